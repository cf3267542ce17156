/*
 * Holds three nullable image URLs mapped from the movie_img_b, movie_img_m and movie_img_s JSON
 * fields; EMPTY fills each with an empty string, not null.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPic(
    @Json(name = "movie_img_b")
    val bigUrl: String?,
    @Json(name = "movie_img_m")
    val mediumUrl: String?,
    @Json(name = "movie_img_s")
    val smallUrl: String?
) {
    companion object {
        val EMPTY = NetworkPic("", "", "")
    }
}
