/*
 * Lets OneSignal display notifications arriving while the app is in the foreground, completing
 * each event with its own unchanged notification.
 */
package com.melvonex.app.features.notification

import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

class SurturForgroundNotificationHandler : OneSignal.OSNotificationWillShowInForegroundHandler {
    override fun notificationWillShowInForeground(result: OSNotificationReceivedEvent?) {
        result?.complete(result.notification)
    }
}
