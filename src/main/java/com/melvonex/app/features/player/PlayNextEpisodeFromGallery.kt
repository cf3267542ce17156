/*
 * Loads the next downloaded episode on the IO dispatcher and publishes it as an event; when no
 * next episode is stored, nothing happens.
 */
package com.melvonex.app.features.player

import com.melvonex.app.core.utils.Event
import com.melvonex.app.features.offlineGallery.OfflineMovie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayerViewModel.loadNextEpisodeFromGallery() {
    try {
        // This check is needed because loadOfflineNextEpisode throws on null.
        if (nextEpisodeMovieInDb == null) return
        val nextOfflineMovie: OfflineMovie = withContext(Dispatchers.IO) {
            loadOfflineNextEpisode()
        }
        _playNextEpisodeFromGallery.value = Event(nextOfflineMovie)
    } catch (e: Exception) {
        // Failures are silently ignored
    }
}
