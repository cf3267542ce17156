/*
 * Rates a movie only after the current user has been obtained: getCurrentUserSingle is flatMapped
 * into the repository rating call, which gets networkCall and toMainThread. The user value itself
 * is unused.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.features.auth.User
import com.melvonex.app.models.entities.RatingResponse
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single

import javax.inject.Inject

class GetMovieRateUsecase @Inject constructor(
    private val mRepository: Repository
) : Usecase<RatingResponse> {

    override fun execute(vararg params: Any): Single<RatingResponse> {
        return User.getCurrentUserSingle().flatMap {
            // params[0] is a String and params[1] an Int; these casts run inside flatMap, so a
            // wrong type surfaces as onError.
            mRepository.rateMovie(
                params[0] as String,
                params[1] as Int
            ).networkCall().toMainThread()
        }
    }
}
