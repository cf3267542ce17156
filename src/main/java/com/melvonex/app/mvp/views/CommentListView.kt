/*
 * View contract for a comment list that also sends comments and toggles likes. Four feedback
 * callbacks come in pairs: a no-argument form and a form carrying a message string or resource id.
 */
package com.melvonex.app.mvp.views

import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.models.entities.Comment

interface CommentListView : BaseView {

    fun bindCommentList(otherComments: List<Comment>, isRefresh:Boolean)

    fun showEmptyCommentList()

    fun showCommentIsLoadingMessage()

    fun showCommentBodyEmptyError()

    fun showSendCommentFailedMessage()

    fun showSendCommentFailedMessage(msgResId : Int)

    fun onSendCommentSucceed()

    fun onSendCommentSucceed(sendCommentMessage : String)

    fun showLikeToggleSucceededToast()

    fun showLikeToggleSucceededToast(toggleMessage : String)

    fun showLikeToggleFailed()

    fun showLikeToggleFailed(toggleFailMessage : String)

    fun onSendCommentStarted()

    fun onSendCommentFinished()

    /**
     * Passes the comment together with its position in the list.
     */
    fun showThumbLoading(comment: Comment, commentPosition: Int)

}
