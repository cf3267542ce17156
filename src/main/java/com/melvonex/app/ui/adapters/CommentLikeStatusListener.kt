/*
 * Turns a like or dislike tap on a comment row into a call to the optional like-status callback.
 * The callback receives the comment view fixed at construction, the Comment found at the tapped
 * row, that row's position and the chosen status.
 */
package com.melvonex.app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.getItem
import com.melvonex.androidcore.commons.getRowPosition
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.models.entities.Comment

internal class CommentLikeStatusListener(private val recyclerView: RecyclerView, holder: MovieDetailsAdapter.CommentsViewHolder,
                                         private val onCommentLikeStatus: ((View, Comment, Int, UserRate.LikeStatus) -> Unit)?,
                                         private val commentView: View,
                                         private val onCommentClick: ((Comment) -> Unit)?,
                                         private val onSendComment: ((comment: String, isSpoil: Boolean) -> Unit)?) : (View, UserRate.LikeStatus) -> Unit {
    override fun invoke(item: View, likeStatus: UserRate.LikeStatus) {
        this.onLikeStatusClick(item, likeStatus)
    }


    fun onLikeStatusClick(view: View, likeStatus: UserRate.LikeStatus) {
        recyclerView.getRowPosition(view)?.let { position ->
            recyclerView.getItem<Comment>(position)?.apply {
                // commentView is the view given at construction, not the tapped view, so the
                // callback gets that same view whichever button fired.
                onCommentLikeStatus?.invoke(commentView, this, position, likeStatus)
            }
        }
    }
}
