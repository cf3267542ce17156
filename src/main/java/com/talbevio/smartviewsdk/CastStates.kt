/*
 * Three casting states. IDLE is the same object as DISCONNECTED, so comparing against either
 * matches one value.
 */
package com.talbevio.smartviewsdk

/**
 * Casting states sent to [SmartViewInteraction.onCastStateChanged].
 */
enum class CastStates {
    DISCONNECTED,
    CONNECTING,
    CONNECTED;

    companion object {
        /**
         * Nothing is connected: the same state as [DISCONNECTED].
         */
        val IDLE = DISCONNECTED
    }
}
