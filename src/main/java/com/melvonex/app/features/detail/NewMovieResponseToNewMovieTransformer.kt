/*
 * Converts a Single of wrapped responses into a Single of OldMovieResponse by unwrapping the data
 * field and passing it to OldMovieResponse.from.
 */
package com.melvonex.app.features.detail

import com.melvonex.app.details.models.OldMovieResponse

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

class NewMovieResponseToNewMovieTransformer :
    SingleTransformer<MovieResponseWrapper, OldMovieResponse> {
    /**
     * Only a successful value is mapped; an upstream error passes through unchanged.
     */
    override fun apply(upstream: Single<MovieResponseWrapper>): SingleSource<OldMovieResponse> =
        upstream.map { OldMovieResponse.from(it.data) }
}
