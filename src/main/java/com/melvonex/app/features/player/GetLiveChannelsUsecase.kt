/*
 * Fetches live TV channel info from the repository as a Single and applies the networkCall and
 * toMainThread helpers before returning it.
 */
package com.melvonex.app.features.player

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetLiveChannelsUsecase @Inject constructor(
    private val repository: Repository
) : Usecase<LiveTvChannelsInfo> {
    /**
     * The params are not used.
     */
    override fun execute(vararg params: Any): Single<LiveTvChannelsInfo> {
        return repository.getLiveTvChannelsInfo()
                .networkCall()
                .toMainThread()
    }
}
