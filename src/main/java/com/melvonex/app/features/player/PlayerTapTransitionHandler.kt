/*
 * Handles a tap on the player by animating the layout changes that follow, then forwarding the tap
 * as a click on the PlayerView.
 */
package com.melvonex.app.features.player

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.melvonex.androidcore.commons.isL
import com.google.android.exoplayer2.ui.PlayerView
import com.talbevio.aparat.kids.R

internal class PlayerTapTransitionHandler(private val playerView: PlayerView) : () -> Unit {
    override fun invoke() {
        // Only the transition setup depends on isL; performClick below runs either way.
        isL {
            // This unchecked cast throws if the PlayerView's parent is not a CoordinatorLayout.
            val rootView = playerView.parent as CoordinatorLayout
            val parent: TransitionSet = AutoTransition()
            val watermark = rootView.findViewById<ImageView>(R.id.player_actionbar_watermark_iv)
            if (watermark != null) {
                // Once a target is added, the AutoTransition animates only the watermark.
                parent.addTarget(watermark)
            }
            val debugContainer = rootView.findViewById<LinearLayout>(R.id.new_player_debug_container)
            if (debugContainer != null) {
                // Passing true also excludes the container's children.
                parent.excludeTarget(debugContainer, true)
            }
            // Must come before performClick, because this captures the start state now and
            // animates the changes the click makes on the next frame.
            TransitionManager.beginDelayedTransition(rootView, parent)
        }
        playerView.performClick()
    }

}
