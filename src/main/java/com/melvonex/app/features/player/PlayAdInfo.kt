/*
 * Holds an ad's play URL plus an optional duration, defaulting to null.
 */
package com.melvonex.app.features.player

data class PlayAdInfo(
    val adPlayUrl: String,
    val duration: Int? = null
)
