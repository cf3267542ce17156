/*
 * Link targets that Gson reads from JSON strings, with one constant for each serialized name.
 */
package com.melvonex.app.features.vitrine.models

import com.google.gson.annotations.SerializedName

enum class LinkType {
    @SerializedName("list")
    LIST,

    @SerializedName("movie")
    MOVIE,

    @SerializedName("nolink")
    NO_LINK,

    @SerializedName("cat")
    CATEGORY,
    @SerializedName("tag")
    TAG,
    @SerializedName("page")
    PAGE,
    @SerializedName("home")
    HOME,
    @SerializedName("user")
    USER,
    @SerializedName("link")
    LINK,
    @SerializedName("web-inapp")
    WEB_IN_APP,
    @SerializedName("web")
    WEB,
    /**
     * "closeBox" maps to CLOSE, while the plain "close" below maps to CLOSE_PAGE.
     */
    @SerializedName("closeBox")
    CLOSE,
    @SerializedName("close")
    CLOSE_PAGE,
    @SerializedName("purchase")
    PURCHASE,
    @SerializedName("player")
    Player
}
