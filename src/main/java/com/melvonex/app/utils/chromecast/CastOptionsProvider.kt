/*
 * Supplies the Cast framework with its options: a media notification with rewind, play/pause,
 * forward and stop-casting buttons is wrapped in media options and attached to a receiver
 * application id. No extra session providers are added.
 */
package com.melvonex.app.utils.chromecast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import java.util.concurrent.TimeUnit

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context?): CastOptions {

        val buttonActions = arrayListOf(
            MediaIntentReceiver.ACTION_REWIND,
            MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
            MediaIntentReceiver.ACTION_FORWARD,
            MediaIntentReceiver.ACTION_STOP_CASTING,
        )

        // The int array holds indexes into buttonActions for the compact notification, so it shows
        // toggle playback and stop casting; the skip step makes rewind and forward jump 30 000 ms.
        val notificationOptions: NotificationOptions = NotificationOptions.Builder()
            .setActions(buttonActions, intArrayOf(1, 3))
            .setSkipStepMs(TimeUnit.SECONDS.toMillis(30L))
            .build()
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions).build()

        return CastOptions.Builder()
            .setReceiverApplicationId("CAST_RECEIVER_APP_ID")
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    override fun getAdditionalSessionProviders(context: Context?): List<SessionProvider>? {
        // Returning null means only the default Cast session provider is used.
        return null
    }
}
