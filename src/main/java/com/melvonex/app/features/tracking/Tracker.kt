/*
 * Single-method contract through which a payment's TrackingInfo is reported.
 */
package com.melvonex.app.features.tracking

import com.melvonex.app.features.tracking.entities.TrackingInfo

interface Tracker {
    fun trackPayment(trackingInfo: TrackingInfo)
}
