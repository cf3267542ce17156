/*
 * A Gson wrapper for the recom list, which is null when that key is absent.
 */
package com.melvonex.app.features.detail

import com.google.gson.annotations.SerializedName

data class RecomResponse(
    @SerializedName("recom") val recommendations: List<RecomMovie>?
)
