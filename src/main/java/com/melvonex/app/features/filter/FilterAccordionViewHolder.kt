/*
 * View holder for one accordion group on the filter screen; bind writes only the group title into
 * the title TextView.
 */
package com.melvonex.app.features.filter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.app.R

class FilterAccordionViewHolder(itemView: View) : BaseViewHolder<FilterItemsWrapper>(itemView) {
    init {
        val filterItemsRv: RecyclerView? = itemView.findViewById(R.id.filter_item_radio_button_items_rv)
    }

    override fun bind(currentItem: FilterItemsWrapper) {

        // The title is a non-null String in FilterItemsWrapper, so this always sets some text.
        itemView.findViewById<TextView>(R.id.filter_item_radio_button_title_tv).text = currentItem.title
    }
}
