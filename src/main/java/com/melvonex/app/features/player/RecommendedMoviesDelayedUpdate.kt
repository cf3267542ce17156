/*
 * After a three-second pause, republishes the data source's recommended movies as an Event; this
 * throws if that list is null.
 */
package com.melvonex.app.features.player

import com.melvonex.app.core.utils.Event
import kotlinx.coroutines.delay

internal class RecommendedMoviesDelayedUpdate(private val viewModel: PlayerViewModel) {
    suspend fun run() {
        delay(3000)
        val recommendedMovies = viewModel.playerDataSource.recommendedMovies
        viewModel._showRecommendedMovies.setValue(Event(recommendedMovies!!))
    }
}
