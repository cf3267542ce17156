/*
 * Reports a notification visit through the repository, applying the shared network and main-thread
 * scheduling helpers to the result.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class PutNotificationVisitCall @Inject constructor(val repository: Repository) : Usecase<Any> {

    override fun execute(vararg params: Any): Single<Any> {

        // The first argument must be a String. Any other type fails the cast before the repository
        // is called.
        return repository.putNotificationVisitCall(params[0] as String).networkCall().toMainThread()
    }

}
