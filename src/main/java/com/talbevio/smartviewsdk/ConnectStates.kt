/*
 * The player channel is either connected or not, with no state in between.
 */
package com.talbevio.smartviewsdk

/**
 * States of the player channel sent to [SmartViewInteraction.onConnectStateChanged].
 */
enum class ConnectStates {
    CONNECTED,
    DISCONNECTED
}
