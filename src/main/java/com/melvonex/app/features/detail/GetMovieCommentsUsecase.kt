/*
 * Loads a movie's comments from the repository as a Single of CommentResponseWrapper. execute
 * fetches by uid and loadMore follows a given URL, each chained through networkCall and then
 * toMainThread.
 */
package com.melvonex.app.features.detail

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single

import javax.inject.Inject

class GetMovieCommentsUsecase @Inject
constructor(private val mRepository: Repository) : Usecase<CommentResponseWrapper> {

    override fun execute(vararg params:Any): Single<CommentResponseWrapper> {
        // An empty params array throws an index exception, and a non-String first argument throws
        // ClassCastException.
        val uid = params[0] as String
        return mRepository.getMovieCommentsResponse(uid)
                .networkCall()
                .toMainThread()
    }

    fun loadMore(loadMoreUrl: String): Single<CommentResponseWrapper> {
        return mRepository.getMoreMovieCommentsResponse(loadMoreUrl)
                .networkCall()
                .toMainThread()
    }
}
