/*
 * Actions that Gson reads from lowercase JSON strings, such as "theme" to THEME.
 */
package com.melvonex.app.features.vitrine.models

import com.google.gson.annotations.SerializedName

enum class LinkAction {
    @SerializedName("theme")
    THEME,

    @SerializedName("about")
    ABOUT,

    @SerializedName("lang")
    LANG,

    @SerializedName("profile")
    PROFILE,
    @SerializedName("exit")
    EXIT,
}
