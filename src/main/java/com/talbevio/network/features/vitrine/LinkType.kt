/*
 * Moshi matches JSON strings by the @Json name, not the constant name. A constant can be renamed
 * without changing parsing, but editing a name string changes which wire value it matches. Note
 * that "closeBox" becomes CLOSE and "close" becomes CLOSE_PAGE.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.Json

/**
 * Where a row, tag or poster leads; Moshi maps the wire strings below, the same ones the app's
 * own LinkType reads.
 */
enum class LinkType {
    @Json(name = "list")
    LIST,

    @Json(name = "movie")
    MOVIE,

    @Json(name = "nolink")
    NO_LINK,

    @Json(name = "cat")
    CATEGORY,

    @Json(name = "tag")
    TAG,

    @Json(name = "page")
    PAGE,

    @Json(name = "home")
    HOME,

    @Json(name = "user")
    USER,

    @Json(name = "link")
    LINK,

    @Json(name = "web-inapp")
    WEB_IN_APP,

    @Json(name = "web")
    WEB,

    @Json(name = "closeBox")
    CLOSE,

    @Json(name = "close")
    CLOSE_PAGE,

    @Json(name = "purchase")
    PURCHASE,

    @Json(name = "player")
    PLAYER
}
