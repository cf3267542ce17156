/*
 * Sends the user's like status off the main thread. When the response carries data, it stores the
 * new rate, publishes the response and refreshes related content, depending on whether a normal
 * movie or a serial is playing. The player is then released; any exception instead goes to the log
 * and to the player-error event.
 */
package com.melvonex.app.features.player

import com.melvonex.app.core.utils.Event
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.models.entities.RatingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun PlayerViewModel.sendUserLikeToggle(likeStatus: UserRate.LikeStatus) = coroutineScope {
    try {
        val response: RatingResponse = withContext(Dispatchers.IO) {
            MovieRateRequest(this@sendUserLikeToggle, likeStatus).run()
        }

        if (response.data != null) {
            playerDataSource.updateMovieRate(response.data?.userRateStatus ?: UserRate.LikeStatus.NONE)
            _userLikeToggle.value = Event(response)
            if(playerDataSource.isNormalMovie()) {
                val relatedMovies = playerDataSource.recommendedMovies
                if (!relatedMovies.isNullOrEmpty()) {
                    // Because this launch is a child of coroutineScope, the function returns only
                    // after the delayed update completes.
                    launch {
                        RecommendedMoviesDelayedUpdate(this@sendUserLikeToggle).run()
                    }
                } else {
                    // With no recommendations cached, it waits one second and then loads them
                    // directly.
                    delay(1000)
                    loadRecommendedMovies()
                }
            } else if (playerDataSource.isSerial && playerDataSource.nextSerialPart != null) {
                launch {
                    NextSerialPartDelayedUpdate(this@sendUserLikeToggle).run()
                }
            }
        }
        _releasePlayer.value = Event(Any())
    } catch (e: Exception) {
        Timber.tag(tag).e(e, "While onPlayLinkExpired()")
        _playerError.value = Event(e)
    }
}
