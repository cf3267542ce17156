/*
 * Converts a Single of the wrapped movie detail response into OldMovieDetailData, merging the crew
 * groups along the way.
 */
package com.melvonex.app.features.detail

import com.melvonex.app.details.models.OldMovieDetailData
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

class MovieDetailResponseToOldMovieDetailData :
    SingleTransformer<MovieDetailResponseWrapper, OldMovieDetailData> {

    override fun apply(upstream: Single<MovieDetailResponseWrapper>): SingleSource<OldMovieDetailData> {
        return upstream.map { movieDetailResponseWrapper ->
            val otherCrewData = movieDetailResponseWrapper.data?.OtherCrewData?.apply {
                movieDetailResponseWrapper.data.actorCrewData?.let { actorCrewData ->
                    add(actorCrewData)
                }
            }
            OldMovieDetailData.from(
                otherCrewData,
                movieDetailResponseWrapper.data?.albumData,
                movieDetailResponseWrapper.data?.trailerData
            )
        }
    }
}
