/*
 * Gson maps the JSON strings grid, infinity and slider onto these three constants.
 */
package com.melvonex.app.features.vitrine.models

import com.google.gson.annotations.SerializedName

enum class VitrineMoreType {
    @SerializedName("grid")
    GRID,
    @SerializedName("infinity")
    INFINITIVE,
    @SerializedName("slider")
    SLIDER

}
