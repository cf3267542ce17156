/*
 * Maps a TrackingInfo to a Branch event and logs it against the App instance while Branch is
 * enabled in TrackingSettings. A payment becomes a standard purchase event carrying revenue,
 * currency, the JSON as its description and the key as custom data. A plain event uses the key as
 * its name and copies the paymentInfo entries as custom data. Info that cannot be mapped yields
 * null and is skipped without any message.
 */
package com.melvonex.app.features.tracking.branch

import com.melvonex.app.app.App
import com.melvonex.app.features.tracking.Tracker
import com.melvonex.app.features.tracking.TrackingSettings
import com.melvonex.app.features.tracking.entities.TrackingInfo

import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.CurrencyType

import javax.inject.Inject

import timber.log.Timber

class BranchTracker @Inject constructor() : Tracker {
    private fun createBranchEvent(trackingInfo: TrackingInfo): BranchEvent? {
        return when (trackingInfo.type) {
            TrackingInfo.Type.PAYMENT -> {
                val revenue = trackingInfo.fee?.toDoubleOrNull()
                // Only the fee must parse. A missing currency, or one other than IRR or USD, still
                // sends the purchase, with setCurrency given null.
                if (revenue != null) {
                    BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                        .setCurrency(
                            when (trackingInfo.currency) {
                                TrackingInfo.Currency.IRR -> CurrencyType.IRR
                                TrackingInfo.Currency.USD -> CurrencyType.USD
                                else -> null
                            }
                        )
                        .setDescription(trackingInfo.json)
                        .setRevenue(revenue)
                        .addCustomDataProperty("key", trackingInfo.key)
                } else null
            }
            TrackingInfo.Type.EVENT -> {
                BranchEvent(trackingInfo.key).apply {
                    // A null paymentInfo adds no custom data; otherwise each entry becomes one
                    // property.
                    trackingInfo.paymentInfo?.forEach {
                        addCustomDataProperty(it.key, it.value)
                    }
                }
            }
            else -> null
        }
    }

    override fun trackPayment(trackingInfo: TrackingInfo) {
        if (!TrackingSettings.isBranchEnabled) {
            return
        }
        Timber.tag("EventTracker").i("BranchTracker trackingInfo[%s]", trackingInfo)
        // The safe call skips logging when no event was built.
        createBranchEvent(trackingInfo)?.logEvent(App.instance)
    }
}
