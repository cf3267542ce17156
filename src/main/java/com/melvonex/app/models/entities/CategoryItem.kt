/*
 * A category entry mapped by Gson, where the JSON keys link_type and link_key fill linkType and
 * linkKey.
 */
package com.melvonex.app.models.entities

import com.melvonex.app.features.vitrine.models.LinkType
import com.google.gson.annotations.SerializedName

data class CategoryItem(
        val id: String?,
        val title: String,
        val title_en: String,
        val cnt: String,
        val cover: String,
        @SerializedName("link_type") val linkType: LinkType?,
        @SerializedName("link_key") val linkKey: String?
)
