/*
 * Loads advertise info for the key passed as the first execute argument, then applies the shared
 * networkCall and toMainThread operators.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.app.models.entities.Advertise
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single

import javax.inject.Inject

class GetAdvertiseInfoUsecase @Inject constructor(
    val repository: Repository
) : com.melvonex.androidcore.domain.Usecase<Advertise> {
    override fun execute(vararg params: Any): Single<Advertise> {
        // params[0] must be a String: an empty params array or another type throws from execute
        // itself, before any Single is returned.
        return repository
            .getAdvertiseInfo(
                params[0] as String,
            )
            .networkCall()
            .toMainThread()
    }
}
