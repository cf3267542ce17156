/*
 * Declares tracking and log-notification operations as an interface, so callers depend only on
 * these signatures and event payloads arrive as nullable strings. The companion holds distinct
 * integer IDs that match showLoggerNotification's ID parameter type.
 */
package com.melvonex.app.core.di

import com.melvonex.app.features.player.ScreenViewEvents

interface Analytics {
    fun showLoggerNotification(logContent: String, logNotificationID: Int)
    fun trackAnalyticsEvent(analyticsJson: String?)
    fun trackPurchaseEvent(configJsonStr: String?)
    fun trackWebEngageEvent(params: Map<String, Any>)
    fun trackWebEngageScreenView(screenViewEvents: ScreenViewEvents)

    companion object {
        const val NOTIF_SUCCESS_PAYMENT_ID = 1000

        const val NOTIF_TRACKER_RESPONSE_RECIEVED = 1100

        const val NOTIF_TRACKER_ENABLED_STATUS = 1400
    }
}
