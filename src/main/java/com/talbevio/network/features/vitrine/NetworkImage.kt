/*
 * Describes an image decoded from JSON keys "ratio" and "url"; both are strings, and either may be
 * null.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkImage(
    @Json(name = "ratio") val ratio: String?,
    @Json(name = "url") val url: String?,
)
