/*
 * Builds the detail holder the app uses from new response crew, album and trailer data, leaving
 * reviews and comments empty.
 */
package com.melvonex.app.details.models

import com.melvonex.app.features.detail.MovieDetailResponse
import com.melvonex.app.models.entities.Comment

data class OldMovieDetailData(
    val review: ArrayList<Review>?,
    val crew: List<Crew>?,
    val album: List<Album>?,
    val trailer: List<Trailer>?,
    val comment: ArrayList<Comment>?
) {
    companion object {
        fun from(
            crewData: List<MovieDetailResponse.CrewData>?,
            albumData: List<MovieDetailResponse.AlbumData>?,
            trailerData: MovieDetailResponse.TrailerData?
        ): OldMovieDetailData {
            return OldMovieDetailData(
                null,
                crewData?.map { Crew.from(it) },
                albumData?.map { Album.from(it) },
                trailerData?.let { listOf(Trailer.from(it)) },
                null
            )
        }
    }
}
