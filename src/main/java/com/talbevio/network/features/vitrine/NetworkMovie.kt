/*
 * Models movie entries decoded from JSON by Moshi, with one subtype per display layout. Each data
 * class carries the shared title, English title, theme and uid fields plus its own artwork:
 * Theater, Thumbnail and SerialList hold a NetworkPic, and Thumbplay holds three sized image URLs.
 * Code generation builds adapters for the annotated data classes, and the Theme enum maps the JSON
 * "theme" strings to constants.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class NetworkMovie {

    /**
     * Declaring the shared fields here lets callers read title, theme and uid without checking the
     * subtype; being nullable, each one decodes to null when its key is missing.
     */
    abstract val movieTitle: String?

    abstract val movieTitleEn: String?

    abstract val theme: Theme?

    abstract val uid: String?

    @JsonClass(generateAdapter = true)
    data class Theater(
        @Json(name = "pic")
        val pic: NetworkPic?,

        @Json(name = "movie_cover")
        val movieCover: String?,

        @Json(name = "movie_title")
        override val movieTitle: String?,

        @Json(name = "movie_title_en")
        override val movieTitleEn: String?,

        @Json(name = "theme")
        override val theme: Theme?,

        @Json(name = "uid")
        override val uid: String?,
    ) : NetworkMovie()

    @JsonClass(generateAdapter = true)
    data class Thumbnail(
        @Json(name = "pic")
        val pic: NetworkPic?,

        @Json(name = "movie_cover")
        val movieCover: String?,

        @Json(name = "movie_title")
        override val movieTitle: String?,

        @Json(name = "movie_title_en")
        override val movieTitleEn: String?,

        @Json(name = "theme")
        override val theme: Theme?,

        @Json(name = "uid")
        override val uid: String?,
    ) : NetworkMovie()

    @JsonClass(generateAdapter = true)
    data class SerialList(
        @Json(name = "pic")
        val pic: NetworkPic?,

        @Json(name = "movie_cover")
        val movieCover: String?,

        @Json(name = "movie_title")
        override val movieTitle: String?,

        @Json(name = "movie_title_en")
        override val movieTitleEn: String?,

        @Json(name = "theme")
        override val theme: Theme?,

        @Json(name = "uid")
        override val uid: String?,
    ) : NetworkMovie()

    /**
     * Unlike the other three data classes, this one takes its artwork from a nested "thumbplay"
     * object rather than "pic".
     */
    @JsonClass(generateAdapter = true)
    data class Thumbplay(

        @Json(name ="thumbplay")
        val thumbPlayImages :ThumbPlayImages?,

        @Json(name = "movie_cover")
        val movieCover: String?,

        @Json(name = "movie_title")
        override val movieTitle: String?,

        @Json(name = "movie_title_en")
        override val movieTitleEn: String?,

        @Json(name = "theme")
        override val theme: Theme?,

        @Json(name = "uid")
        override val uid: String?,
    ) : NetworkMovie() {
        @JsonClass(generateAdapter = true)
        data class ThumbPlayImages(
            @Json(name ="thumbplay_img_s")
            val smallUrl :String?,
            @Json(name = "thumbplay_img_m")
            val mediumUrl :String?,
            @Json(name = "thumbplay_img_b")
            val bigUrl :String?,
        )
    }

    object Unknown : NetworkMovie() {
        override val movieTitle: String = ""
        override val movieTitleEn: String = ""
        override val theme: Theme = Theme.UNKNOWN
        override val uid: String? = ""
    }

    enum class Theme(
        val keyName: String
    ) {
        @Json(name = "thumbplay")
        THUMB_PLAY(keyName = "thumbplay"),

        @Json(name = "thumbnail")
        THUMBNAIL(keyName = "thumbnail"),

        @Json(name = "theater")
        THEATER(keyName = "theater"),

        @Json(name = "serialList")
        SERIAL_LIST(keyName = "serialList"),

        @Json(name = "no_link")
        NO_LINK(keyName = "no_link"),

        UNKNOWN(keyName = "")
    }
}
