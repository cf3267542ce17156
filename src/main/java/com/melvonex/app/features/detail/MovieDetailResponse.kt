/*
 * Models the movie detail JSON that Gson parses: crew groups, album media entries and a trailer,
 * with SerializedName mapping each JSON key to its Kotlin property. Nearly every field is
 * nullable, so readers must handle absent parts. AlbumData picks its thumbnails from different
 * keys depending on whether its type marks a video or a photo.
 */
package com.melvonex.app.features.detail

import com.google.gson.annotations.SerializedName

data class MovieDetailResponse(
        @SerializedName("ActorCrewData")
        val actorCrewData: CrewData?,
        @SerializedName("OtherCrewData")
        val OtherCrewData: ArrayList<CrewData>?,
        @SerializedName("albumData")
        val albumData: List<AlbumData>?,
        @SerializedName("aparatTrailer")
        val trailerData: TrailerData?
) {
    data class CrewData(
            @SerializedName("post_info")
            val postInfo: PostInfo?,
            @SerializedName("profile")
            val profiles: List<Profile>?
    )

    data class PostInfo(
            @SerializedName("title_fa")
            val title: String?,
            @SerializedName("title_en")
            val title_en: String?
    )

    data class Profile(
            @SerializedName("profile_image")
            val profileImage: String?,
            @SerializedName("name_fa")
            val name: String?,
            @SerializedName("name_en")
            val nameEn: String?,
            @SerializedName("link_key")
            val moviesListLink: String?
    )

    data class AlbumData(
            @SerializedName("type")
            val type: MediaType?,
            @SerializedName("title")
            val title: String,
            @SerializedName("file_link")
            val file_link: String?,
            @SerializedName("big_poster")
            val big_poster: String?,
            @SerializedName("small_poster")
            val small_poster: String?,
            @SerializedName("img_src_l")
            val img_src_l: String?,
            @SerializedName("img_src_m")
            val img_src_m: String?,
            @SerializedName("duration")
            val duration: String?

    ) {

        enum class MediaType {
            /**
             * alternate accepts the upper-case spelling too, so "video" and "VIDEO" both parse to
             * VIDEO.
             */
            @SerializedName(value = "video", alternate = ["VIDEO"])
            VIDEO,

            @SerializedName(value = "photo", alternate = ["PHOTO"])
            PHOTO
        }

        /**
         * Videos use the poster keys and anything else uses the image source keys; for example, a
         * photo entry returns img_src_l here and img_src_m from smallThumb.
         */
        val bigThumb: String?
            get() = if (isVideo) big_poster else img_src_l

        val smallThumb: String?
            get() = if (isVideo) small_poster else img_src_m

        /**
         * False when type is null, so an entry with no type is treated like a photo.
         */
        val isVideo: Boolean
            get() = MediaType.VIDEO == type
    }


    data class TrailerData(
            @SerializedName("type")
            val type: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("thumb")
            val thumb: String?,
            @SerializedName("file_link")
            val fileLink: String?
    )
}
