/*
 * Maps a link string to a LinkType by hand.
 */
package com.melvonex.app.features.vitrine.models

fun findLinkTypeOfString(value: String) = when (value) {
    "list" -> LinkType.LIST
    "movie" -> LinkType.MOVIE
    "cat" -> LinkType.CATEGORY
    "tag" -> LinkType.TAG
    "web" -> LinkType.WEB
    "page" -> LinkType.PAGE
    "home" -> LinkType.HOME
    "link" -> LinkType.LINK
    "user" -> LinkType.USER
    "web-inapp" -> LinkType.WEB_IN_APP
    "closeBox" -> LinkType.CLOSE
    else -> LinkType.NO_LINK
}
