/*
 * Holds one ExoPlayer track choice by renderer, group and track index, with an optional Format and
 * SelectionOverride. Factories build the special auto-select and disabled entries.
 */
package com.melvonex.app.features.player

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

data class PlaybackTrack(
    val format: Format? = null,
    val trackGroups: TrackGroupArray? = null,
    val trackIndex: Int = 0,
    val groupIndex: Int = 0,
    val rendererIndex: Int = 0,
    val selectionOverride: DefaultTrackSelector.SelectionOverride? = null,
    val isDisabled: Boolean = false
) {
    val isAutoSelect get() = trackIndex == AUTO_SELECT_TRACK_INDEX

    companion object {
        /**
         * Sentinel that differs from the default index 0, so ordinary entries don't report
         * isAutoSelect.
         */
        private const val AUTO_SELECT_TRACK_INDEX = Int.MAX_VALUE
        fun autoSelect() = PlaybackTrack(
            trackIndex = AUTO_SELECT_TRACK_INDEX
        )

        /**
         * Keeps the default trackIndex 0, so disabled entries are told apart by isDisabled, not by
         * their index.
         */
        fun disabled(rendererIndex: Int) = PlaybackTrack(
            rendererIndex = rendererIndex,
            isDisabled = true
        )
    }
}
