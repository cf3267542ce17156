/*
 * Gson model for one search hit; SerializedName maps the JSON keys duration_minute, cat_title_str
 * and HD onto the properties duration, catTitle and isHd, and every field is nullable so a missing
 * key leaves null.
 */
package com.melvonex.app.features.search

import com.melvonex.app.features.detail.MovieResponse
import com.melvonex.app.features.vitrine.models.ThumbnailPic
import com.melvonex.app.models.entities.BaseSearchItem
import com.google.gson.annotations.SerializedName

data class SearchItem constructor(
        val uid: String?,
        val movie_title: String?,
        val movie_title_en: String?,
        val director: String?,
        val country: String?,
        val serial: MovieResponse.General.Serial?,
        @SerializedName(value = "duration_minute")
        val duration: Int?,
        @SerializedName(value = "cat_title_str")
        val catTitle: String?,
        val pic: ThumbnailPic?,
        @SerializedName(value = "HD")
        val isHd: Boolean?,
) : BaseSearchItem {
    /**
     * Constant 1 for every SearchItem, whatever the JSON holds.
     */
    override val searchType: Int
        get() = 1
}
