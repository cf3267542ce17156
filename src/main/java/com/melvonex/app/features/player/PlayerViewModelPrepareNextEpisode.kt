/*
 * Loads the next episode on the IO dispatcher and stores it in nextEpisodeMovie. When the user
 * requested it, a loading indicator wraps the load and playback starts. If the load fails, an
 * event carrying the next serial part's uid is emitted instead.
 */
package com.melvonex.app.features.player

import com.melvonex.app.core.utils.Event
import com.melvonex.app.models.entities.NewMovie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun PlayerViewModel.fetchNextEpisode(isUserRequestNextEpisode: Boolean) {
    try {
        if (isUserRequestNextEpisode) {
            toggleNextEpisodeLoading(true)
        }
        val receivedNextEpisodeMovieAs = withContext(Dispatchers.IO) {
            return@withContext loadNextEpisodeMovie()
        }
        Timber.d("prepareNextEpisode(), receivedNextEpisodeMovieAs:[%s]", receivedNextEpisodeMovieAs)
        // Stored on both paths, so a background prefetch fills nextEpisodeMovie without starting
        // playback.
        nextEpisodeMovie = receivedNextEpisodeMovieAs
        if (isUserRequestNextEpisode) {
            // The loading indicator is hidden before playNextEpisode is called.
            toggleNextEpisodeLoading(false)
            playNextEpisode()
        }
    } catch (exception: Exception) {
        Timber.tag(tag).d(exception, "While prepareNextEpisode()")
        if (isUserRequestNextEpisode) {
            _showNextEpisodeDetail.value = Event(playerDataSource.nextSerialPart?.uid!!)
        }
    }
}
