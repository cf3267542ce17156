/*
 * Resolves a clicked view to the Comment at its adapter row and forwards that comment to the
 * optional click callback. Because the class is a (View) -> Unit, an instance can be passed
 * wherever a plain function is expected.
 */
package com.melvonex.app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.getItem
import com.melvonex.androidcore.commons.getRowPosition
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.models.entities.Comment

internal class CommentItemClickListener(private val recyclerView: RecyclerView, holder: MovieDetailsAdapter.CommentsViewHolder,
                                        private val onCommentLikeStatus: ((View, Comment, Int, UserRate.LikeStatus) -> Unit)?,
                                        private val commentView: View,
                                        private val onCommentClick: ((Comment) -> Unit)?,
                                        private val onSendComment: ((comment: String, isSpoil: Boolean) -> Unit)?) : (View) -> Unit {

    override fun invoke(item: View) {
        onItemClick(item)
    }

    fun onItemClick(view: View) {
        // If the view has no row position, or getItem returns null for that row, the click is
        // dropped without calling anything.
        recyclerView.getRowPosition(view)?.let { position ->
            recyclerView.getItem<Comment>(position)?.apply {
                onCommentClick?.invoke(this)
            }
        }
    }
}
