/*
 * Shows a list of comments in a RecyclerView by extending BaseLceAdapter with a row layout, a view
 * holder and row click wiring. Taps on the like and dislike icons, the header and the spoiler
 * cover go to optional callbacks, which get the row's root view and, for thumbs, a LikeStatus. A
 * full bind lays out the spoiler blur, avatar, texts, movie rate and thumbs. A partial bind, whose
 * first payload is a Comment, calls update() and refreshes only the sending spinners, counters and
 * thumb tints. Both paths share applySendingState and updateThumbColors.
 */
package com.melvonex.app.ui.adapters

import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.commons.asHtml
import com.melvonex.app.commons.toInvisible
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.models.entities.Comment
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

import de.hdodenhof.circleimageview.CircleImageView

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * Each callback is nullable and is invoked with ?.invoke, so passing null makes that tap do
 * nothing; onCommentClickListener defaults to null.
 */
class CommentsListAdapter( private val requestManager: RequestManager,
                           private val onThumbToggleClicked: ((view:View,likeStatus: UserRate.LikeStatus)->Unit)?,
                           private val onViewSensitiveClickListener: ((view:View)-> Unit)?,
                          private val onCommentClickListener: ((view:View)-> Unit)? = null) : BaseLceAdapter<CommentsListAdapter.CommentListViewHolder, Comment>() {

    /**
     * Each listener passes the whole row view rather than a Comment, so the callback has to work
     * out which item the row holds.
     */
    override fun configOnClickListeners(rootView: View, viewType: Int) {
        rootView.findViewById<ImageView>(R.id.item_comment_like_iv).setOnClickListener {
            onThumbToggleClicked?.invoke(rootView,UserRate.LikeStatus.LIKE)
        }
        rootView.findViewById<ImageView>(R.id.item_comment_dislike_iv).setOnClickListener {
            onThumbToggleClicked?.invoke(rootView,UserRate.LikeStatus.DISLIKE)
        }
        rootView.findViewById<ConstraintLayout>(R.id.item_comment_head_container).setOnClickListener {
            onCommentClickListener?.invoke(rootView)
        }
        rootView.findViewById<LinearLayout>(R.id.comment_row_item_sensitive_container).setOnClickListener {
            onViewSensitiveClickListener?.invoke(rootView)
        }
    }

    override fun getViewHolder(parent: View, viewType: Int): CommentListViewHolder {
        return CommentListViewHolder(parent, requestManager)
    }

    /**
     * A Comment as the first payload, as in notifyItemChanged(pos, comment), routes to update()
     * and skips the avatar reload, spoiler styling and top-comment layout. An empty payload list,
     * or one whose first element is not a Comment, falls back to a full bind through super.
     */
    override fun onBindViewHolder(holder: CommentListViewHolder, position: Int, payloads: MutableList<Any>) {
        payloads.takeIf { it.isNotEmpty() && it[0] is Comment }?.let {
            holder.update(it[0] as Comment)
        } ?: super.onBindViewHolder(holder, position, payloads)
    }

    override fun getLayout(viewType: Int): Int = R.layout.item_comment_row

    class CommentListViewHolder(itemView: View,val requestManager: RequestManager) : BaseViewHolder<Comment>(itemView) {

        /**
         * The two flags are checked in order, so if both are set the like spinner wins. Each
         * branch sets all six views, so no visibility is left over from a recycled row.
         */
        private fun applySendingState(newComment: Comment) {
            when {
                newComment.isSendingLikeThumb -> {
                    itemView.findViewById<ImageView>(R.id.item_comment_dislike_iv).toVisible()
                    itemView.findViewById<MaterialProgressBar>(R.id.item_comment_dislike_pb).toInvisible()
                    itemView.findViewById<MaterialProgressBar>(R.id.item_comment_like_pb).toVisible()
                    itemView.findViewById<ImageView>(R.id.item_comment_like_iv).toInvisible()
                    itemView.findViewById<TextView>(R.id.item_comment_like_counter_tv).toInvisible()
                    itemView.findViewById<TextView>(R.id.item_comment_dislike_counter_tv).toVisible()
                }

                newComment.isSendingDislikeThumb -> {
                    itemView.findViewById<ImageView>(R.id.item_comment_dislike_iv).toInvisible()
                    itemView.findViewById<MaterialProgressBar>(R.id.item_comment_dislike_pb).toVisible()
                    itemView.findViewById<MaterialProgressBar>(R.id.item_comment_like_pb).toInvisible()
                    itemView.findViewById<ImageView>(R.id.item_comment_like_iv).toVisible()
                    itemView.findViewById<TextView>(R.id.item_comment_like_counter_tv).toVisible()
                    itemView.findViewById<TextView>(R.id.item_comment_dislike_counter_tv).toInvisible()
                }

                else -> {
                    itemView.findViewById<ImageView>(R.id.item_comment_dislike_iv).toVisible()
                    itemView.findViewById<MaterialProgressBar>(R.id.item_comment_dislike_pb).toInvisible()
                    itemView.findViewById<MaterialProgressBar>(R.id.item_comment_like_pb).toInvisible()
                    itemView.findViewById<ImageView>(R.id.item_comment_like_iv).toVisible()
                    itemView.findViewById<TextView>(R.id.item_comment_like_counter_tv).toVisible()
                    itemView.findViewById<TextView>(R.id.item_comment_dislike_counter_tv).toVisible()
                }
            }
        }

        /**
         * LIKE tints like with thumb_up and dislike grey, DISLIKE does the reverse, and null falls
         * to else, tinting both like_toggle_color. SRC_ATOP recolours only the icon's opaque
         * pixels.
         */
        private fun updateThumbColors(likeStatus: UserRate.LikeStatus?) =
                when(likeStatus) {
                    UserRate.LikeStatus.LIKE -> {
                        itemView.findViewById<ImageView>(R.id.item_comment_like_iv).setColorFilter(ContextCompat.getColor(itemView.context, R.color.thumb_up), PorterDuff.Mode.SRC_ATOP)
                        itemView.findViewById<ImageView>(R.id.item_comment_dislike_iv).setColorFilter(ContextCompat.getColor(itemView.context, R.color.md_grey_400), PorterDuff.Mode.SRC_ATOP)
                    }
                    UserRate.LikeStatus.DISLIKE -> {
                        itemView.findViewById<ImageView>(R.id.item_comment_like_iv).setColorFilter(ContextCompat.getColor(itemView.context, R.color.md_grey_400), PorterDuff.Mode.SRC_ATOP)
                        itemView.findViewById<ImageView>(R.id.item_comment_dislike_iv).setColorFilter(ContextCompat.getColor(itemView.context, R.color.thumb_down), PorterDuff.Mode.SRC_ATOP)
                    }
                    else -> {
                        itemView.findViewById<ImageView>(R.id.item_comment_like_iv).setColorFilter(ContextCompat.getColor(itemView.context, R.color.like_toggle_color), PorterDuff.Mode.SRC_ATOP)
                        itemView.findViewById<ImageView>(R.id.item_comment_dislike_iv).setColorFilter(ContextCompat.getColor(itemView.context, R.color.like_toggle_color), PorterDuff.Mode.SRC_ATOP)
                    }
                }

        /**
         * Counters are written after applySendingState, so the text is current when a hidden
         * counter shows again.
         */
        fun update(newComment: Comment) {
            applySendingState(newComment)
            itemView.findViewById<TextView>(R.id.item_comment_like_counter_tv).text = newComment.likeCount.toString()
            itemView.findViewById<TextView>(R.id.item_comment_dislike_counter_tv).text = newComment.dislikeCount.toString()
            updateThumbColors(newComment.likeStatus)

        }

        /**
         * Every property set in one branch is reset in the other, because holders are recycled and
         * a previous comment's blur, alpha, margin or enabled state would otherwise remain.
         */
        override fun bind(currentItem: Comment) {

            // A spoiler row is dimmed to 10% alpha, its body is blurred, and the tap-to-reveal
            // container is shown.
            if (currentItem.spoil == Comment.isSpoil.YES){
                itemView.findViewById<ConstraintLayout>(R.id.comment_row_item_root).alpha = 0.1f
                // The body switches to a software layer because BlurMaskFilter does not draw on
                // hardware-accelerated canvases.
                itemView.findViewById<TextView>(R.id.item_comment_body_tv).setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null)
                itemView.findViewById<TextView>(R.id.item_comment_body_tv).paint.maskFilter =  BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)
                itemView.findViewById<TextView>(R.id.item_comment_body_tv).paint.bgColor = Color.parseColor("#90000000")
                itemView.findViewById<LinearLayout>(R.id.comment_row_item_sensitive_container).toVisible()
            } else{
                // These reset the alpha, layer type, mask filter and background colour that the
                // spoiler branch may have left on this recycled holder.
                itemView.findViewById<ConstraintLayout>(R.id.comment_row_item_root).alpha = 1f
                itemView.findViewById<TextView>(R.id.item_comment_body_tv).setLayerType(android.view.View.LAYER_TYPE_NONE, null)
                itemView.findViewById<TextView>(R.id.item_comment_body_tv).paint.maskFilter = null
                itemView.findViewById<TextView>(R.id.item_comment_body_tv).paint.bgColor = Color.TRANSPARENT
                itemView.findViewById<LinearLayout>(R.id.comment_row_item_sensitive_container).toGone()
            }

            // The default profile image shows while loading and also replaces a failed load.
            requestManager
                .load(currentItem.profile_img)
                .apply(RequestOptions()
                    .error(R.drawable.profile_default_img)
                    .placeholder(R.drawable.profile_default_img))
                .into(itemView.findViewById<CircleImageView>(R.id.item_comment_profile_iv))
            itemView.findViewById<TextView>(R.id.item_comment_name_tv).text = currentItem.name.asHtml()
            itemView.findViewById<TextView>(R.id.item_comment_body_tv).text = currentItem.body.asHtml()
            itemView.findViewById<TextView>(R.id.item_comment_date_tv).text = currentItem.sdate
            val commentRateView = itemView.findViewById<TextView>(R.id.item_comment_rate_tv)
            // A movie_rate of 0 hides the rate view. Any other value, such as 4, is formatted
            // through comment_rate_format.
            if (currentItem.movie_rate == 0) {
                commentRateView.toGone()
            } else {
                commentRateView.toVisible()
                commentRateView.text = itemView.resources.getString(R.string.comment_rate_format, currentItem.movie_rate)
            }

            // This runs before the top-comment branch, so the toGone calls below override the
            // visibility it just set.
            applySendingState(currentItem)
            // A top comment shows only a like icon tinted thumb_up, disabled and with no left
            // margin, and its counter shows the top_comment label in place of the like count.
            if (currentItem.isTopComment) {
                itemView.findViewById<ImageView>(R.id.item_comment_like_iv).setColorFilter(ContextCompat.getColor(itemView.context, R.color.thumb_up), PorterDuff.Mode.SRC_ATOP)
                itemView.findViewById<ImageView>(R.id.item_comment_dislike_iv).toGone()
                itemView.findViewById<TextView>(R.id.item_comment_dislike_counter_tv).toGone()
                itemView.findViewById<MaterialProgressBar>(R.id.item_comment_dislike_pb).toGone()
                val likeIV = itemView.findViewById<ImageView>(R.id.item_comment_like_iv)
                likeIV.isEnabled = false
                // The margin is changed on the existing LayoutParams object in place, and the else
                // branch undoes it.
                val likeIVLayoutParams = likeIV.layoutParams as ConstraintLayout.LayoutParams
                likeIVLayoutParams.leftMargin = 0
                val counterTv = itemView.findViewById<TextView>(R.id.item_comment_like_counter_tv)
                counterTv.apply {
                    text = itemView.context.getString(R.string.top_comment)
                    setTextColor(ContextCompat.getColor(context, R.color.thumb_up))
                }
            } else {
                // This undoes every top-comment change: it shows the dislike views again,
                // re-enables the like icon, restores its margin and counter colour, and writes
                // real counts.
                itemView.findViewById<ImageView>(R.id.item_comment_dislike_iv).toVisible()
                itemView.findViewById<TextView>(R.id.item_comment_dislike_counter_tv).apply {
                    toVisible()
                    text = currentItem.dislikeCount.toString()
                }
                val likeIV = itemView.findViewById<ImageView>(R.id.item_comment_like_iv)
                likeIV.isEnabled = true
                val likeIVLayoutParams = likeIV.layoutParams as ConstraintLayout.LayoutParams
                // getDimension returns pixels as a float, and toInt truncates it to a whole-pixel
                // margin.
                likeIVLayoutParams.leftMargin = likeIV.resources.getDimension(R.dimen.item_comment_thumb_padding).toInt()
                val counterTv = itemView.findViewById<TextView>(R.id.item_comment_like_counter_tv)
                counterTv.apply {
                    text = currentItem.likeCount.toString()
                    setTextColor(ContextCompat.getColor(context, R.color.like_toggle_color))
                }
                // Only non-top rows get status tinting; the top branch sets its like tint directly
                // and keeps dislike hidden.
                updateThumbColors(currentItem.likeStatus)
            }
        }


    }
}
