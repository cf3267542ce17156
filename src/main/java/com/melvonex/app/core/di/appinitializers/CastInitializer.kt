/*
 * Configures the Cast framework through Casty with the media notification buttons, the expanded
 * controller screen and the receiver application id.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import com.melvonex.app.ui.activities.ExpandedControlsActivity
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import javax.inject.Inject
import pl.droidsonroids.casty.Casty

class CastInitializer @Inject constructor() : AppInitializer {

    override fun init(application: Application) {
        val buttonActions = listOf(
                MediaIntentReceiver.ACTION_REWIND,
                MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                MediaIntentReceiver.ACTION_FORWARD,
                MediaIntentReceiver.ACTION_STOP_CASTING
        )

        val notificationOptions = NotificationOptions.Builder()
                .setActions(buttonActions, intArrayOf(1, 3))
                .setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
                .build()

        val mediaOptionsBuilder = CastMediaOptions.Builder()
        mediaOptionsBuilder.setNotificationOptions(notificationOptions)
        mediaOptionsBuilder.setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)

        Casty.configure(
                CastOptions.Builder()
                        .setReceiverApplicationId("8037E526")
                        .setCastMediaOptions(mediaOptionsBuilder.build())
                        .build()
        )
    }
}
