/*
 * Seeks the PlayerView's player to the given position, or does nothing when no player is attached.
 */
package com.melvonex.app.features.player

import com.google.android.exoplayer2.ui.PlayerView

internal class SeekPlayerGestureHandler(private val playerView: PlayerView) : (Long) -> Unit {

    override fun invoke(position: Long) {
        playerView.player?.seekTo(position)
    }
}
