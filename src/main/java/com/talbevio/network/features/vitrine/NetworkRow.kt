/*
 * Models rows of a vitrine feed as a sealed hierarchy that Moshi decodes. Each variant fills the
 * same shared fields: id, output type, show-all flag, link type and key, and tag id. Each also
 * holds its own items inside a wrapper object whose array sits under "data". Unknown is a
 * singleton with fixed values and no items, and OutputType maps JSON strings to row kinds.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Callers can read the abstract link and layout fields without checking the variant, and all of
 * them are nullable because any key may be missing from the JSON.
 */
sealed class NetworkRow {

    abstract val id: Long?
    abstract val type: OutputType?
    abstract val showAll: Boolean?
    abstract val linkType: LinkType?
    abstract val linkKey: String?
    abstract val tagId: String?

    @JsonClass(generateAdapter = true)
    data class Movies(
        @Json(name = "id")
        override val id: Long?,
        @Json(name = "movies")
        val movies: MoviesList?,
        @Json(name = "output_type")
        override val type: OutputType?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "show_all")
        override val showAll: Boolean?,
        @Json(name = "link_type")
        override val linkType: LinkType?,
        @Json(name = "link_key")
        override val linkKey: String?,
        @Json(name = "link_text")
        val linkText: String?,
        @Json(name = "tag_id")
        override val tagId: String?
    ) : NetworkRow() {
        // Mirrors the JSON shape, where the movie array is nested under "data" inside the "movies"
        // object, so both the wrapper and the list can be null.
        @JsonClass(generateAdapter = true)
        data class MoviesList(
            @Json(name = "data")
            val movies: List<NetworkMovie>?
        )
    }

    @JsonClass(generateAdapter = true)
    data class Tags(
        @Json(name = "id")
        override val id: Long?,
        @Json(name = "taglists")
        val tagList: TagList?,
        @Json(name = "show_all")
        override val showAll: Boolean?,
        @Json(name = "output_type")
        override val type: OutputType?,
        @Json(name = "link_type")
        override val linkType: LinkType?,
        @Json(name = "link_key")
        override val linkKey: String?,
        @Json(name = "tag_id")
        override val tagId: String?

    ) : NetworkRow() {
        /**
         * Same nesting as the movies wrapper: the tag array sits under "data" inside "taglists".
         */
        @JsonClass(generateAdapter = true)
        data class TagList(
            @Json(name = "data")
            val tags: List<NetworkTag>?
        )
    }

    @JsonClass(generateAdapter = true)
    data class Posters(
        @Json(name = "id")
        override val id: Long?,
        @Json(name = "posters")
        val posters: PostersList?,
        @Json(name = "output_type")
        override val type: OutputType?,
        @Json(name = "show_all")
        override val showAll: Boolean?,
        @Json(name = "link_type")
        override val linkType: LinkType?,
        @Json(name = "link_key")
        override val linkKey: String?,
        @Json(name = "link_text")
        val linkText: String?,
        @Json(name = "tag_id")
        override val tagId: String?,
        @Json(name = "title")
        val title: String?
    ) : NetworkRow() {
        /**
         * Same nesting as the other wrappers: the poster array sits under "data" inside "posters".
         */
        @JsonClass(generateAdapter = true)
        data class PostersList(
            @Json(name = "data")
            val posters: List<NetworkPoster>?
        )
    }

    /**
     * A fixed singleton whose type is UNKNOWN, id is -1 and showAll is false, with its link and
     * tag fields null.
     */
    object Unknown : NetworkRow() {
        override val type: OutputType = OutputType.UNKNOWN
        override val id: Long? = -1
        override val showAll: Boolean? = false
        override val linkType: LinkType? = null
        override val linkKey: String? = null
        override val tagId: String? = null
    }

    enum class OutputType(val keyName: String) {
        @Json(name = "movie")
        MOVIE("movie"),

        @Json(name = "poster")
        POSTER("poster"),

        @Json(name = "taglist")
        TAG("taglist"),

        @Json(name = "crew")
        CREW("crew"),

        @Json(name = "headerslider")
        HEADER_SLIDER("headerslider"),

        @Json(name = "livetv")
        LIVE_TV("livetv"),

        @Json(name = "nolink")
        NO_LINK("nolink"),

        UNKNOWN("")
    }
}
