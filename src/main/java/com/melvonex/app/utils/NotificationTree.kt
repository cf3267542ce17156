/*
 * Timber tree that turns log calls into system notifications on the "DEFAULT" channel, with the
 * tag as the title and the full message shown when the notification is expanded. Verbose, debug,
 * info and warn calls are dropped, so only ERROR, ASSERT and any nonstandard priority reach a
 * notification. Each notification has a "Copy" action that sends a broadcast carrying the message
 * and tag. The extras keys and the action string are private constants exposed through the
 * companion's getters, so a receiver reads the same strings.
 */
package com.melvonex.app.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.melvonex.app.R
import com.melvonex.app.app.App
import timber.log.Timber
import kotlin.math.abs

class NotificationTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        if (priority == Log.VERBOSE || priority == Log.DEBUG
            || priority == Log.INFO || priority == Log.WARN
        )
            return

        // The current time in milliseconds becomes the notification id after toInt(), which keeps
        // only the low 32 bits; two logs in the same millisecond share an id, and the later one
        // replaces the earlier.
        val rnd = System.currentTimeMillis()
        val smTag = tag ?: "emptyTag"
        val notificationManager =
            App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val builder = NotificationCompat.Builder(App.instance, "DEFAULT").apply {
            setContentTitle(smTag)
            setContentText(message)
            setSmallIcon(R.drawable.ic_action_info_outline)

            // The request code is the absolute message hash, so identical messages reuse one
            // PendingIntent, and FLAG_UPDATE_CURRENT overwrites its extras with the newest tag.
            addAction(
                android.R.drawable.ic_btn_speak_now, "Copy",
                PendingIntent.getBroadcast(
                    App.instance, abs(message.hashCode()),
                    Intent(DEBUG_ACTION).putExtra(MESSAGE_KEY, message)
                        .putExtra(TAG_KEY, smTag), PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            setStyle(
                NotificationCompat.BigTextStyle().bigText(message)
                    .setBigContentTitle(smTag)
                    .setSummaryText("DebugTree")
            )
        }
        notificationManager.notify(rnd.toInt(), builder.build())
    }

    companion object {
        private const val PRIORITY_KEY: String = "priority"
        private const val TAG_KEY: String = "tag"
        private const val MESSAGE_KEY: String = "message"
        val CRASHLYTICS_KEY_PRIORITY get() = PRIORITY_KEY
        val CRASHLYTICS_KEY_TAG get() = TAG_KEY
        val CRASHLYTICS_KEY_MESSAGE get() = MESSAGE_KEY

        private const val DEBUG_ACTION: String = "DEBUG_NOTIF_ACTION"
        val NOTIFICATION_ACTION get() = DEBUG_ACTION
    }
}
