/*
 * Shows Tag titles as rows and reports taps with the row's position, looked up at click time from
 * the parent RecyclerView. This way the reported value follows the view rather than the value
 * given at setup. The holder also keeps its own state for a one-way slide-in animation.
 */
package com.melvonex.app.ui.adapters

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.findRowPosition
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.models.entities.ListDataItem.Tag

class TagRowAdapter(
    private val onTagClickListener: ((view: View, position: Int) -> Unit)?
) : BaseLceAdapter<TagRowAdapter.TagRowViewHolder, Tag>() {
    override fun getViewHolder(parent: View, viewType: Int) = TagRowViewHolder(parent)

    override fun getLayout(viewType: Int): Int = R.layout.item_tags_layout

    /**
     * The parent must be a RecyclerView or the cast throws. If findRowPosition yields null, no
     * callback is sent.
     */
    override fun configOnClickListeners(rootView: View, viewType: Int) {
        rootView.setOnClickListener {
            (rootView.parent as RecyclerView).findRowPosition(rootView)?.let { onTagClickListener?.invoke(rootView, it) }
        }
    }

    class TagRowViewHolder(itemView: View) : BaseViewHolder<Tag>(itemView) {
        /**
         * Highest position this holder has animated. It starts at -1 so that position 0 animates.
         */
        private var lastAnimatedPosition = -1
        /**
         * Runs slide_right_to_left only for a position beyond the last animated one. For example,
         * 0, 1 and 2 animate, then a later 1 is skipped.
         */
        fun animate(viewToAnimate: View, position: Int, context: Context) {
            if (position > lastAnimatedPosition) {
                val animation = AnimationUtils.loadAnimation(context, R.anim.slide_right_to_left)
                viewToAnimate.startAnimation(animation)
                lastAnimatedPosition = position
            }
        }

        override fun bind(currentItem: Tag) {
            itemView.findViewById<TextView>(R.id.tag_item_rv).text = currentItem.title

        }


    }
}
