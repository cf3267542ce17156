/*
 * Groups filter options under a title, with a slug and a control type; Gson's SerializedName maps
 * the JSON strings checkbox, radio and none to FilterType.
 */
package com.melvonex.app.features.filter

import com.google.gson.annotations.SerializedName

data class FilterItemsWrapper(
		val items: ArrayList<FilterItem>?,
		val slug: String?,
		val type: FilterType = FilterType.NONE,
		val title: String
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy, and it
     * starts false.
     */
    var isExpanded: Boolean = false

    companion object {
        const val SLUG_PARENTS = "parents"
        const val SLUG_DEFAULT = "default"
    }

    enum class FilterType {
        @SerializedName("checkbox")
        CHECK_BOX,
        @SerializedName("radio")
        RADIO_BUTTON,
        @SerializedName("none")
        NONE
    }
}
