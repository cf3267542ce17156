/*
 * Requests payment info with the current user's name and tokan plus the mPayKey field, subscribing
 * on io and observing on the Android main thread; execute ignores its params.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.commons.PaymentInfoResult
import com.melvonex.app.features.auth.User
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GetPaymentInfoUsecase @Inject constructor(
    private val mRepository: Repository
) : Usecase<PaymentInfoResult> {

    /**
     * Set this before execute to send a key; a null value is sent as an empty string.
     */
    var mPayKey: String? = null

    override fun execute(vararg params: Any): Single<PaymentInfoResult> {
        // getCurrentUser is read once per field; with no user both values fall back to empty
        // strings.
        val userName = User.getCurrentUser()?.userName ?: ""
        val tokan = User.getCurrentUser()?.tokan ?: ""
        return mRepository.getPaymentInfo(userName, tokan, mPayKey  ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
