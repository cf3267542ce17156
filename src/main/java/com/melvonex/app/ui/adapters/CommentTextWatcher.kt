/*
 * Watches the comment input and updates the send controls after every edit. When the text has
 * non-whitespace content, the submit button is tinted with the accent colour and the spoiler
 * checkbox slides in. When the text is blank, the button turns grey and the checkbox is hidden.
 * Views are looked up by id on sendCommentView on each change, while the colours are resolved from
 * the context of the separate view parameter.
 */
package com.melvonex.app.ui.adapters

import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.app.R
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.models.entities.Comment

class CommentTextWatcher(private val sendCommentView: View, holder: MovieDetailsAdapter.CommentsViewHolder,
                         private val onCommentLikeStatus: ((View, Comment, Int, UserRate.LikeStatus) -> Unit)?,
                         private val view: View,
                         private val onCommentClick: ((Comment) -> Unit)?,
                         private val onSendComment: ((comment: String, isSpoil: Boolean) -> Unit)?) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Reads the EditText found by id rather than the Editable argument, so the check reflects
        // that field's current content.
        val comment = sendCommentView.findViewById<EditText>(R.id.layout_send_comment_et).getText().toString()
        // Because of trim(), input of only spaces, such as "   ", counts as empty and takes the
        // grey branch.
        if (comment.trim().length > 0) {
            sendCommentView.findViewById<ImageButton>(R.id.layout_send_comment_submit_iv).setColorFilter(ContextCompat.getColor(view.context, R.color.accent), PorterDuff.Mode.SRC_ATOP)

            // The transition has to begin before the visibility change so that showing the
            // checkbox is animated.
            TransitionManager.beginDelayedTransition(sendCommentView.findViewById<RelativeLayout>(R.id.send_comment_container), Slide(Gravity.START))
            sendCommentView.findViewById<CheckBox>(R.id.layout_send_comment_spoil_cb).toVisible()
        } else {
            sendCommentView.findViewById<ImageButton>(R.id.layout_send_comment_submit_iv).setColorFilter(ContextCompat.getColor(view.context, R.color.md_grey_500), PorterDuff.Mode.SRC_ATOP)
            // This branch starts no transition, so the checkbox disappears immediately.
            sendCommentView.findViewById<CheckBox>(R.id.layout_send_comment_spoil_cb).toGone()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
