/*
 * Builds an AdTrace event from a TrackingInfo and sends it while the AdTrace switch in
 * TrackingSettings is on. trackPayment checks the switch, asks createAdtraceEvent for an event and
 * sends only a non-null result. Both the builder and the sender call posDebugNotification, so each
 * sent event triggers it twice.
 */
package com.melvonex.app.features.tracking.adtrace

import com.melvonex.android.analysis.posDebugNotification
import com.melvonex.app.features.tracking.Tracker
import com.melvonex.app.features.tracking.TrackingSettings
import com.melvonex.app.features.tracking.entities.TrackingInfo

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import javax.inject.Inject

class AdtraceTracker @Inject constructor() : Tracker {
    private fun createAdtraceEvent(trackingInfo: TrackingInfo): AdTraceEvent? {
        return when (trackingInfo.type) {
            TrackingInfo.Type.PAYMENT -> {
                // A payment needs a numeric fee and a currency; without either, null is returned
                // and nothing is tracked.
                val revenue = trackingInfo.fee?.toDoubleOrNull()
                val currency = trackingInfo.currency
                if (revenue != null && currency != null) {
                    posDebugNotification("Adtrace event called", trackingInfo.key.toString())
                    AdTraceEvent(trackingInfo.key).apply {
                        setRevenue(revenue, currency.name)
                    }
                } else null
            }
            // A plain event carries only the key, with no revenue.
            TrackingInfo.Type.EVENT -> {
                posDebugNotification("Adtrace event called", trackingInfo.key.toString())
                AdTraceEvent(trackingInfo.key)
            }
            else -> null
        }
    }

    override fun trackPayment(trackingInfo: TrackingInfo) {
        if (!TrackingSettings.isAdtraceEnabled) return
        val event = createAdtraceEvent(trackingInfo)
        if (event != null) {
            posDebugNotification("Adtrace event called", trackingInfo.key.toString())
            AdTrace.trackEvent(event)
        }
    }
}
