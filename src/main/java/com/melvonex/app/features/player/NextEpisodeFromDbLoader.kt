/*
 * Looks up the next episode's movie by uid on the IO dispatcher and stores the result on the view
 * model.
 */
package com.melvonex.app.features.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadNextEpisodeFromDb(model: PlayerViewModel, nextEpisodeUid: String) {
    model.nextEpisodeMovieInDb = withContext(Dispatchers.IO) {
        model.getMovieByUidFromDb.execute(nextEpisodeUid)?.blockingGet()
    }
}
