package com.melvonex.app.account

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.androidcore.commons.Prefs
import com.melvonex.androidcore.commons.ServerAddress
import com.melvonex.app.AppTestRunner
import com.melvonex.app.R
import com.melvonex.app.config.AppSettings
import com.melvonex.app.core.utils.Constants
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.purchase.PurchaseActivity
import com.melvonex.server.ContentServer
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The purchase job: the pay page's link, the payment info, the billing stand-in's unpaid answer and the purchase log. */
@RunWith(AppTestRunner::class)
class PurchaseJobTest {

    private lateinit var server: ContentServer

    @Before
    fun setUp() {
        server = ContentServer.start()
        System.setProperty(ServerAddress.PROPERTY, server.baseUrl())
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.melvonex.app.chuck.provider")
        val user = server.user()
        UserManager.login(user["luser"].asString, user["name"].asString, user["ltoken"].asString, jwtToken = user["jwt"].asString)
        AppSettings.minPaymentLogLevel = 300 // the stand-in config's paymentLogMinStatus, as the splash stores it
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.stop()
    }

    private fun idle(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun logged(event: String) = server.logs().filter { it["message"] == event }

    @Test
    fun purchaseLinkLoadsThePaymentInfoAndTheUnpaidBillingIsLoggedAsFailed() {
        val link = Uri.parse(Regex("href=\"([^\"]+)\"").find(URL(server.baseUrl() + "pay/m3").readText())!!.groupValues[1])
        val open = Intent(Intent.ACTION_VIEW, link)
        assertEquals(PurchaseActivity::class.java.name,
            RuntimeEnvironment.getApplication().packageManager.resolveActivity(open, 0)!!.activityInfo.name)

        val buy = Robolectric.buildActivity(PurchaseActivity::class.java, open).setup().get()
        idle { logged("OnBillingError").isNotEmpty() }
        assertTrue(server.requests().any { it.contains("/paymentinfo/") && it.contains("/pay_key/pkm3/") })
        assertEquals("400", logged("OnBillingError").single()["level"])
        assertTrue(server.logs().all { it["level"]!!.toInt() >= 300 })
        assertEquals(buy.getString(R.string.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE),
            (ShadowDialog.getLatestDialog() as MaterialDialog).contentView!!.text.toString())
        assertTrue(server.requests().none { it.contains("payment/result") })
    }

    @Test
    fun pendingPurchaseInPrefsIsRecoveredAndRefusedTheSameWay() {
        val resultUrl = server.apiUrl() + "fa/v1/payment/payment/result/pay_key/pkm3"
        Prefs.putBoolean(Constants.KEY_HAS_PENDING_PAYMENT, true)
        Prefs.putString(Constants.KEY_IAP_INFO, "{\"productId\":\"kids.movie.m3\"}")
        Prefs.putString(Constants.KEY_IAP_TOKEN, "token-1")
        Prefs.putString(Constants.KEY_PAYMENT_RESULT_URL, resultUrl)

        Robolectric.buildActivity(PurchaseActivity::class.java,
            Intent(Intent.ACTION_VIEW).putExtra(PurchaseActivity.EXTRA_HAS_PENDING_PAYMENT, true)).setup()
        idle { logged("SendPaymentResultFailed").isNotEmpty() }
        assertTrue(server.requests().contains("POST /api/fa/v1/payment/payment/result/pay_key/pkm3"))
        assertEquals(1, logged("SendPaymentResultFailed").size)
        assertEquals("token-1", Prefs.getString(Constants.KEY_IAP_TOKEN, "")) // still pending
    }
}
