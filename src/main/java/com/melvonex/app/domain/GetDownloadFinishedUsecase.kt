/*
 * Reports a finished download to the repository for the String in params[0], subscribing on the io
 * scheduler and delivering the result on the Android main thread.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GetDownloadFinishedUsecase @Inject constructor(
    val mRepository: Repository
) : Usecase<Any> {

    override fun execute(vararg params: Any): Single<Any> {
        // The cast runs in execute, so a missing or non-String argument throws here.
        return mRepository.getDownloadFinish(
            params[0] as String
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
