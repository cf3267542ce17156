package com.melvonex.app.features.player

/*
 * Holds state information that reflects the current state of the player.
 */
data class PlayerState(
    var window: Int = 0,
    var position: Long = 0L,
    var whenReady: Boolean = true,
    var selectedSubtitleIndex: Int = 0
) {

    /**
     * Nested type, not a property, so copy() and equals() ignore it.
     */
    enum class PlaybackState {
        FINISHED,
        SEEKING,
        PLAYING_AD
    }
}
