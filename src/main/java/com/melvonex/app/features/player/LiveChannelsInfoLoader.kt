/*
 * Fetches live TV categories on the IO dispatcher, takes the first category whose first item is a
 * live TV channel, and posts that category's channel list as a one-shot event when the list is
 * non-empty. Any exception is logged under the view model's tag, and nothing is posted.
 */
package com.melvonex.app.features.player

import com.melvonex.app.core.utils.Event
import com.melvonex.app.models.entities.ListDataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun fetchLiveChannelsInfo(model: PlayerViewModel) {
    try {
        var liveTvChannels: List<ListDataItem.LiveTv>? = null
        val liveChannelsWrapper =
            withContext(Dispatchers.IO) {
                // blockingGet holds the IO thread until the use case delivers its result.
                model.getLiveChannelsUsecase.execute().blockingGet()
            }?.liveChannelsWrapper

        // Categories whose data list is empty are skipped.
        val currentLiveChCategory =
            liveChannelsWrapper?.takeUnless { it.isEmpty() }?.firstOrNull { category ->
                category.liveTvs?.data?.firstOrNull() is ListDataItem.LiveTv
            }?.liveTvs

        currentLiveChCategory?.data?.takeUnless { it.isEmpty() }?.let {
            liveTvChannels = it
        }

        if (liveTvChannels != null) {
            model._showLiveTvChannels.value = Event(liveTvChannels!!)
        }
    } catch (exception: Exception) {
        Timber.tag(model.tag).e(exception, "While loadLiveChannelsInfo()")
    }
}
