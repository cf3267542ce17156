/*
 * Fetches a movie's detail, comments and recommendations by uid and merges them into one
 * CombinedMovieDetailResponse, which is delivered on the Android main thread. Detail passes
 * through MovieDetailResponseToOldMovieDetailData before networkCall, and comments pass through
 * CommentResponseWrapperToOldCommentResponse after it. Single.zip emits only after all three
 * succeed and fails as soon as any one of them fails.
 */
package com.melvonex.app.features.detail

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ZipMovieDetailUsecase @Inject constructor(private val repository: Repository) :
    Usecase<CombinedMovieDetailResponse> {
    override fun execute(vararg params: Any): Single<CombinedMovieDetailResponse> {
        // The first argument must be the movie uid as a String; a missing or non-String argument
        // throws at this cast.
        val uid = params[0] as String
        return Single.zip(
            repository.getNewMovieDetail(uid)
                .compose(MovieDetailResponseToOldMovieDetailData())
                .networkCall(),
            repository.getMovieCommentsResponse(uid)
                .networkCall()
                .compose(CommentResponseWrapperToOldCommentResponse()),
            repository.getRecommendedMovies(uid).networkCall()
        ) { t1, t2, t3 ->
            CombinedMovieDetailResponse(t1, t2, t3)
        }.observeOn(AndroidSchedulers.mainThread())
    }
}
