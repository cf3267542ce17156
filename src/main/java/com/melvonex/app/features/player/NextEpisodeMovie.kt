/*
 * Blocks the caller to fetch the next serial part by uid and return its transformed movie; a
 * missing part or uid throws.
 */
package com.melvonex.app.features.player

import com.melvonex.app.features.detail.NewMovieResponseToNewMovieTransformer

internal fun PlayerViewModel.loadNextEpisodeMovie() =
    getMovieUsecase.execute(playerDataSource.nextSerialPart?.uid!!)
        .compose(NewMovieResponseToNewMovieTransformer())
        .blockingGet().movie
