/*
 * Wraps a movie response under a data field that cannot be null.
 */
package com.melvonex.app.features.detail

data class MovieResponseWrapper(
    val data: MovieResponse
)
