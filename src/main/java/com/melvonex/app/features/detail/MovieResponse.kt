/*
 * Describes the movie detail response as Kotlin data classes that Gson fills by matching JSON keys
 * to the @SerializedName annotations, or to the property name where there is none. The top level
 * has three parts. General holds descriptive metadata, ActionData holds the rating and wish-list
 * state, and WatchAction holds playback sources, resume position, download and advertising data.
 * Gson sets fields reflectively, so Kotlin nullability marks are not checked while parsing.
 * MovieMessage and Serial are Parcelable through @Parcelize, and MovieMessage alone adds logic
 * that decides whether its text and action button are present.
 */
package com.melvonex.app.features.detail

import android.os.Parcelable
import com.melvonex.app.details.models.WatchType
import com.melvonex.app.features.player.PlayAlert
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.entities.PlayerAdvertise
import com.melvonex.app.models.entities.SendViewStats
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson matches key names with case intact, so the capitalised "General" key must appear exactly as
 * written here.
 */
data class MovieResponse(
    @SerializedName("General")
    val general: General,
    @SerializedName("action_data")
    val actionData: ActionData,
    @SerializedName("watch_action")
    val watchAction: WatchAction
) {

    /**
     * Only uid is declared non-null. Every other property may be null whenever the key is missing
     * or null in the JSON.
     */
    data class General(
        @SerializedName("uid")
        val uid: String,
        @SerializedName("title")
        val title: String?,
        @SerializedName("title_en")
        val enTitle: String?,
        @SerializedName("descr")
        val description: String?,
        @SerializedName("descr_title")
        val descriptionTitle: String?,
        @SerializedName("imdb_rate")
        val imdbRate: String?,
        @SerializedName("movie_detail")
        val movieDetail: String?,
        @SerializedName("age_range")
        val ageRange: String?,
        @SerializedName("cover")
        val cover: String?,
        @SerializedName("director")
        val director: List<Person>?,
        @SerializedName("categories")
        val categories: List<Category>?,
        @SerializedName("thumbnails")
        val thumbnails: Thumbnails?,
        @SerializedName("duration")
        val duration: Duration?,
        @SerializedName("serial")
        val serial: Serial?,
        @SerializedName("countries")
        val countries: List<Country>?,
        @SerializedName("HD")
        val hd: HD?,
        @SerializedName("message")
        val message: MovieMessage?,
        @SerializedName("dubbed")
        val dubbed: Dubbed?,
        @SerializedName("badge_movies")
        val badgeMovies: NewMovie.BadgeMovies? = null,
        @SerializedName("pro_year")
        val producedYear: String?,
        @SerializedName("subtitle")
        val subtitlesList: SubtitleContainer?,
        @SerializedName("rel_data")
        val relData: RelData?
    ) {
        data class RelData(
            @SerializedName("rel_type_txt")
            val relTypeText: String?
        )

        // @Parcelize generates the Parcelable code from the constructor properties, so every
        // property, including the nested link and theme, must itself be parcelable.
        @Parcelize
        data class MovieMessage(
            @SerializedName("text")
            val text: String?,
            @SerializedName("link")
            val link: MovieMessageLink?,
            @SerializedName("theme")
            val theme: MovieMessageTheme?
        ) : Parcelable {
            /**
             * A button counts only when a link exists and has a non-empty text, a non-empty key
             * and a non-null type. For example, text "Buy", key "x" and a null type give false.
             */
            fun hasActionButton(): Boolean {
                // When link is null the let block does not run and this value is null.
                val hasActionButton = link?.let {
                    !it.link_text.isNullOrEmpty() &&
                            !it.link_key.isNullOrEmpty() &&
                            it.link_type != null
                }
                // The elvis operator turns the null from a missing link into false.
                return hasActionButton ?: false
            }

            /**
             * Only null or "" count as no message. A string of spaces still returns true.
             */
            fun hasMessage(): Boolean {
                return !text.isNullOrEmpty()
            }

            /**
             * Gson maps the lowercase JSON strings to these constants. A theme string outside the
             * three listed here leaves the theme property null.
             */
            enum class MovieMessageTheme {
                @SerializedName("info")
                INFO,
                @SerializedName("error")
                ERROR,
                @SerializedName("success")
                SUCCESS
            }

            /**
             * Its fields are the three parts that hasActionButton checks before it reports a
             * usable button.
             */
            @Parcelize
            data class MovieMessageLink(
                @SerializedName("link_key")
                val link_key: String?,
                @SerializedName("link_text")
                val link_text: String?,
                @SerializedName("link_type")
                val link_type: LinkType?
            ) : Parcelable
        }

        // enable is a nullable Boolean, so a missing key gives null rather than false, and callers
        // must treat null themselves.
        data class Dubbed(
            @SerializedName("enable")
            val enable: Boolean?,
            @SerializedName("text")
            val text: String?
        )

        // All three fields are declared non-null, yet they are set reflectively like the rest.
        data class Person(
            @SerializedName("name")
            val name: String,
            @SerializedName("link_key")
            val link_key: String,
            @SerializedName("link_type")
            val link_type: String
        )

        // link_key and link_type are declared non-null, while both titles may be absent.
        data class Category(
            @SerializedName("title_en")
            val title_en: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("link_key")
            val link_key: String,
            @SerializedName("link_type")
            val link_type: String
        )

        data class Thumbnails(
            @SerializedName("movie_img_s")
            val movie_img_s: String?,
            @SerializedName("movie_img_m")
            val movie_img_m: String?,
            @SerializedName("movie_img_b")
            val movie_img_b: String?
        )

        // value is a primitive Int, so a missing "value" key reads as 0, while text is the
        // separate display string.
        data class Duration(
            @SerializedName("value")
            val value: Int,
            @SerializedName("text")
            val text: String?
        )

        // This class is Parcelable like MovieMessage, and its nested nextSerialPart defaults to
        // null when built from Kotlin code.
        @Parcelize
        data class Serial(
            @SerializedName("enable")
            val enable: Boolean?,
            @SerializedName("season_id")
            val season_id: String?,
            @SerializedName("serial_part")
            val serialPart: String?,
            @SerializedName("season_text")
            val seasonTitle: String?,
            @SerializedName("title")
            val movieTitle: String?,
            @SerializedName("last_part")
            val last_part: String?,
            @SerializedName("next_serial_part")
            val nextSerialPart: NewMovie.NextSerialPart? = null
        ) : Parcelable

        data class Country(
            @SerializedName("title")
            val title: String?
        )

        data class HD(
            @SerializedName("enable")
            val enable: Boolean?,
            @SerializedName("text")
            val text: String?
        )

        // The enable flag, the label text and the list of subtitle tracks arrive together under
        // the "subtitle" key.
        data class SubtitleContainer(
            @SerializedName("enable")
            val enable: Boolean?,
            @SerializedName("text")
            val text: String?,
            @SerializedName("data")
            val data: List<Subtitle>?
        ) {
            data class Subtitle(
                val lng: String?,
                val lng_fa: String?,
                val src_vtt: String?
            )
        }
    }


    /**
     * Holds the user-facing actions, a rating block and a wish block. Either may be null on its
     * own.
     */
    data class ActionData(
        @SerializedName("rate")
        val rate: Rate?,
        @SerializedName("wish")
        val wish: Wish?
    ) {
        /**
         * Splits the rating into an aggregate over the movie and the current user's own entry.
         */
        data class Rate(
            @SerializedName("movie")
            val movie: Movie?,
            @SerializedName("user")
            val user: User?
        ) {
            /**
             * rate has no annotation, so it is read from the key "rate". The status is parsed into
             * the LikeStatus enum.
             */
            data class User(
                val rate: String?,
                @SerializedName("rate_status")
                val rateStatus: UserRate.LikeStatus?
            )

            /**
             * All four aggregates are nullable, so an absent count or average stays null rather
             * than 0.
             */
            data class Movie(
                @SerializedName("count")
                val count: Int?,
                @SerializedName("average")
                val average: Float?,
                @SerializedName("percent")
                val percent: Int?,
                @SerializedName("enable")
                val enable: Boolean?
            )
        }

        data class Wish(
            @SerializedName("link")
            val link: String?,
            @SerializedName("enable")
            val enable: Boolean?
        )
    }

    /**
     * onPlayAlert is the only non-null-typed field here. The two advertising fields are var, so
     * they can be replaced after parsing.
     */
    data class WatchAction(
        @SerializedName("link_text")
        val text: String?,
        @SerializedName("visit_url")
        val visitUrl: SendViewStats?,
        @SerializedName("movie_src")
        val movie_src: String?,
        @SerializedName("movie_src_dash")
        val movie_src_dash: String?,
        @SerializedName("type")
        val type: WatchType?,
        @SerializedName("link_type")
        val link_type: LinkType?,
        @SerializedName("link_key")
        val link_key: String?,
        @SerializedName("can_download")
        val canDownload: CanDownload?,
        @SerializedName("btn")
        val button: Button?,
        @SerializedName("last_watch_position")
        val lastWatchPosition: LastWatchPosition?,
        @SerializedName("on_play_alert")
        val onPlayAlert: PlayAlert,
        @SerializedName("box")
        val box: Box?,
        @SerializedName("cast_skip_arr")
        val castSkip: NewMovie.CastSkip? = null,
        @SerializedName("advertise_watermark")
        var advertiseWatermarks: ArrayList<String>? = null,
        @SerializedName("playeradvert_arr")
        var playerAdvertise: PlayerAdvertise? = null
    ) {
        /**
         * Reads the JSON key "text" directly, since it has no annotation.
         */
        data class Button(val text: String?)

        /**
         * Without annotations this reads the keys "enable" and "text" under "can_download".
         */
        data class CanDownload(
            val enable: Boolean?,
            val text: String?
        )

        /**
         * All three fields are non-null, and lastWatchInSec and percent are primitives, so missing
         * keys read as 0, meaning a resume point at second zero.
         */
        data class LastWatchPosition(
            @SerializedName("last_second")
            val lastWatchInSec: Long,
            @SerializedName("text")
            val text: String,
            @SerializedName("percent")
            val percent: Int
        )
    }
}
