/*
 * Creates two notification channels, "DEFAULT" named after the app and "DOWNLOAD" at low
 * importance, as a function object that takes no arguments.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.content.ContextCompat
import com.melvonex.app.R

internal class ChannelCreator(private val application: Application) : () -> Unit {

    override fun invoke() {
        // getSystemService can return null, so both create calls below use safe calls and are
        // skipped when no manager is found.
        val notificationManager =
                ContextCompat.getSystemService(application, NotificationManager::class.java)

        val channelDefault = NotificationChannel(
                "DEFAULT", application.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
        )

        val notificationChannelDownload = NotificationChannel(
                "DOWNLOAD", "Download",
                NotificationManager.IMPORTANCE_LOW
        )

        notificationManager?.createNotificationChannel(channelDefault)
        notificationManager?.createNotificationChannel(notificationChannelDownload)
    }
}
