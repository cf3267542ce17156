/*
 * Forwards an install referrer string to the Adjust, Metrix, Branch and AdTrace referrer
 * receivers. It does this only after an app update check returns a config. The referrer arrives as
 * an extra on the service intent. The update check runs synchronously on the service's worker
 * thread. When its response carries an appConfig, the referrer is re-wrapped under the "referrer"
 * key and passed to each receiver's onReceive in turn. The enable flags from the response and from
 * TrackingSettings are logged but not consulted before forwarding.
 */
package com.melvonex.app.features.tracking

import android.content.Intent
import com.adjust.sdk.AdjustReferrerReceiver
import com.melvonex.app.features.update.GetAppUpdateUsecase
import com.melvonex.app.models.entities.CheckUpdateResponse
import dagger.android.DaggerIntentService
import io.adtrace.sdk.AdTraceReferrerReceiver
import io.branch.referral.InstallListener
import ir.metrix.sdk.MetrixReferrerReceiver
import javax.inject.Inject
import timber.log.Timber

class InstallReferrerService : DaggerIntentService("InstallReferrerService") {


    @Inject
    lateinit var getAppUpdateUsecase: GetAppUpdateUsecase

    /**
     * Runs on the IntentService background thread, which is why the blocking call below is
     * acceptable here.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            // With no referrer extra the intent is ignored and nothing is forwarded.
            val referrer = intent.getStringExtra(EXTRA_REFERRER_INFO)  ?: return
            // A fresh intent carrying only the referrer, under the extra name given to every
            // receiver below.
            val intentPut = Intent().putExtra("referrer", referrer)
            Timber.tag("EventTracker").i("InstallReferrerService onHandleIntent[%s]", referrer)

            try {
                val updateResponse: CheckUpdateResponse? =
                    getAppUpdateUsecase.execute("4.6.2").blockingGet()
                val appConfig = updateResponse?.appConfig
                if (appConfig != null) {
                    Timber.tag("EventTracker").d(
                        "appConfig->adjust:[%s], metrix:[%s], branch:[%s]",
                        appConfig.adjustEnable,
                        appConfig.metrixEnable,
                        appConfig.branchEnable
                    )
                    Timber.tag("EventTracker").d(
                        "app->adjust:[%s], metrix:[%s], branch:[%s]",
                        TrackingSettings.isAdjustEnabled,
                        TrackingSettings.isMetrixEnabled,
                        TrackingSettings.isBranchEnabled
                    )
                    // Each receiver is a new instance called directly, with the same intent, in
                    // this fixed order.
                    AdjustReferrerReceiver().onReceive(applicationContext, intentPut)
                    MetrixReferrerReceiver().onReceive(applicationContext, intentPut)
                    InstallListener().onReceive(applicationContext, intentPut)
                    AdTraceReferrerReceiver().onReceive(applicationContext, intentPut)
                    Timber.tag("EventTracker")
                        .i(
                            "InstallReferrerService subscribe updateResponse:[%s]",
                            appConfig
                        )
                }
            } catch (e: Exception) {
                //do nothing
            }
        }
    }

    companion object {
        /**
         * Extra key that senders must use for the referrer string.
         */
        const val EXTRA_REFERRER_INFO = "extra_referrer_info"
    }
}
