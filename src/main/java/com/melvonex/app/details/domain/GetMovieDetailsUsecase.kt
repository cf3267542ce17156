/*
 * Fetches one movie's detail from the repository as a Single of MovieDetailResponseWrapper, keyed
 * by the String passed as the first execute argument.
 */
package com.melvonex.app.details.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.features.detail.MovieDetailResponseWrapper
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetMovieDetailsUsecase @Inject constructor(
    private val repository: Repository
) : Usecase<MovieDetailResponseWrapper> {

    override fun execute(vararg params: Any): Single<MovieDetailResponseWrapper> {
        // Calling with no arguments throws an index error, and a non-String first argument throws
        // ClassCastException.
        return repository.getNewMovieDetail(params[0] as String).networkCall().toMainThread()
    }
}
