/*
 * One section as Gson decodes it: a title, its items, a show-all flag, enums choosing its more
 * view, output type and theme, and optional link fields. The title comes from either the title or
 * the link_text key.
 */
package com.melvonex.app.features.vitrine.models

import com.melvonex.app.models.entities.ListDataItem
import com.google.gson.annotations.SerializedName

data class VitrineSectionData(
        val id: Int?,
        @SerializedName(value = "title", alternate = ["link_text"])
        val title: String?,
        val data: List<ListDataItem>,
        @SerializedName("show_all")
        val showAll: Boolean?,
        @SerializedName("more_type")
        val moreType: VitrineMoreType?,
        @SerializedName("output_type")
        val outputType: VitrineOutputType?,
        val theme: VitrineTheme?,
        val links: Links? = null,
        @SerializedName("link_type")
        val linkType: LinkType? = null,
        @SerializedName("link_key")
        val linkKey: String? = null,
) {
    companion object Factory {
        /**
         * Builds a placeholder with id 0 and an empty item list, with every other field null.
         */
        fun unknown() = VitrineSectionData(0, null, ArrayList(), null, null, null, null)
    }
}
