/*
 * Models playback on the phone or on an external ChromeCast or SmartView target.
 */
package com.melvonex.app.features.player

sealed class PlayDevice {
    object Phone : PlayDevice()
    sealed class External : PlayDevice() {
        object ChromeCast : External()
        object SmartView : External()
    }

    /**
     * True only for the two External objects, so Phone yields false.
     */
    val isExternal
        get() = this == External.ChromeCast || this == External.SmartView
}
