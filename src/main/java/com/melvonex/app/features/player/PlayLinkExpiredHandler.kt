/*
 * Refetches the current movie to renew expired play links, then restarts playback or reports an
 * error through the player's error event.
 */
package com.melvonex.app.features.player

import com.melvonex.app.core.exceptions.UpdatePlayException
import com.melvonex.app.core.utils.Event
import com.melvonex.app.details.models.OldMovieResponse
import com.melvonex.app.features.detail.NewMovieResponseToNewMovieTransformer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class PlayLinkExpiredHandler(private val viewModel: PlayerViewModel) {
    suspend fun run() {
        try {
            // The use case is awaited with blockingGet, so it runs on the IO dispatcher to keep
            // that blocking call off the caller's thread.
            val data: OldMovieResponse = withContext(Dispatchers.IO) {
                viewModel.getMovieUsecase.execute(viewModel.playerDataSource.movieUid)
                    .compose<OldMovieResponse>(
                        NewMovieResponseToNewMovieTransformer()
                    ).blockingGet()
            }
            // Without a watch action there are no links to play, so an UpdatePlayException built
            // from the login value is posted instead.
            if (data.movie?.watch_action != null) {
                val playDetails = data.movie!!.watch_action
                viewModel.playerDataSource.updatePlayLinks(playDetails!!)
                viewModel.startPlay()
            } else {
                viewModel._playerError.setValue(Event(UpdatePlayException(data.login?.value)))
            }
        } catch (e: Exception) {
            Timber.tag(viewModel.tag).e(e, "While onPlayLinkExpired()")
            viewModel._playerError.setValue(Event(e))
        }
    }
}
