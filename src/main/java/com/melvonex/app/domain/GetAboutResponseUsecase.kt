/*
 * Fetches the about information from the repository as a Single through the shared networkCall and
 * toMainThread operators.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.app.models.entities.AboutResponse
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single

import javax.inject.Inject

class GetAboutResponseUsecase @Inject constructor(
    val repository: Repository
) : com.melvonex.androidcore.domain.Usecase<AboutResponse> {
    /**
     * Any params passed are ignored; the call takes no arguments.
     */
    override fun execute(vararg params: Any): Single<AboutResponse> {
        return repository.getAboutInfo().networkCall().toMainThread()
    }
}
