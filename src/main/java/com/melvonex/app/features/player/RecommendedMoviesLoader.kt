/*
 * Fetches recommendations on the IO dispatcher, picks the section of movie thumbnails and posts it
 * as an Event; any exception is logged and posted to the player's error event instead.
 */
package com.melvonex.app.features.player

import com.melvonex.app.core.utils.Event
import com.melvonex.app.features.vitrine.models.VitrineResponse
import com.melvonex.app.features.vitrine.models.VitrineSectionData
import com.melvonex.app.models.entities.ListDataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class RecommendedMoviesLoader(private val viewModel: PlayerViewModel) {
    suspend fun run() {
        try {
            // The fetch helper runs on the IO dispatcher, and its result is handled back in the
            // caller's context.
            val recommendedMoviesResponse: VitrineResponse? = withContext(Dispatchers.IO) {
                recommendedMoviesResponse(viewModel)
            }
            if (recommendedMoviesResponse != null && !recommendedMoviesResponse.data.isNullOrEmpty()) {
                // The first section whose items are movie thumbnails holds the recommendations
                val data: List<ListDataItem.MovieThumbnail>? =
                    recommendedMoviesResponse.data?.firstOrNull { section: VitrineSectionData ->
                        val first = section.data.firstOrNull()
                        // Only each section's first item is checked, so a section that starts with
                        // a thumbnail matches even if later items differ, and an empty section
                        // never matches.
                        first is ListDataItem.MovieThumbnail
                    }?.data as List<ListDataItem.MovieThumbnail>?
                if (data != null) {
                    // When no section matches, nothing is posted.
                    viewModel._showRecommendedMovies.value = Event(data)
                }
            }
        } catch (e: Exception) {
            Timber.tag(viewModel.tag).e(e, "While loadRecommendedMovies()")
            viewModel._playerError.setValue(Event(e))
        }
    }
}
