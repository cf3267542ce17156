/*
 * When the send control is clicked, reads the current comment text and the spoiler checkbox state
 * from sendCommentView and passes both to the optional onSendComment callback. Nothing happens if
 * that callback is null.
 */
package com.melvonex.app.ui.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.melvonex.app.R
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.models.entities.Comment

internal class SendCommentClickListener(private val sendCommentView: View, holder: MovieDetailsAdapter.CommentsViewHolder,
                                        private val onCommentLikeStatus: ((View, Comment, Int, UserRate.LikeStatus) -> Unit)?,
                                        private val commentView: View,
                                        private val onCommentClick: ((Comment) -> Unit)?,
                                        private val onSendComment: ((comment: String, isSpoil: Boolean) -> Unit)?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The text is passed as typed, untrimmed and even when blank, and the spoiler flag is read
        // whether or not the checkbox is currently visible.
        onSendComment?.invoke(sendCommentView.findViewById<EditText>(R.id.layout_send_comment_et).text.toString(), sendCommentView.findViewById<CheckBox>(R.id.layout_send_comment_spoil_cb).isChecked)
    }
}
