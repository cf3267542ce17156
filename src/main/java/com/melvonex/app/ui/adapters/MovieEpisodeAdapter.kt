/*
 * Shows a list of episode titles and keeps one of them highlighted. Selection is stored in a
 * SparseBooleanArray keyed by adapter position. The view holder reaches that state only through
 * three function references the adapter passes in. During bind, the holder first seeds an entry,
 * then reads it to pick the text color. A click reports the row to the caller, then moves the
 * highlight.
 */
package com.melvonex.app.ui.adapters

import android.util.SparseBooleanArray
import android.view.View

import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.setTextColor as applyTextColor
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import kotlinx.android.synthetic.main.item_episodes_layout.view.*

class MovieEpisodeAdapter(
    private val onEpisodeClickListener: (View) -> Unit
) : BaseLceAdapter<MovieEpisodeAdapter.MovieEpisodeViewHolder, String>() {

    // Maps adapter position to selected state; a missing key reads as not selected.
    private var selectedItems = SparseBooleanArray()

    private fun isSelected(pos: Int) = selectedItems.get(pos, false)

    // The first position bound while the map is empty becomes selected. A position equal to the
    // current entry count gets an explicit false, so the map grows one key at a time as rows bind
    // in order.
    private fun initSelection(pos: Int) {
        if (selectedItems.size() == 0) {
            selectedItems.put(pos, true)
            return
        }

        if (pos == selectedItems.size()) {
            selectedItems.put(pos, false)
        }

    }

    // The range is inclusive, so with 3 entries and pos 1 it writes keys 0 to 3 with only 1 true.
    // The later put marks pos as true even when it lies beyond that range.
    private fun toggleSelection(pos: Int) {
        val size = selectedItems.size()
        (0..size).forEach {
            selectedItems.put(it, it == pos)
        }
        selectedItems.put(pos, true)
        // Every row is redrawn so the old highlight is cleared, not just the clicked row.
        notifyDataSetChanged()
    }

    override fun getViewHolder(parent: View, viewType: Int) = MovieEpisodeViewHolder(
        parent,
        this::isSelected,
        this::initSelection,
        this::toggleSelection,
        onEpisodeClickListener
    )

    override fun getLayout(viewType: Int) = R.layout.item_episodes_layout

    class MovieEpisodeViewHolder(
        itemView: View,
        private val isItemSelected: (Int) -> Boolean,
        private val setItemValue: (Int) -> Unit,
        private val toggleSelection: (Int) -> Unit,
        private val onEpisodeClickListener: (View) -> Unit
    ) : BaseViewHolder<String>(itemView) {

        var selectedColor: Int? = itemView.resources.getColor(R.color.accent)

        var deSelectedColor: Int = -1

        override fun bind(currentItem: String) {
            // Runs before the color lookup so this position has an entry when isItemSelected reads
            // it.
            setItemValue(adapterPosition)
            itemView.episode_item_tv.text = currentItem

            itemView.episode_item_tv.applyTextColor(
                if (isItemSelected(adapterPosition)) selectedColor!! else deSelectedColor
            )

            itemView.episode_item_tv.setOnClickListener {

                onEpisodeClickListener(itemView)

                // Runs after the caller's listener, so the listener still sees the previous
                // highlight state.
                toggleSelection(adapterPosition)
            }
        }
    }
}
