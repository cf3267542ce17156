/*
 * A Gson-mapped, parcelable entry for one recommended movie, with its HD flag worked out from the
 * raw hd string.
 */
package com.melvonex.app.features.detail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecomMovie(
    val uid: String?,
    val hd: String?,
    @field:SerializedName("movie_title") val movieTitle: String?,
    @field:SerializedName("movie_title_en") val movieTitleEn: String?,
    @field:SerializedName("movie_img_s") val smallImage: String,
    @field:SerializedName("movie_img_m") val mediumImage: String
) : Parcelable {
    /**
     * True only when hd is exactly the lowercase "yes"; null or any other text gives false.
     */
    val isHd: Boolean
        get() = "yes" == hd
}
