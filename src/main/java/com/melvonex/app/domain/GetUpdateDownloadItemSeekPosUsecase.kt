/*
 * Updates a download item's seek position through the repository from params: two Longs, then a
 * String.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetUpdateDownloadItemSeekPosUsecase @Inject constructor(repository: Repository) :
    Usecase<Int> {
    override fun execute(vararg params: Any): Single<Int> {
        // Each number must already be boxed as a Long. For example, execute(5, 10L, "x") throws
        // ClassCastException because 5 is an Int.
        return repository.updateDownloadItemSeekPos(
            params[0] as Long,
            params[1] as Long, params[2] as String
        ).networkCall().toMainThread()
    }

    val repository = repository
}
