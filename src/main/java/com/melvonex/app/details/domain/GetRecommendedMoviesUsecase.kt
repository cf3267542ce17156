/*
 * Loads recommended movies for one key as a Single of VitrineResponse, taking the key from the
 * first execute argument.
 */
package com.melvonex.app.details.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.features.vitrine.models.VitrineResponse
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetRecommendedMoviesUsecase @Inject constructor(
    private val mRepository: Repository
) : Usecase<VitrineResponse> {

    override fun execute(vararg params: Any): Single<VitrineResponse> {
        // Arguments after the first are ignored, and the repository Single passes through
        // networkCall and then toMainThread.
        return mRepository.getRecommendedMovies(params[0] as String).networkCall().toMainThread()
    }
}
