/*
 * Sends the like status of the player's current movie as a rate value and blocks the calling
 * thread until the result arrives.
 */
package com.melvonex.app.features.player

import com.melvonex.app.features.detail.UserRate

internal class MovieRateRequest(
    private val viewModel: PlayerViewModel,
    private val likeStatus: UserRate.LikeStatus
) {
    fun run() = viewModel.getMovieRateUsecase
        .execute(viewModel.playerDataSource.movieUid, UserRate.getRateValue(likeStatus))
        .blockingGet()
}
