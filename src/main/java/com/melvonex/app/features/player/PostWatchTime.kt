/*
 * Posts the current playback position to the view-stats form action, if one is set, on the IO
 * dispatcher. A successful reply replaces the stored view stats, which the next post reads, and
 * passes its call period to increaseWatchTimeToNotify.
 */
package com.melvonex.app.features.player

import com.melvonex.app.commons.SendViewStatsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun PlayerViewModel.sendWatchTime(currentPlayingPositionInSec: Long) {
    val viewStats = playerDataSource.sendViewStats ?: return
    val formAction = viewStats.formAction

    if (formAction.isNullOrEmpty()) {
        return
    }

    try {
        val viewStatParams = viewStats.createViewStatParams(currentPlayingPositionInSec)
        Timber.tag(tag).d("viewStatParams:[%s]", viewStatParams)

        val sendViewStatsResponse: SendViewStatsResponse? = withContext(Dispatchers.IO) {
            sendWatchTimeUsecase.execute(viewStats.formAction, viewStatParams).blockingGet()
        }
        Timber.tag(tag).d("sendViewStatsResponse:[%s]", sendViewStatsResponse)
        // A null response or visitpost counts as failure and leaves the stored stats unchanged.
        if (sendViewStatsResponse?.visitpost?.isSuccess == true) {
            playerDataSource.sendViewStats = sendViewStatsResponse.visitpost!!
            increaseWatchTimeToNotify(sendViewStatsResponse.visitpost!!.visitCallPeriod)
        }
    } catch (e: Exception) {
        Timber.tag(tag).e(e, "While postWatchTime()")
    }
}
