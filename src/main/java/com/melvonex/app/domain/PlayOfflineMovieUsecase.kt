/*
 * Wraps MovieLoader in a Single, so the offline lookup runs when the Single is subscribed, with
 * params forwarded unchanged.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.features.offlineGallery.OfflineMovie
import io.reactivex.Single
import javax.inject.Inject

class PlayOfflineMovieUsecase @Inject constructor() : Usecase<OfflineMovie> {

    override fun execute(vararg params: Any): Single<OfflineMovie> {
        return Single.fromCallable(MovieLoader(params))
    }


}
