/*
 * Wraps a MovieResponse in the older response shape, where the movie is assembled from three of
 * its parts.
 */
package com.melvonex.app.details.models

import com.melvonex.app.features.detail.MovieResponse
import com.melvonex.app.models.entities.ApiError
import com.melvonex.app.models.entities.NewMovie

data class OldMovieResponse(
    val movie: NewMovie?,
    val login: ApiError?
) {
    companion object {
        fun from(newMovieResponse: MovieResponse): OldMovieResponse {
            return OldMovieResponse(
                NewMovie.from(
                    newMovieResponse.general, newMovieResponse.actionData, newMovieResponse.watchAction
                ),
                null
            )
        }
    }
}
