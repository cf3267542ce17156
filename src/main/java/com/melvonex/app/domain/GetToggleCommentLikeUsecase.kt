/*
 * Toggles the like on a comment through the repository; the comment is identified by the String in
 * params[0].
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.models.entities.CommentLikeResponse
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetToggleCommentLikeUsecase @Inject constructor(mRepository: Repository) :
    Usecase<CommentLikeResponse> {
    override fun execute(vararg params: Any): Single<CommentLikeResponse> {
        // The cast is made eagerly, so a missing or non-String param throws from execute rather
        // than through the Single.
        return repository.sendCommentLike(params[0] as String).networkCall().toMainThread()
    }

    private val repository: Repository

    init {
        this.repository = mRepository
    }
}
