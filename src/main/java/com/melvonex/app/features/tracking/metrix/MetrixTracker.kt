/*
 * Sends tracking info to the Metrix SDK, but only while the Metrix setting is on. EVENT records a
 * plain named event, and PAYMENT records revenue with a fee, currency and JSON payload. Both kinds
 * also post a debug notification with the key first, and each call is logged under the
 * "EventTracker" tag.
 */
package com.melvonex.app.features.tracking.metrix

import com.melvonex.android.analysis.posDebugNotification
import com.melvonex.app.features.tracking.Tracker
import com.melvonex.app.features.tracking.TrackingSettings
import com.melvonex.app.features.tracking.entities.TrackingInfo
import ir.metrix.sdk.Metrix
import ir.metrix.sdk.MetrixCurrency
import javax.inject.Inject
import timber.log.Timber

class MetrixTracker @Inject constructor(
) : Tracker {
    override fun trackPayment(trackingInfo: TrackingInfo) {
        if (!TrackingSettings.isMetrixEnabled) {
            return
        }
        Timber.tag("EventTracker").i("MetrixTracker trackingInfo[%s]", trackingInfo)
        when (trackingInfo.type) {
            // A missing type records nothing.
            null -> {
            }
            TrackingInfo.Type.EVENT -> {
                posDebugNotification(
                    "Metrix event called",
                    trackingInfo.key.toString()
                )
                Metrix.getInstance().newEvent(trackingInfo.key)
            }
            TrackingInfo.Type.PAYMENT -> {
                // The fee arrives as a string: "12.5" becomes 12.5, while a null or unparsable fee
                // such as "abc" drops the payment with no notification or log.
                val fee = trackingInfo.fee?.toDoubleOrNull() ?: return
                posDebugNotification(
                    "Metrix event called",
                    trackingInfo.key.toString()
                )
                Metrix.getInstance()?.newRevenue(
                    trackingInfo.key,
                    fee.toDouble(),
                    when (trackingInfo.currency) {
                        // Only USD and IRR map to a Metrix currency; any other currency is passed
                        // as null.
                        TrackingInfo.Currency.USD -> MetrixCurrency.USD
                        TrackingInfo.Currency.IRR -> MetrixCurrency.IRR
                        else -> null
                    },
                    trackingInfo.json
                )
            }
        }
    }
}
