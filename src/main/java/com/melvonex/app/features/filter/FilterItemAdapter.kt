/*
 * Shows filter options as a single-selection list. Each row click reports its adapter position.
 * toggleSelection marks only that item selected and redraws all rows, and then onFilterItemCLicked
 * receives the same position. In bind, the icon and the fixed accent colour mark the selected row.
 */
package com.melvonex.app.features.filter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.textColor
import com.melvonex.androidcore.commons.tint
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.commons.toInvisible
import org.jetbrains.anko.colorAttr

class FilterItemAdapter(private val isAccordion: Boolean, val onFilterItemCLicked: (Int) -> Unit) : BaseLceAdapter<FilterItemAdapter.FilterItemViewHolder, FilterItem>() {

    override fun getLayout(viewType: Int) = R.layout.item_filter

    override fun getViewHolder(parent: View, viewType: Int): FilterItemViewHolder {
        // Selection is updated before the outside callback runs, so the listener already sees the
        // clicked item flagged as selected.
        return FilterItemViewHolder(parent, isAccordion, {
            toggleSelection(it)
            onFilterItemCLicked(it)
        })
    }

    /**
     * With three items and position 1, the flags become false, true, false; a position out of
     * range, such as -1, clears every selection.
     */
    private fun toggleSelection(position: Int) {
        for (i in 0..mItems.size - 1) {
            mItems[i].selected = (i == position)

        }
        // A full refresh is needed because the previously selected row changes too.
        notifyDataSetChanged()
    }

    class FilterItemViewHolder(itemView: View, private val isAccordion: Boolean, val toggleSelection: (position: Int) -> Unit) : BaseViewHolder<FilterItem>(itemView) {
        /**
         * Fixed accent colour used for both the icon tint and the text of the selected row.
         */
        var selectedColor: Int = Color.parseColor("#bf7300")

        init {
            if (!isAccordion)
                itemView.findViewById<ImageView>(R.id.filter_item_iv).toGone()
        }

        override fun bind(currentItem: FilterItem) {
            // The leading left-to-right mark sets the text direction at the start of the label; a
            // null title is appended as the text "null".
            itemView.findViewById<TextView>(R.id.filter_item_tv).text = "\u200e" + currentItem.title
            if (currentItem.selected) {
                itemView.findViewById<ImageView>(R.id.filter_item_iv).toVisible()
                itemView.findViewById<ImageView>(R.id.filter_item_iv).tint(selectedColor)
                itemView.findViewById<TextView>(R.id.filter_item_tv).textColor = selectedColor
            } else {
                itemView.findViewById<ImageView>(R.id.filter_item_iv).toInvisible()
                itemView.findViewById<ImageView>(R.id.filter_item_iv).tint(itemView.context.colorAttr(R.attr.themeTextColor))
                itemView.findViewById<TextView>(R.id.filter_item_tv).textColor = itemView.context.colorAttr(R.attr.themeTextColor)
            }

            // The listener is set again on each bind and reads adapterPosition at click time, so
            // recycled rows report their current position.
            itemView.setOnClickListener {
                toggleSelection(adapterPosition)
            }
        }
    }
}
