/*
 * Turns a TrackingInfo into an Adjust event and sends it, but only while the Adjust switch in
 * TrackingSettings is on. trackPayment checks the switch, logs the input, then asks
 * createAdjustEvent for an event. A null result means the info could not be mapped, and nothing is
 * sent.
 */
package com.melvonex.app.features.tracking.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.melvonex.app.features.tracking.Tracker
import com.melvonex.app.features.tracking.TrackingSettings
import com.melvonex.app.features.tracking.entities.TrackingInfo

import javax.inject.Inject

import timber.log.Timber

class AdjustTracker @Inject constructor() : Tracker {
    private fun createAdjustEvent(trackingInfo: TrackingInfo): AdjustEvent? {
        return when (trackingInfo.type) {
            TrackingInfo.Type.PAYMENT -> {
                // If the fee does not parse as a number or the currency is missing, null is
                // returned, so a fee of "abc" sends no payment event.
                val fee = trackingInfo.fee?.toDoubleOrNull()
                val currency = trackingInfo.currency
                if (fee != null && currency != null) {
                    AdjustEvent(trackingInfo.key).apply {
                        setRevenue(fee, currency.name)
                    }
                } else null
            }
            TrackingInfo.Type.EVENT -> {
                AdjustEvent(trackingInfo.key)
            }
            else -> null
        }
    }

    override fun trackPayment(trackingInfo: TrackingInfo) {
        if (!TrackingSettings.isAdjustEnabled) {
            return
        }
        Timber.tag("EventTracker").i("AdjustTracker trackingInfo[%s]", trackingInfo)
        val event = createAdjustEvent(trackingInfo)
        if (event != null) {
            Adjust.trackEvent(event)
        }
    }
}
