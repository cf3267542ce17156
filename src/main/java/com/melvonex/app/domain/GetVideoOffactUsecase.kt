/*
 * Loads offact entries for a movie from the repository, reading the id from the movieId field
 * instead of params. It subscribes on the IO scheduler and observes on the Android main thread.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.model.MovieOffact
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetVideoOffactUsecase @Inject constructor(mRepository: Repository) :
    Usecase<ArrayList<MovieOffact>> {
    var movieId: String = ""

    /**
     * Set movieId first, because it is read when execute is called.
     */
    override fun execute(vararg params: Any): Single<ArrayList<MovieOffact>> {
        // movieId is read once here, so later changes do not affect a Single that has already been
        // returned.
        return mRepository.getMovieOffact(movieId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    val mRepository: Repository

    init {
        this.mRepository = mRepository
    }
}
