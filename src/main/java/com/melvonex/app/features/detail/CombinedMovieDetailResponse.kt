/*
 * Groups a movie's detail data, its comments and its recommendations into one value, where any of
 * the three may be null.
 */
package com.melvonex.app.features.detail

import com.melvonex.app.details.models.OldMovieDetailData
import com.melvonex.app.features.vitrine.models.VitrineResponse
import com.melvonex.app.models.entities.OldCommentResponse

data class CombinedMovieDetailResponse(
    val movieDetailData: OldMovieDetailData?,
    val commentResponse: OldCommentResponse?,
    val recomResponse: VitrineResponse?
)
