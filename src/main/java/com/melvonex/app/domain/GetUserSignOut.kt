/*
 * Signs the user out through the repository and returns the response as a Single, after applying
 * the networkCall and toMainThread extensions.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.features.profile.SignOutResponse
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetUserSignOut @Inject constructor(mRepository: Repository) : Usecase<SignOutResponse> {
    /**
     * Needs no params; any passed are ignored.
     */
    override fun execute(vararg params: Any): Single<SignOutResponse> {
        return repository.signOut().networkCall().toMainThread()
    }

    private val repository = mRepository
}
