/*
 * Gson maps each output_type string onto one of these seven constants, and its enum adapter yields
 * null for a string it does not know.
 */
package com.melvonex.app.features.vitrine.models

import com.google.gson.annotations.SerializedName

enum class VitrineOutputType {
    @SerializedName("movie")
    MOVIE,
    @SerializedName("poster")
    POSTER,
    /**
     * The wire value is taglist, while the constant is named TAG.
     */
    @SerializedName("taglist")
    TAG,
    @SerializedName("crew")
    CREW,
    @SerializedName("headerslider")
    HEADER_SLIDER,
    @SerializedName("livetv")
    LIVE_TV,
    @SerializedName("webinapp")
    WEB_VIEW
}
