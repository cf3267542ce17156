/*
 * Sealed choice of what the player plays: an online NewMovie or an OfflineMovie, each wrapping one
 * item.
 */
package com.melvonex.app.features.player

import com.melvonex.app.features.offlineGallery.OfflineMovie
import com.melvonex.app.models.entities.NewMovie

sealed class PlayType {
    data class Online(val movie: NewMovie) : PlayType()
    data class Offline(val offlineMovie: OfflineMovie) : PlayType()
}
