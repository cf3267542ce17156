/*
 * Runs one in-app purchase on top of the BillingProcessor library. The activity itself does no
 * purchase logic: it shows dialogs, starts billing calls, and passes each result to
 * PurchasePresenter, while the presenter drives it back through the PurchaseView callbacks. After
 * checking sign-in, onCreate either recovers a payment saved in Prefs or passes the launch URI's
 * path segments to the presenter. The presenter then asks for a BillingProcessor, starts the
 * purchase and reports the server result. Two flags let startPurchaseFlow and onBillingInitialized
 * arrive in either order. Each step is also logged through Timber and sent to PurchaseViewModel as
 * a Log intent.
 */
package com.melvonex.app.features.purchase

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.melvonex.androidcore.commons.Prefs
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.commons.dialog
import com.melvonex.app.commons.posDialog
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.utils.Constants
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.features.auth.User
import com.melvonex.app.mvp.presenters.PurchasePresenter
import com.melvonex.app.mvp.views.PurchaseView
import com.melvonex.app.ui.activities.BaseMultiLangActivity
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class PurchaseActivity : BaseMultiLangActivity(), PurchaseView, BillingProcessor.IBillingHandler {
    @Inject
    lateinit var analytics: Analytics
    /**
     * Next key for logJson. It is post-incremented, so entries are keyed "0", "1", "2" and so on
     * in the order logMessage is called.
     */
    private var logCounter = 0
    private val logJson = JSONObject()

    // Logs the message and keeps it in a numbered record of the purchase flow
    private fun logMessage(value: String) {
        // put can throw JSONException, and any exception is swallowed, so a failure to log never
        // interrupts the billing or dialog code that called logMessage.
        try {
            Timber.w(value)
            logJson.put(logCounter++.toString(), value)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Stays null until initiateBillingProcessor finds the billing service available. Every use
     * goes through ?., so billing calls made before then give null results instead of running.
     */
    var mBillingProcessor: BillingProcessor? = null
    /**
     * Set to true only in onBillingInitialized and never reset. startPurchaseFlow checks it to
     * decide whether it can call the processor yet.
     */
    var mIsBillingInitialized = false

    /**
     * Set by startPurchaseFlow whether or not billing is ready. It records that a purchase was
     * requested, so onBillingInitialized knows to ask the presenter to start it.
     */
    var mIsPaymentMethodChecked = false

    @Inject
    lateinit var purchasePresenter: PurchasePresenter
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is read on first access to viewModel, so injection has to happen before any
     * dispatchIntent coroutine runs.
     */
    private val viewModel by viewModels<PurchaseViewModel> { viewModelFactory }
    /**
     * Built on first use, which is the show() call in onCreate. The title is chosen from
     * hasPendingPayment only at that moment, and onSendPaymentResultStarted sets it again later.
     */
    private val progressDialog by lazy {
        val b = DialogBuilderFactory.with(this)
            .title(
                getString(
                    if (hasPendingPayment())
                        R.string.payment_recovery
                    else R.string.buy
                )
            )
            .content(R.string.please_wait_)
            .progress(true, 0)
            .cancelable(false)
            .build()
        b
    }
    private val rsaKey = "YOUR_BILLING_RSA_PUBLIC_KEY"

    /**
     * Only an exact match on the one package name compared here gives the first store label. Any
     * other value, including an empty string, gives the second label.
     */
    private fun getStoreName(billingPackageName: String): String {
        return if (billingPackageName == "com.farsitel.bazaar") getString(R.string.cafe_bazaar) else getString(
            R.string.myket
        )
    }

    /**
     * Reads the launch intent's boolean extra, which defaults to false when it is absent. Several
     * dialogs use it to choose between the payment-recovery title and the buy title.
     */
    private fun hasPendingPayment(): Boolean {
        return intent.getBooleanExtra(EXTRA_HAS_PENDING_PAYMENT, false)
    }

    /**
     * Fire-and-forget: the caller does not wait for processIntent. The coroutine belongs to the
     * activity's lifecycleScope, so it is cancelled along with that scope.
     */
    private fun dispatchIntent(intent: PurchaseViewIntent) {
        lifecycleScope.launch {
            viewModel.processIntent(intent)
        }
    }

    /**
     * At least two path segments are needed. For example, a URI with path /x/y gives ["x","y"] and
     * goes to the presenter, while /x alone, or no URI data at all, shows the invalid-package
     * dialog.
     */
    private fun parseIntentData() {
        val pathSegments = intent.data?.pathSegments
        if (pathSegments != null && pathSegments.size > 1) {
            purchasePresenter.init(pathSegments)
        } else {
            showInvalidPackageDialog()
        }
    }

    /**
     * Each saved value defaults to "" when missing. Recovery needs both the info and the token to
     * be non-empty, but the result URL is passed on even when it is empty. Without info and token
     * there is nothing to resend, so the activity just closes.
     */
    private fun recoverPendingPurchase() {
        val iapInfo = Prefs.getString(Constants.KEY_IAP_INFO, "")
        val iapToken = Prefs.getString(Constants.KEY_IAP_TOKEN, "")
        val resultUrl = Prefs.getString(Constants.KEY_PAYMENT_RESULT_URL, "")
        Timber.e("gonna recover: iapToken:[%s], resultUrl:[%s]", iapToken, resultUrl)
        logMessage("has pending purchase, iapInfo:[$iapInfo], iapToken:[$iapToken], resultUrl:[$resultUrl]")
        dispatchIntent(
            PurchaseViewIntent.Log.PurchaseRecoveryStarted(
                iapInfo,
                iapToken,
                resultUrl
            )
        )
        if (iapInfo.isNotEmpty() && iapToken.isNotEmpty()) {
            purchasePresenter.onPendingPayment(iapInfo, iapToken, resultUrl)
        } else {
            finish()
        }
    }

    private fun showBillingUnavailable(billingPackageName: String) {
        dispatchIntent(PurchaseViewIntent.Log.BillingServiceNotAvailable)
        val storeName = getStoreName(billingPackageName)
        posDialog(
            getString(R.string.error),
            getString(R.string.iab_install_bazaar, storeName),
            getString(R.string.ok_informal)
        ) { finish() }
    }

    /**
     * With hasRetry, the dialog has two buttons: try again re-fetches payment info through the
     * presenter, and exit finishes. Without it, a single exit button finishes the activity.
     */
    private fun showBillingError(message: Int, hasRetry: Boolean, debugMsg: String) {
        if (hasRetry) {
            dialog(
                if (hasPendingPayment()) getString(R.string.payment_recovery) else getString(R.string.buy),
                "" + getString(message),
                getString(R.string.try_again),
                getString(R.string.exit),
                { purchasePresenter.fetchPaymentInfo() }
            ) { finish() }
        } else {
            posDialog(
                if (hasPendingPayment()) getString(R.string.payment_recovery) else getString(R.string.buy),
                "" + getString(message),
                getString(R.string.exit)
            ) { finish() }
        }
    }

    private fun showInvalidPackageDialog() {
        posDialog(
            getString(R.string.buy),
            getString(R.string.invalid_package_info),
            getString(R.string.ok_informal)
        ) { finish() }
    }

    private fun showLoginRequiredDialog() {
        posDialog(
            getString(R.string.buy),
            getString(R.string.please_login_to_purchase),
            getString(R.string.ok_informal)
        ) { finish() }
    }

    override fun showRsaKeyMissingError() {
        dispatchIntent(PurchaseViewIntent.Log.BillingServiceNotCreatedMissingRsaKey)
    }

    /**
     * The service check comes before the BillingProcessor is built. If the service is unavailable,
     * mBillingProcessor stays null and the user sees the install-store dialog. Once built, the
     * processor reports back through this activity's IBillingHandler methods, either
     * onBillingInitialized or a failure.
     */
    override fun initiateBillingProcessor(
        rsaKey: String,
        billingPackageName: String,
        billingAction: String
    ) {
        Timber.d(
            "initiateBillingProcessor() called with: rsaKey = [$rsaKey], billingPackageName = [$billingPackageName], billingAction = [$billingAction]"
        )
        Timber.d("initiateBillingProcessor(), rsaEq:[%s], rsaKey:[%s]", rsaKey == this.rsaKey, rsaKey)
        if (!BillingProcessor.isIabServiceAvailable(
                this,
                billingAction,
                billingPackageName
            )
        ) {
            showBillingUnavailable(billingPackageName)
            return
        }
        mBillingProcessor =
            BillingProcessor(this, rsaKey, this, billingPackageName, billingAction)
        dispatchIntent(PurchaseViewIntent.Log.BillingServiceCreated(rsaKey))
    }

    override fun log(msg: String) {
        logMessage(msg)
    }

    override fun onPurchaseHistoryRestored() {
        logMessage("onPurchaseHistoryRestored")
        dispatchIntent(PurchaseViewIntent.Log.OnProductHistoryRestored)
    }

    /**
     * First, a SKU left unconsumed from an earlier purchase is consumed when one is given. Then
     * the purchase goes through subscribe or purchase depending on isSubscribe. Every call is
     * logged with its outcome.
     */
    override fun startPurchaseFlow(
        productId: String?,
        isSubscribe: Boolean,
        hasPendingConsume: Boolean,
        pendingSku: String,
        billingPackageName: String
    ) {
        logMessage(
            String.format(
                "startPurchaseFlow, productId:[%s], isSubscribe:[%b], mIsBillingInitialized:[%b],hasPendingConsume:[%b],mPendingSku[%s]",
                productId,
                isSubscribe,
                mIsBillingInitialized,
                hasPendingConsume,
                pendingSku
            )
        )

        dispatchIntent(
            PurchaseViewIntent.Log.PurchaseFlowStarted(
                productId,
                isSubscribe,
                mIsBillingInitialized,
                hasPendingConsume,
                pendingSku
            )
        )
        mIsPaymentMethodChecked = true
        // The purchase is started again from onBillingInitialized once billing is ready
        if (!mIsBillingInitialized) {
            Timber.d("mIsBillingInitialized is false, returning and waiting...")
            return
        }
        // Reached only when billing is ready, so the progress text switches to sending info to the
        // store named from billingPackageName.
        progressDialog.setContent(getString(R.string.sending_info_to_bazaar, getStoreName(billingPackageName)))
        if (hasPendingConsume && pendingSku.isNotEmpty()) {
            // isConsumed is null when there is no processor. Together with false, that counts as
            // not consumed below.
            val isConsumed = mBillingProcessor?.consumePurchase(pendingSku)
            logMessage(
                String.format(
                    "consumePurchase, mIsConsumeSuccess:[%b], billing.isInited:[%s]",
                    isConsumed,
                    mBillingProcessor?.isInitialized
                )
            )
            lifecycleScope.launch {
                viewModel.processIntent(
                    PurchaseViewIntent.Log.PendingConsumeResult(
                        productId,
                        isConsumed,
                        mBillingProcessor?.isInitialized
                    )
                )
            }
            // Comparing with == true handles the nullable result. The presenter hears about the
            // consumed SKU only when consumePurchase actually returned true.
            if (isConsumed == true) {
                purchasePresenter.onPendingConsumed()
            }
        }
        if (isSubscribe) {
            // No developer payload is passed. isDone is null if the processor is missing, and that
            // is logged as is.
            val isDone = mBillingProcessor?.subscribe(this, productId, null)
            lifecycleScope.launch {
                viewModel.processIntent(
                    PurchaseViewIntent.Log.OnSubscribeResult(
                        productId,
                        isDone,
                        mBillingProcessor?.isInitialized
                    )
                )
            }
        } else {
            val isDone = mBillingProcessor?.purchase(this, productId, null)
            lifecycleScope.launch {
                viewModel.processIntent(
                    PurchaseViewIntent.Log.OnPurchaseResult(
                        productId,
                        isDone,
                        mBillingProcessor?.isInitialized
                    )
                )
            }
        }
    }

    /**
     * The billing processor gets the first chance at every activity result. When it handles one,
     * the purchase outcome arrives later through onProductPurchased or onBillingError.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val msg = String.format(
            "onActivityResult, requestCode:[%d], resultCode[%d], data:[%s]",
            requestCode,
            resultCode,
            data
        )
        logMessage(msg)
        val isUsed = mBillingProcessor?.handleActivityResult(requestCode, resultCode, data)
        dispatchIntent(
            PurchaseViewIntent.Log.OnActivityResult(
                isUsed, requestCode, resultCode,
                data?.data
            )
        )
        // False and null (no processor) are treated alike: the result is passed to the framework
        // and the screen closes.
        if (isUsed != true) {
            super.onActivityResult(requestCode, resultCode, data)
            finish()
        }
    }

    /**
     * The processor is released and the presenter detached before super.onDestroy(), so no billing
     * or presenter callback can reach this view after teardown.
     */
    override fun onDestroy() {
        val msg = "onDestroy()"
        logMessage(msg)
        dispatchIntent(PurchaseViewIntent.Log.ActivityDestroyed)
        if (mBillingProcessor != null) {
            mBillingProcessor!!.release()
        }
        purchasePresenter.detachView()
        super.onDestroy()
    }

    /**
     * This no-argument failure offers a retry through fetchPaymentInfo, unlike the throwable
     * overload, which only closes.
     */
    override fun onIabInitFailed() {
        val msg = "onIabInitFailed()"
        logMessage(msg)

        dispatchIntent(PurchaseViewIntent.Log.BillingInitFailed())
        dialog(
            getString(R.string.buy), getString(R.string.payment_flow_fail),
            getString(R.string.try_again), getString(R.string.exit),
            { purchasePresenter.fetchPaymentInfo() }) { finish() }
    }

    /**
     * Sends the raw purchase response data and token to the presenter for its server step.
     * details, its purchaseInfo and its purchaseToken must be non-null, because !! throws
     * NullPointerException otherwise.
     */
    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        logMessage(
            String.format(
                "onProductPurchased, productId:[%s], details:[%s]",
                productId,
                details
            )
        )
        dispatchIntent(PurchaseViewIntent.Log.OnProductPurchased(productId, details))
        purchasePresenter.sendPaymentResult(
            details!!.purchaseInfo!!.responseData,
            details.purchaseToken!!
        )
    }

    /**
     * Maps each known code to a message. Only 112 and 101 offer a retry. 101 and 102 share a
     * message but differ in retry. Any unlisted code shows the generic message, and its debug text
     * also carries the presenter's currentPaymentInfo.
     */
    override fun onBillingError(errorCode: Int, throwable: Throwable?) {
        val msg = String.format("onBillingError, errorCode:[%d], error:[%s]", errorCode, throwable)
        logMessage(msg)
        dispatchIntent(PurchaseViewIntent.Log.OnBillingError(errorCode, throwable))
        when (errorCode) {
            1 -> showBillingError(
                R.string.payment_user_cancel, false, "errorCode:[" + errorCode + "]"
                        + ", error:[" + throwable + "]"
            )
            111 -> showBillingError(
                R.string.BILLING_ERROR_CONSUME_FAILED, false,
                "errorCode:[$errorCode], error:[$throwable]"
            )
            112 -> showBillingError(
                R.string.BILLING_ERROR_SKUDETAILS_FAILED,
                true,
                "errorCode:[" + errorCode + "]"
                        + ", error:[" + throwable + "]"
            )
            100 -> showBillingError(
                R.string.BILLING_ERROR_FAILED_LOAD_PURCHASES,
                false,
                "errorCode:[$errorCode], error:[$throwable]"
            )
            101 -> showBillingError(
                R.string.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE,
                true,
                "errorCode:[" + errorCode + "]"
                        + ", error:[" + throwable + "]"
            )
            102 -> showBillingError(
                R.string.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE,
                false,
                "errorCode:[" + errorCode + "]"
                        + ", error:[" + throwable + "]"
            )
            103 -> showBillingError(
                R.string.BILLING_ERROR_LOST_CONTEXT, false, "errorCode:[" + errorCode + "]"
                        + ", error:[" + throwable + "]"
            )
            104 -> showBillingError(
                R.string.BILLING_ERROR_INVALID_MERCHANT_ID,
                false,
                "errorCode:[" + errorCode + "]"
                        + ", error:[" + throwable + "]"
            )
            else -> showBillingError(R.string.BILLING_ERROR_OTHER_ERROR, false,
                "errorCode:[$errorCode], " +
                        "error:[$throwable]" + ", payment:[" + purchasePresenter.currentPaymentInfo + "]"
            )
        }
    }

    override fun onBillingInitialized() {
        val msg = String.format(
            "onBillingInitialized, mIsPaymentMethodChecked:[%b]",
            mIsPaymentMethodChecked
        )
        logMessage(msg)
        // The flag is set before the intent is built, so the logged value is always true.
        mIsBillingInitialized = true
        dispatchIntent(PurchaseViewIntent.Log.BillingInitialized(mIsBillingInitialized))

        // Resume a purchase that was requested before billing was ready
        if (mIsPaymentMethodChecked) {
            purchasePresenter.startPurchase()
        }
    }

    /**
     * Delegates to the throwable overload of onIabInitFailed, so a failed start shows the
     * exit-only dialog.
     */
    override fun onBillingFailedToInitiate(throwable: Throwable) {
        onIabInitFailed(throwable)
    }

    /**
     * The progress dialog is shown before the sign-in check. A user who is not signed in gets the
     * login dialog, and the presenter is never attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logMessage("onCreate() intent:[$intent]")
        val uri = intent.data
        dispatchIntent(PurchaseViewIntent.Log.ActivityCreated(uri))
        progressDialog.show()
        if (!User.IsSignedIn()) {
            showLoginRequiredDialog()
            return
        }
        // The presenter is attached before either branch below, because recovery and URI parsing
        // both call into it.
        purchasePresenter.attachView(this)
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        // A pending payment takes priority: the URI is not parsed, and the saved payment is resent
        // instead.
        if (hasPendingPayment()) {
            recoverPendingPurchase()
            return
        }
        if (intent != null) {
            if (intent.data == null) {
                finish()
            }
        } else {
            finish()
        }
        parseIntentData()
    }

    override fun finishActivity() {
        finish()
    }

    /**
     * Shares the single progress dialog created in onCreate, changing only its text while the
     * presenter loads.
     */
    override fun onPaymentInfoLoadStarted() {
        progressDialog.setContent(getString(R.string.getting_payment_info))
    }

    override fun onPaymentInfoLoadFinished() {
        progressDialog.dismiss()
    }

    /**
     * msg must be non-null, because msg!! throws otherwise. Closing the dialog finishes the
     * activity.
     */
    override fun paymentInfoLoadFailed(msg: String?) {
        val message = String.format("paymentInfoLoadFailed, msg[%s]", msg)
        logMessage(message)
        dispatchIntent(PurchaseViewIntent.Log.PaymentInfoLoadedFailed(msg))
        posDialog(
            getString(R.string.buy),
            msg!!,
            getString(R.string.ok_informal)
        ) { finish() }
    }

    override fun paymentInfoLoadFailedInvalidResponse() {
        logMessage("paymentInfoLoadFailedInvalidResponse()")
        dispatchIntent(PurchaseViewIntent.Log.PaymentInfoLoadFailedInvalidResponse)
        showInvalidPackageDialog()
    }

    /**
     * The title is set again here because progressDialog fixed its title when it was first built.
     */
    override fun onSendPaymentResultStarted() {
        progressDialog.setTitle(if (hasPendingPayment()) getString(R.string.payment_recovery) else getString(R.string.buy))
        progressDialog.setContent(R.string.sending_pay_result)
    }

    override fun onSendPaymentResultFinished() {
    }

    /**
     * The overloads chain from no-argument, to resource id, to string. All of them end in the same
     * exit dialog, titled by hasPendingPayment.
     */
    override fun onSendPaymentResultFailed(msg: Int) {
        onSendPaymentResultFailed(getString(msg))
    }

    override fun onSendPaymentResultFailed(msg: String) {
        val message = String.format("onSendPaymentResultFailed, msg[%s]", msg)
        logMessage(message)
        dispatchIntent(PurchaseViewIntent.Log.SendPaymentResultFailed(msg))
        posDialog(
            if (hasPendingPayment()) getString(R.string.payment_recovery) else getString(R.string.buy),
            msg,
            getString(R.string.exit)
        ) { finish() }
    }

    override fun onSendPaymentResultFailed() {
        onSendPaymentResultFailed(R.string.server_error_retry)
    }

    /**
     * The dialog cannot be cancelled and its only button is try again, which resends the same
     * info, token and result URL through onPendingPayment.
     */
    override fun onSendPaymentResultFailedDueToServer(
        msg: Int,
        iapInfo: String,
        token: String,
        paymentResultUrl: String
    ) {
        val message = String.format(
            "onSendPaymentResultFailedDueToServer, msg[%s], iapInfo:[%s]",
            msg,
            iapInfo
        )
        logMessage(message)
        dispatchIntent(
            PurchaseViewIntent.Log.SendPaymentResultFailedFromServer(
                iapInfo,
                token,
                paymentResultUrl
            )
        )
        DialogBuilderFactory.with(this)
            .title(if (hasPendingPayment()) R.string.payment_recovery else R.string.buy)
            .content(msg)
            .cancelable(false)
            .positiveText(R.string.try_again)
            .onPositive { _, _ ->
                purchasePresenter.onPendingPayment(
                    iapInfo,
                    token,
                    paymentResultUrl
                )
            }
            .show()
    }

    /**
     * The presenter's pending payment is cleared first, before anything is consumed or shown.
     */
    override fun onPaymentResultCompleted(msg: String, productId: String?) {
        PurchasePresenter.clearPendingPayment()
        val message = String.format(
            "onPaymentResultCompleted, msg[%s], productId:[%s]",
            msg, productId
        )
        logMessage(message)
        dispatchIntent(PurchaseViewIntent.Log.PaymentResultCompleted(msg, productId))
        // A non-null productId is consumed after the server has confirmed it. The result is
        // logged, but the dialog below is shown either way.
        if (productId != null) {
            val isSuccess = mBillingProcessor?.consumePurchase(productId)
            lifecycleScope.launch {
                viewModel.processIntent(
                    PurchaseViewIntent.Log.ConsumeResult(
                        isSuccess,
                        mBillingProcessor?.isInitialized
                    )
                )
            }
            logMessage(String.format("onPaymentResultCompleted(), mIsConsumeSuccess:[%b], billing.isInited:[%s]", isSuccess, mBillingProcessor?.isInitialized))
        }
        posDialog(
            if (hasPendingPayment()) getString(R.string.payment_recovery) else getString(
                R.string.buy
            ), msg, getString(R.string.continue_formal)
        ) {
            finish()
            startActivity(AppIntent.createWebViewIntent("CLOSE", ""))
        }
    }

    /**
     * The single button re-fetches payment info and does not finish, so the user stays on this
     * screen to try again.
     */
    override fun paymentInfoLoadFailed(throwable: Throwable) {
        val message = String.format("paymentInfoLoadFailed, throwable[%s]", throwable)
        logMessage(message)
        dispatchIntent(PurchaseViewIntent.Log.PaymentInfoLoadedFailed(throwable = throwable))
        posDialog(
            getString(R.string.buy),
            throwable.toString(),
            getString(R.string.try_again)
        ) { purchasePresenter.fetchPaymentInfo() }
    }

    /**
     * No retry here: the only button finishes the activity.
     */
    override fun onIabInitFailed(throwable: Throwable) {
        val msg = String.format("paymentInfoLoadFailed, throwable[%s]", throwable)
        logMessage(msg)
        dispatchIntent(PurchaseViewIntent.Log.BillingInitFailed(throwable))
        posDialog(
            getString(R.string.buy),
            getString(R.string.payment_flow_fail) + "",
            getString(R.string.ok_informal)
        ) { finish() }
    }

    /**
     * The dialog is dismissed when the activity stops, and nothing in this class shows it again.
     */
    override fun onStop() {
        if (progressDialog.isShowing) progressDialog.dismiss()
        super.onStop()
    }

    companion object {
        /**
         * When true, onCreate recovers the saved payment instead of parsing the URI, and dialog
         * titles switch to payment recovery.
         */
        const val EXTRA_HAS_PENDING_PAYMENT = "extra_has_pending_payment"
    }
}
