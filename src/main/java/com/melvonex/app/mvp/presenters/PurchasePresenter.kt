/*
 * Drives one purchase across the view's billing callbacks, keeping the loaded PaymentInfo and the
 * pending-consume flag between them. The order is attachView, then init, which loads the info; a
 * valid load sets up billing and asks for the purchase flow. The view then reports consumption and
 * the store's purchase data, which is stored in Prefs before it is posted, so a failed post can be
 * resent through onPendingPayment. A success fires the trackers and ends the flow, and
 * clearPendingPayment drops the stored purchase. Each request holds its own disposable, so
 * starting it again or detaching cancels the previous one.
 */
package com.melvonex.app.mvp.presenters

import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.Prefs
import com.melvonex.app.R
import com.melvonex.app.commons.PaymentInfo
import com.melvonex.app.commons.SendPayResult
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.utils.Constants
import com.melvonex.app.domain.GetPaymentInfoUsecase
import com.melvonex.app.domain.GetSendPaymentResultUsecase
import com.melvonex.app.features.tracking.adjust.AdjustTracker
import com.melvonex.app.features.tracking.adtrace.AdtraceTracker
import com.melvonex.app.features.tracking.branch.BranchTracker
import com.melvonex.app.features.tracking.metrix.MetrixTracker
import com.melvonex.app.features.tracking.webengage.Event
import com.melvonex.app.features.tracking.webengage.ParamsBuilder
import com.melvonex.app.mvp.views.PurchaseView
import com.melvonex.app.mvp.views.View
import com.google.gson.Gson
import dagger.Lazy
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

/**
 * Runs one in-app purchase: loads the payment info for the pay key, has the view start billing,
 * sends the store's purchase data to the server's result url and reports a completed payment to
 * the trackers and analytics.
 */
class PurchasePresenter @Inject constructor(
    private val paymentInfoUsecase: GetPaymentInfoUsecase,
    private val sendPaymentResultUsecase: GetSendPaymentResultUsecase,
    private val gson: Gson,
    private val adjustTracker: Lazy<AdjustTracker>,
    private val metrixTracker: Lazy<MetrixTracker>,
    private val branchTracker: Lazy<BranchTracker>,
    private val adtraceTracker: Lazy<AdtraceTracker>,
    private val analytics: Analytics,
    private val appEventsHandler: AppEventsHandler
) : Presenter {

    /**
     * Weak, so the presenter does not keep the view alive; each view call is skipped once the view
     * is cleared or collected.
     */
    private var viewReference: WeakReference<PurchaseView>? = null

    /**
     * The payment info of the last successful load; null until then and during a recovery.
     */
    var currentPaymentInfo: PaymentInfo? = null

    /**
     * Starts from the loaded info and turns false once the view has consumed the pending sku, so
     * a restarted purchase flow does not consume it again.
     */
    private var hasPendingConsume = false

    /**
     * Holds the running info load; a new load or detachView disposes it.
     */
    private var paymentInfoDisposable: Disposable? = null
    /**
     * Holds the running result post; a new post or detachView disposes it.
     */
    private var sendPaymentResultDisposable: Disposable? = null

    override fun attachView(view: View) {
        // The view must be a PurchaseView, otherwise the cast throws.
        viewReference = WeakReference(view as PurchaseView)
    }

    override fun detachView() {
        // Clears the view and cancels both requests, so no results arrive after detaching.
        viewReference?.clear()
        paymentInfoDisposable?.dispose()
        sendPaymentResultDisposable?.dispose()
    }

    /**
     * The lifecycle hooks are unused; the flow starts only from init.
     */
    override fun onCreate() {
    }

    override fun onStart() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onRefreshData() {
    }

    /**
     * The second path segment is the pay key, e.g. /bazaar/{payKey}.
     */
    fun init(pathSegments: List<String>) {
        // Needs at least two segments, otherwise indexing throws. The use case reads the key when
        // it runs, so the key is set before the fetch.
        paymentInfoUsecase.mPayKey = pathSegments[1]
        fetchPaymentInfo()
    }

    fun fetchPaymentInfo() {
        // Cancels an earlier load, so a retry never has two loads racing to set
        // currentPaymentInfo.
        paymentInfoDisposable?.dispose()
        paymentInfoDisposable = paymentInfoUsecase.execute()
            .doOnSubscribe { viewReference?.get()?.onPaymentInfoLoadStarted() }
            .subscribe({ result ->
                val paymentInfo = result?.paymentinfo
                // The three billing fields are read null-safely, because the info itself may be
                // missing.
                val rsaKey = paymentInfo?.rsaKey
                val billingPackageName = paymentInfo?.billingPackageName
                val billingAction = paymentInfo?.billingAction
                // Without a product or the store's package and action there is nothing to buy
                if (paymentInfo == null || paymentInfo.product_id.isNullOrEmpty()
                    || billingPackageName.isNullOrEmpty() || billingAction.isNullOrEmpty()
                ) {
                    // The whole result is logged, so an invalid response can be inspected.
                    viewReference?.get()?.log("payment info invalid:[$result]")
                    viewReference?.get()?.onPaymentInfoLoadFinished()
                    viewReference?.get()?.paymentInfoLoadFailedInvalidResponse()
                    return@subscribe
                }
                // A missing key gets its own error on the view, then the same finish and failure
                // steps as an invalid response.
                if (rsaKey.isNullOrEmpty()) {
                    viewReference?.get()?.showRsaKeyMissingError()
                    viewReference?.get()?.onPaymentInfoLoadFinished()
                    viewReference?.get()?.paymentInfoLoadFailedInvalidResponse()
                    return@subscribe
                }
                // Stored only after validation, so startPurchase never sees incomplete info. A
                // failed reload leaves the earlier value in place.
                currentPaymentInfo = paymentInfo
                // Reset on every successful load, so a new load restores the pending sku even if
                // it was consumed before.
                hasPendingConsume = paymentInfo.hasPendingConsumption()
                // Billing is set up before startPurchase; if billing is not ready yet, the view
                // repeats the call later.
                viewReference?.get()?.initiateBillingProcessor(rsaKey, billingPackageName, billingAction)
                startPurchase()
            }, { throwable ->
                Timber.e(throwable, "while fetchPaymentInfo() in PurchasePresenter")
                // The loading state ends before the failure is shown.
                viewReference?.get()?.onPaymentInfoLoadFinished()
                viewReference?.get()?.paymentInfoLoadFailed(throwable)
            })
    }

    /**
     * Asks the view to buy the loaded product. The view waits for billing to be initialized and
     * calls this again from onBillingInitialized.
     */
    fun startPurchase() {
        // Does nothing before a successful load, so an early call from the view is harmless.
        val paymentInfo = currentPaymentInfo ?: return
        // A missing consumption sku or billing package is passed as an empty string.
        viewReference?.get()?.startPurchaseFlow(
            paymentInfo.product_id,
            paymentInfo.isSubscribe(),
            hasPendingConsume,
            paymentInfo.consumption?.sku ?: "",
            paymentInfo.billingPackageName ?: ""
        )
    }

    fun onPendingConsumed() {
        // Later startPurchase calls pass false, so the sku is consumed only once per load.
        hasPendingConsume = false
    }

    /**
     * Keeps the purchase as pending before sending it, so it can be recovered when the result
     * does not reach the server.
     */
    fun sendPaymentResult(iapInfo: String, token: String) {
        // Empty when no info was loaded, and stored that way too.
        val paymentResultUrl = currentPaymentInfo?.payment_result_url ?: ""
        // All four values are written before the request, so a crash or a failed post leaves
        // everything onPendingPayment needs.
        Prefs.putBoolean(Constants.KEY_HAS_PENDING_PAYMENT, true)
        Prefs.putString(Constants.KEY_IAP_INFO, iapInfo)
        Prefs.putString(Constants.KEY_IAP_TOKEN, token)
        Prefs.putString(Constants.KEY_PAYMENT_RESULT_URL, paymentResultUrl)
        sendPayResult(iapInfo, token, paymentResultUrl)
    }

    /**
     * Sends a stored purchase again, from a recovery or a retry.
     */
    fun onPendingPayment(iapInfo: String?, iapToken: String?, paymentResultUrl: String?) {
        // Missing stored values are sent as empty strings.
        sendPayResult(iapInfo ?: "", iapToken ?: "", paymentResultUrl ?: "")
    }

    private fun sendPayResult(iapInfo: String, token: String, paymentResultUrl: String) {
        // The use case reads url and paramsMap when it executes, so both are set before execute.
        sendPaymentResultUsecase.url = paymentResultUrl
        sendPaymentResultUsecase.paramsMap = mapOf(
            "iap_info" to iapInfo,
            "iap_token" to token
        )
        // Cancels an earlier post, so a quick retry does not send the same purchase twice at once.
        sendPaymentResultDisposable?.dispose()
        sendPaymentResultDisposable = sendPaymentResultUsecase.execute()
            .doOnSubscribe { viewReference?.get()?.onSendPaymentResultStarted() }
            .doAfterTerminate { viewReference?.get()?.onSendPaymentResultFinished() }
            .subscribe({ result ->
                val payResult = result?.payresult
                // A body without payresult is a failure with no server message.
                if (payResult == null) {
                    viewReference?.get()?.log("send payment result, no payresult:[$result]")
                    viewReference?.get()?.onSendPaymentResultFailed()
                } else if (payResult.type == "success") {
                    // Tracking runs before the view hears of the success, and its own catch keeps
                    // a tracker error from blocking completion.
                    trackPayment(result)
                    // A recovery has no loaded info, so nothing is consumed then
                    viewReference?.get()?.onPaymentResultCompleted(payResult.value, currentPaymentInfo?.product_id)
                } else {
                    viewReference?.get()?.log("send payment result refused, type:[${payResult.type}], value:[${payResult.value}]")
                    viewReference?.get()?.onSendPaymentResultFailed(payResult.value)
                }
            }, { throwable ->
                Timber.e(throwable, "while sendPayResult() in PurchasePresenter")
                // The view gets the purchase data and url back, so it can retry through
                // onPendingPayment without reading Prefs.
                viewReference?.get()?.onSendPaymentResultFailedDueToServer(
                    R.string.server_error_retry,
                    iapInfo,
                    token,
                    paymentResultUrl
                )
            })
    }

    /**
     * Each key the server sent fires only its own tracker.
     */
    private fun trackPayment(result: SendPayResult) {
        // One failing tracker ends the remaining tracking calls but never reaches the payment
        // flow.
        try {
            result.userGeneralData?.let { appEventsHandler.purchase(it) }
            // Lazy, so a tracker is built only when a payment first carries its key.
            result.adjustKey?.let { adjustTracker.get().trackPayment(it) }
            result.metrixKey?.let { metrixTracker.get().trackPayment(it) }
            result.branchKey?.let { branchTracker.get().trackPayment(it) }
            result.adtraceKey?.let { adtraceTracker.get().trackPayment(it) }
            result.webengage?.let {
                analytics.trackWebEngageEvent(ParamsBuilder(Event.SubscriptionCompleted(it)).build())
            }
            // Always shown once the keyed trackers have run, carrying the whole result as JSON.
            analytics.showLoggerNotification(gson.toJson(result), Analytics.NOTIF_SUCCESS_PAYMENT_ID)
        } catch (e: Exception) {
            Timber.tag("EventTracker").e(e, "while trackPayment in PurchasePresenter")
        }
    }

    companion object {
        /**
         * Forgets the stored purchase once the server has completed it.
         */
        @JvmStatic
        fun clearPendingPayment() {
            // Resets the four keys to false and empty strings rather than removing them.
            Prefs.putBoolean(Constants.KEY_HAS_PENDING_PAYMENT, false)
            Prefs.putString(Constants.KEY_IAP_INFO, "")
            Prefs.putString(Constants.KEY_IAP_TOKEN, "")
            Prefs.putString(Constants.KEY_PAYMENT_RESULT_URL, "")
        }
    }
}
