/*
 * Updates a download item's duration through the repository, taking a String and a Long from
 * params.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetUpdateVideoDurationUsecase @Inject constructor(repository: Repository) : Usecase<Int> {
    override fun execute(vararg params: Any): Single<Int> {
        // params[1] must be a Long; an Int such as 120 fails the cast.
        return repository.updateDownloadItemDuration(
            params[0] as String, params[1] as Long
        ).networkCall().toMainThread()
    }

    val repository = repository
}
