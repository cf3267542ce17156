/*
 * Runs the purchase flow end to end against the test server, which never confirms a payment. A pay
 * page's link must open PurchaseActivity and request payment info; the unpaid billing answer must
 * be logged and shown as an error. A pending purchase saved in Prefs must be retried on the next
 * launch and stay pending when it is refused. The last test reads a confirmed result with the
 * app's own Gson. setUp signs in and sets the minimum log level before any activity starts.
 */
package com.melvonex.app.account

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.androidcore.commons.Prefs
import com.melvonex.app.JobTest
import com.melvonex.app.R
import com.melvonex.app.commons.SendPayResult
import com.melvonex.app.config.AppSettings
import com.melvonex.app.core.di.modules.NetModule
import com.melvonex.app.core.utils.Constants
import com.melvonex.app.features.purchase.PurchaseActivity
import com.melvonex.app.features.splash.SplashActivity
import com.melvonex.app.ui.activities.HomeActivity
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The purchase job: the pay page's link, the payment info, the billing stand-in's unpaid answer and the purchase log. */
class PurchaseJobTest : JobTest() {

    @Before
    fun setUp() {
        signIn()
        AppSettings.minPaymentLogLevel = 300 // the stand-in config's paymentLogMinStatus, as the splash stores it
    }

    /**
     * The server's received log entries whose message equals the event name.
     */
    private fun logged(event: String) = server.logs().filter { it["message"] == event }

    @Test
    fun purchaseLinkLoadsThePaymentInfoAndTheUnpaidBillingIsLoggedAsFailed() {
        // Reads the pay page's HTML and takes the first href as the link a user would tap.
        val link = Uri.parse(Regex("href=\"([^\"]+)\"").find(URL(server.baseUrl() + "pay/m3").readText())!!.groupValues[1])
        val open = Intent(Intent.ACTION_VIEW, link)
        // The link is resolved through the manifest, so this checks the intent filter rather than
        // an explicit component.
        assertEquals(PurchaseActivity::class.java.name,
            RuntimeEnvironment.getApplication().packageManager.resolveActivity(open, 0)!!.activityInfo.name)

        val buy = Robolectric.buildActivity(PurchaseActivity::class.java, open).setup().get()
        // Billing runs asynchronously, so the test polls until the error log reaches the server.
        waitFor("billing error log") { logged("OnBillingError").isNotEmpty() }
        assertTrue(server.requests().any { it.contains("/paymentinfo/") && it.contains("/pay_key/pkm3/") })
        assertEquals("400", logged("OnBillingError").single()["level"])
        // With the minimum set to 300 in setUp, no entry below that level may be sent.
        assertTrue(server.logs().all { it["level"]!!.toInt() >= 300 })
        assertEquals(buy.getString(R.string.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE),
            (ShadowDialog.getLatestDialog() as MaterialDialog).contentView!!.text.toString())
        // The purchase was never paid, so the app must not post a payment result.
        assertTrue(server.requests().none { it.contains("payment/result") })
    }

    @Test
    fun pendingPurchaseInPrefsIsRecoveredOnTheNextLaunchAndRefusedTheSameWay() {
        val resultUrl = server.apiUrl() + "fa/v1/payment/payment/result/pay_key/pkm3"
        // These four keys are the saved state of an unfinished purchase: its flag, product info,
        // token and the URL to report the result to.
        Prefs.putBoolean(Constants.KEY_HAS_PENDING_PAYMENT, true)
        Prefs.putString(Constants.KEY_IAP_INFO, "{\"productId\":\"kids.movie.m3\"}")
        Prefs.putString(Constants.KEY_IAP_TOKEN, "token-1")
        Prefs.putString(Constants.KEY_PAYMENT_RESULT_URL, resultUrl)

        // the next launch (a returning user: the splash goes on to home) starts the recovery
        AppSettings.isIntroShown = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Each poll advances the main looper clock by 100 ms so the splash's delayed steps run,
        // until it starts something.
        waitFor("home") { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); shadowOf(splash).peekNextStartedActivity() != null }
        // The first activity the splash starts is the recovery intent; the next one must be home.
        val recovery = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        Robolectric.buildActivity(PurchaseActivity::class.java, recovery).setup()
        waitFor("payment result log") { logged("SendPaymentResultFailed").isNotEmpty() }
        // The recovery posts to the exact result URL saved in Prefs.
        assertTrue(server.requests().contains("POST /api/fa/v1/payment/payment/result/pay_key/pkm3"))
        // The refusal is logged exactly once.
        assertEquals(1, logged("SendPaymentResultFailed").size)
        // The saved token is still there after the refusal, so the purchase stays marked as
        // pending.
        assertEquals("token-1", Prefs.getString(Constants.KEY_IAP_TOKEN, "")) // still pending
    }

    @Test
    fun payResultsTrackingKeysAreReadWithoutATypeAndKeepTheirPaymentInfo() {
        // a confirmed payment's answer as the app's Gson reads it (the billing stand-in never confirms one)
        val result = NetModule().provideGson().fromJson("""{"payresult":{"type":"success","value":"ok"},
            "adjustKey":{"key":"a1","fee":"1000"},"branchKey":{"type":"event","key":"buy","payment_info":{"package":"gold"}}}""",
            SendPayResult::class.java)
        // A tracking key with no "type" field is read with a null type instead of failing the
        // whole answer.
        assertEquals(null, result.adjustKey!!.type)
        assertEquals("a1", result.adjustKey!!.key)
        // The nested payment_info object is read as a map of strings.
        assertEquals(mapOf("package" to "gold"), result.branchKey!!.paymentInfo)
    }
}
