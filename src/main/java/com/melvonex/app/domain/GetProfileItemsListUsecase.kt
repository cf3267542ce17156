/*
 * Requests the profile menu items from the repository as a Single and applies the networkCall and
 * toMainThread extensions. The injected repository is kept in a private field for execute to use.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.models.entities.ProfileMenuResponse
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetProfileItemsListUsecase @Inject constructor(mRepository: Repository) :
    Usecase<ProfileMenuResponse> {
    private val repository: Repository = mRepository

    /**
     * Any params passed are ignored.
     */
    override fun execute(vararg params: Any): Single<ProfileMenuResponse> {
        return repository.getProfileItemMenu().networkCall().toMainThread()
    }
}
