/*
 * A DividerItemDecoration subclass for the comments list that overrides nothing. It draws the
 * standard divider between items along the given orientation, such as
 * DividerItemDecoration.VERTICAL, using the default divider drawable taken from the context's
 * theme.
 */
package com.melvonex.app.ui.adapters

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.models.entities.Comment

class CommentsDividerDecoration(context: Context, orientation: Int, holder: MovieDetailsAdapter.CommentsViewHolder,
                                private val onCommentLikeStatus: ((View, Comment, Int, UserRate.LikeStatus) -> Unit)?,
                                private val view: View,
                                private val onCommentClick: ((Comment) -> Unit)?,
                                private val onSendComment: ((comment: String, isSpoil: Boolean) -> Unit)?) : DividerItemDecoration(context, orientation)
