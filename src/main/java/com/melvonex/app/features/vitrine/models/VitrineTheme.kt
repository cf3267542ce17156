/*
 * Gson maps the theme strings thumbplay, thumbnail, theater and brick to these four constants.
 */
package com.melvonex.app.features.vitrine.models

import com.google.gson.annotations.SerializedName

enum class VitrineTheme {
    @SerializedName("thumbplay")
    THUMB_PLAY,
    @SerializedName("thumbnail")
    THUMBNAIL,
    @SerializedName("theater")
    THEATER,
    @SerializedName("brick")
    BRICK,

}
