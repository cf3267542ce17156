/*
 * Blocks the calling thread to load the offline movie for nextEpisodeMovieInDb; a null value
 * throws.
 */
package com.melvonex.app.features.player

internal fun PlayerViewModel.loadOfflineNextEpisode() =
    playOfflineMovieUsecase.execute(nextEpisodeMovieInDb!!).blockingGet()
