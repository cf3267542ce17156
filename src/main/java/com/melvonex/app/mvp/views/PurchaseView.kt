/*
 * Lists the callbacks a purchase screen exposes: setting up billing from a key and package name,
 * starting a purchase, and reporting the stages of loading payment info and sending payment
 * results. Several failure callbacks are overloaded, taking a Throwable, text, a string resource
 * or nothing.
 */
package com.melvonex.app.mvp.views

import androidx.annotation.StringRes

interface PurchaseView : View {
    fun initiateBillingProcessor(
        rsaKey: String,
        billingPackageName: String,
        billingAction: String,
    )

    fun log(msg: String)

    fun showRsaKeyMissingError()

    fun startPurchaseFlow(
        productId: String?,
        isSub: Boolean,
        hasPendingConsume: Boolean,
        pendingSku: String,
        billingPackageName: String,
    )

    fun onPaymentResultCompleted(msg: String, productId: String?)

    fun onIabInitFailed(throwable: Throwable)

    fun onIabInitFailed()

    fun onSendPaymentResultStarted()

    fun paymentInfoLoadFailed(message: String?)

    fun onPaymentInfoLoadStarted()

    fun onSendPaymentResultFailed()

    fun paymentInfoLoadFailed(throwable: Throwable)

    fun onSendPaymentResultFinished()

    fun onSendPaymentResultFailed(msg: String)

    fun paymentInfoLoadFailedInvalidResponse()

    fun onSendPaymentResultFailed(@StringRes msg: Int)

    fun onPaymentInfoLoadFinished()

    /**
     * Unlike the other failure overloads, this one passes iapInfo, token and paymentResultUrl
     * along with the message.
     */
    fun onSendPaymentResultFailedDueToServer(
        @StringRes msg: Int,
        iapInfo: String,
        token: String,
        paymentResultUrl: String,
    )

    fun finishActivity()
}
