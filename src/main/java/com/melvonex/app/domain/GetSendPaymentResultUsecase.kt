/*
 * Sends a payment result to the repository using state set on the instance rather than execute's
 * params. It subscribes on the IO scheduler and delivers on the Android main thread.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.commons.SendPayResult
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetSendPaymentResultUsecase @Inject constructor(mRepository: Repository) :
    Usecase<SendPayResult> {
    var paramsMap: Map<String, String>? = null
    var url: String = ""

    val mRepository: Repository = mRepository

    override fun execute(vararg params: Any): Single<SendPayResult> {
        // url and paramsMap must be assigned first; a null paramsMap makes !! throw from execute
        // itself.
        return mRepository.sendPayResult(url, paramsMap!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
