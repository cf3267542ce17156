/*
 * Asks the repository for app update data only after the current-user Single succeeds, ignoring
 * the emitted user value itself.
 */
package com.melvonex.app.features.update

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.features.auth.User
import com.melvonex.app.models.entities.CheckUpdateResponse
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetAppUpdateUsecase @Inject constructor(private val mRepository: Repository) :
    Usecase<CheckUpdateResponse> {
    override fun execute(vararg params: Any): Single<CheckUpdateResponse> {
        // A missing or non-String params[0] throws inside flatMap, so the returned Single fails
        // rather than the execute call.
        return User.getCurrentUserSingle()
            .flatMap { mRepository.getAppUpdate(params[0] as String) }
            .networkCall().toMainThread()
    }
}
