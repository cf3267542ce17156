/*
 * Sends watch statistics to the repository, taking a String from params[0] and a map of fields
 * from params[1].
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.commons.SendViewStatsResponse
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetSendWatchStatusUsecase @Inject constructor(repository: Repository) :
    Usecase<SendViewStatsResponse> {
    override fun execute(vararg params: Any): Single<SendViewStatsResponse> {
        // The map cast is unchecked: generic types are erased, so when execute runs it only
        // verifies that the value is a MutableMap.
        return repository.sendWatchStats(
            params[0] as String,
            params[1] as MutableMap<String, String>
        ).networkCall().toMainThread()
    }

    private val repository = repository
}
