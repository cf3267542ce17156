/*
 * One-shot layout listener: on the first layout change it unregisters itself and asks the player
 * state listener to reposition the watermark for the current controller visibility.
 */
package com.melvonex.app.features.player

import android.view.View
import com.google.android.exoplayer2.ui.PlayerView

class PlayerWatermarkLayoutListener(private val playerView: PlayerView, private val exoUtil: ExoUtil) : View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        exoUtil.playerStateListener?.updateWatermarkMargins(playerView.isControllerVisible)
    }
}
