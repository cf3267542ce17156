/*
 * Sends a comment through the repository. params[0] is passed as a String, and a field map is
 * built from params[1] as the body, params[2] as the spoiler flag and UserManager's name.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.models.entities.SendCommentResponseWrapper
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetSendCommentUsecase @Inject constructor(mRepository: Repository) :
    Usecase<SendCommentResponseWrapper> {
    override fun execute(vararg params: Any): Single<SendCommentResponseWrapper> {
        // The casts run eagerly in execute, so bad params throw before any Single exists. The
        // spoiler flag is sent as "true" or "false".
        return repository.sendComment(
            params[0] as String,
            hashMapOf(
                "comment_body" to (params[1] as String),
                "comment_spoil" to (params[2] as Boolean).toString(),
                "username" to UserManager.name
            )
        )
            .networkCall().toMainThread()
    }

    private val repository = mRepository
}
