/*
 * Shows the player alert overlay with the alert's text and an optional logo. It then schedules a
 * fade-out after the alert's duration and, once the fade ends, hides the overlay and tells the
 * view model the pre-play alert was dismissed. The Handler doing the delay is stored on the
 * activity.
 */
package com.melvonex.app.features.player

import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.app.R
import com.bumptech.glide.Glide

internal class PlayerAlertHandler(private val activity: PlayerActivity) : (PlayAlert) -> Unit {
    override fun invoke(it: PlayAlert) {
        // A null duration means 3 seconds; the value is in seconds, so 5 becomes a 5000 ms delay
        // below.
        val duration = it.duration ?: 3L
        // Alpha is reset to 1 because an earlier fade-out leaves the root at alpha 0.
        activity.findViewById<ConstraintLayout>(R.id.player_alert_view_root).apply { alpha = 1f }.toVisible()
        activity.playerAlertHandler = Handler().apply {
            postDelayed({
                activity.findViewById<ConstraintLayout>(R.id.player_alert_view_root)
                        .animate()
                        .alpha(0f)
                        .withEndAction {
                            activity.findViewById<ConstraintLayout>(R.id.player_alert_view_root)
                                    .toGone()
                            // Runs only after the fade animation completes, right after the root
                            // is set gone.
                            activity.playerViewModel.onPrePlayAlertDismissed()
                        }
            }, duration * 1000L)
        }

        // A null or empty logo skips this block, leaving the logo view's visibility as it was.
        if (!it.logo.isNullOrEmpty()) {
            activity.findViewById<ImageView>(R.id.player_alert_logo_iv).run {
                toVisible()
                Glide.with(activity)
                        .load(it.logo)
                        .into(this)
            }
        }
        activity.findViewById<TextView>(R.id.player_alert_view_tv).text = it.text
    }
}
