/*
 * Requests the profile account response from the repository as a Single, wrapped by the
 * networkCall and toMainThread extensions.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.models.entities.ProfileAccountResponse
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetProfileAccountResponse @Inject constructor(
    private val repository: Repository,
) :
    Usecase<ProfileAccountResponse> {
    /**
     * Takes no input; any params passed are ignored.
     */
    override fun execute(vararg params: Any): Single<ProfileAccountResponse> {
        return repository.getProfileAccountResponse().networkCall().toMainThread()
    }
}
