/*
 * Loads other episodes for the String in params[0] as an ArrayList of OtherEpisodesInfo through
 * the shared networkCall and toMainThread operators.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.features.detail.OtherEpisodesInfo
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single

import javax.inject.Inject

class GetOtherEpisodesUsecase @Inject constructor(
    private val repository: Repository
) : Usecase<ArrayList<OtherEpisodesInfo>> {
    override fun execute(vararg params: Any): Single<ArrayList<OtherEpisodesInfo>> {
        // The cast happens before any Single exists, so a missing or non-String argument throws
        // from execute itself.
        return repository.getNewOtherEpisodes(params[0] as String).networkCall().toMainThread()
    }
}
