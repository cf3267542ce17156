/*
 * Bundles play type and target device, with a resume position defaulting to zero.
 */
package com.melvonex.app.features.player

import com.melvonex.app.models.entities.OldWatchAction

data class PlayArgs(
    val playType: PlayType,
    val playDevice: PlayDevice,
    val externalLastWatchedPosition: Long = 0,
    val watchAction: OldWatchAction? = null
)
