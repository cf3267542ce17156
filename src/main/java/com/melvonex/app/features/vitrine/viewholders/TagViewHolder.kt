/*
 * Shows a horizontal strip of tags inside a row, using an inner RecyclerView and a TagRowAdapter
 * that are built once in the constructor. Each bind replaces the adapter's items with the row's
 * tags, and a tag click becomes a call to onTagClickListener.
 */
package com.melvonex.app.features.vitrine.viewholders

import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.getItem
import com.melvonex.app.R
import com.melvonex.app.features.vitrine.rows.TagListRow
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.ui.adapters.TagRowAdapter
import com.melvonex.app.widget.DividerItemDecoration

class TagViewHolder(recyclerViewPool: RecyclerView.RecycledViewPool, view: View, private val onTagClickListener: ((ListDataItem.Tag) -> Unit)?) : BaseViewHolder<TagListRow>(view) {

    /**
     * Set to true once a bind finds items already present, which happens when the holder is
     * rebound.
     */
    var tagAnimated: Boolean = false

    init {
        val controller = AnimationUtils.loadLayoutAnimation(itemView.context, R.anim.layout_animation_fall_from_right)
        itemView.findViewById<RecyclerView>(R.id.tag_item_rv).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // The clicked view is mapped back to its Tag through getItem; the listener is skipped
            // if no tag is found.
            adapter = TagRowAdapter { v, _ ->
                (this.getItem<ListDataItem.Tag>(v))?.let {
                    onTagClickListener?.invoke(it)
                }
            }
            if (!tagAnimated) layoutAnimation = controller
            addItemDecoration(DividerItemDecoration(itemView.context, 0, true))
        }

    }

    override fun bind(currentItem: TagListRow) {
        val adapter = itemView.findViewById<RecyclerView>(R.id.tag_item_rv).adapter as? TagRowAdapter
        adapter?.let {
            // Clearing only when items exist makes a rebind replace the list instead of appending
            // to it.
            if (!it.mItems.isEmpty()) {
                tagAnimated = true
                it.clear()
            }
            it.addAll(currentItem.tagWrapper.tags)
        }
    }
}
