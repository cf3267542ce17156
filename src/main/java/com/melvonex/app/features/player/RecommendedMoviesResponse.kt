/*
 * Blocks on the use case for movies recommended for the current movie uid.
 */
package com.melvonex.app.features.player

internal suspend fun recommendedMoviesResponse(model: PlayerViewModel) =
    model.getRecommendedMoviesUsecase.execute(model.playerDataSource!!.movieUid)
        .blockingGet()
