/*
 * Posts each call's title and text as a notification, with the text shown in full when expanded.
 * Both early returns end silently, so release builds and calls made too early show nothing.
 */
package com.melvonex.android.analysis

import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.app.NotificationCompat
import com.melvonex.android.analysis.di.DaggerWrapper

/**
 * Shows what a tracker sends as a notification on the "DEFAULT" channel. Only a debuggable app
 * shows it, and only after AppEventsHandler.build() has handed the application to DaggerWrapper.
 */
fun posDebugNotification(title: String, text: String) {
    val application = DaggerWrapper.application ?: return
    // The and-mask keeps only the debuggable bit; a zero result means the manifest does not mark
    // the app debuggable.
    if ((application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) return
    val notificationManager =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val builder = NotificationCompat.Builder(application, "DEFAULT").apply {
        setContentTitle(title)
        setContentText(text)
        setSmallIcon(android.R.drawable.ic_dialog_info)
        // Collapsed, the notification shows one line of text; the big-text style shows all of it
        // when expanded.
        setStyle(NotificationCompat.BigTextStyle().bigText(text).setBigContentTitle(title))
    }
    // The id is the current time truncated to Int, so each call shows its own notification.
    notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
}
