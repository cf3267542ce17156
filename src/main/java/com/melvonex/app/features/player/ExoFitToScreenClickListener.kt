/*
 * Toggles the video scaling between zoom and fit on each click, and swaps the fit-to-screen button
 * icon to match. The shared ExoUtil flag records which mode is current; this listener flips it and
 * then applies the chosen mode to the PlayerView.
 */
package com.melvonex.app.features.player

import android.view.View
import android.widget.ImageButton
import com.melvonex.app.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

internal class ExoFitToScreenClickListener(private val playerView: PlayerView, private val exoUtil: ExoUtil) : View.OnClickListener {

    override fun onClick(view: View?) {
        val resizeMode: Int
        // True means fit is showing, so this tap switches to zoom (fill and crop). False switches
        // back to fit.
        if (exoUtil.isDefaultVideoResizing) {
            (playerView.findViewById<View>(R.id.exo_fit_to_screen) as ImageButton).setImageResource(R.drawable.ic_action_fullscreen_exit)
            exoUtil.isDefaultVideoResizing = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        } else {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            (playerView.findViewById<View>(R.id.exo_fit_to_screen) as ImageButton).setImageResource(R.drawable.ic_action_fullscreen)
            exoUtil.isDefaultVideoResizing = true
        }
        playerView.setResizeMode(resizeMode)
    }
}
