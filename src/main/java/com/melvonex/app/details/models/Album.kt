/*
 * A parcelable media item that picks its thumbnails from two field pairs according to its media
 * type, built from detail response album data.
 */
package com.melvonex.app.details.models

import android.os.Parcelable
import com.melvonex.app.features.detail.MovieDetailResponse
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Album(
    val type: MediaType?,
    val title: String,
    val file_link: String?,
    private val big_poster: String?,
    private val small_poster: String?,
    private val img_src_l: String?,
    private val img_src_m: String?,
    val duration: String?
) : Parcelable {
    val isVideo: Boolean
        get() = MediaType.VIDEO == type

    enum class MediaType {
        /**
         * Both "video" and "VIDEO" in JSON deserialize to this constant.
         */
        @SerializedName(value = "video", alternate = ["VIDEO"])
        VIDEO,
        @SerializedName(value = "photo", alternate = ["PHOTO"])
        PHOTO
    }

    /**
     * Videos read the poster field and everything else reads img_src_l, so a null type falls
     * through to the image fields.
     */
    fun getBigThumb() = if (isVideo) big_poster else img_src_l

    fun getSmallThumb() = if (isVideo) small_poster else img_src_m

    companion object {
        fun from(albumData: MovieDetailResponse.AlbumData): Album =
            Album(
                if (albumData.type == MovieDetailResponse.AlbumData.MediaType.PHOTO) MediaType.PHOTO else MediaType.VIDEO,
                albumData.title,
                albumData.file_link,
                albumData.big_poster,
                albumData.small_poster,
                albumData.img_src_l,
                albumData.img_src_m,
                albumData.duration
            )
    }
}
