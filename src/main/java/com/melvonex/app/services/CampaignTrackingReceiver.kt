/*
 * Handles a broadcast with an install "referrer" extra. A non-null value is stored in DeviceInfo,
 * and InstallReferrerService is then started in every case with the same value under
 * "extra_referrer_info", which may be null.
 */
package com.melvonex.app.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.melvonex.app.features.tracking.InstallReferrerService
import com.melvonex.app.utils.DeviceInfo
import timber.log.Timber

class CampaignTrackingReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context?,
                         intent: Intent?) {
    Timber.tag("EventTracker")
        .i("CampaignTrackingReceiver data[%s]", intent?.getStringExtra("referrer"))
    val referrer: String? = intent?.getStringExtra("referrer")
    if (referrer != null) {
      // Stores the referrer and then calls invalidate() on the result of setInstallReferrer.
      DeviceInfo.getInstance().setInstallReferrer(referrer).invalidate()
    }
    val referrerService = Intent(context, InstallReferrerService::class.java)
    referrerService.putExtra("extra_referrer_info", intent?.getStringExtra("referrer"))
    // Nothing is started when the context is null.
    context?.startService(referrerService)
  }
}
