/*
 * Holds a movie detail response under a nullable data field.
 */
package com.melvonex.app.features.detail

data class MovieDetailResponseWrapper(
    val data: MovieDetailResponse?
)
