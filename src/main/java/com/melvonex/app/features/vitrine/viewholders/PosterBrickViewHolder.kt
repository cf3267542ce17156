/*
 * Shows one vitrine row made of a header and a horizontal strip of poster bricks. The constructor
 * sets up the inner RecyclerView once, with a horizontal layout, a NewPosterRowAdapter and a
 * divider. Each bind call then swaps in the row's posters and rebinds the header. A poster click
 * goes from the adapter callback back to its ListDataItem.PosterBrick and on to
 * onPosterRowClickListener.
 */
package com.melvonex.app.features.vitrine.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.getItem
import com.melvonex.app.R
import com.melvonex.app.features.vitrine.models.HeaderWrapper
import com.melvonex.app.features.vitrine.rows.PosterRowListRow
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.ui.adapters.NewPosterRowAdapter
import com.melvonex.app.widget.DividerItemDecoration
import com.melvonex.app.widget.HeaderView
import com.bumptech.glide.RequestManager

class PosterBrickViewHolder(
    recyclerViewPool: RecyclerView.RecycledViewPool,
    view: View,
    private val requestManager: RequestManager,
    private val onPosterRowClickListener: ((ListDataItem.PosterBrick) -> Unit)?,
    private val onShowAllClickedListener: ((HeaderWrapper) -> Unit)?,
    private val posterRowWidth: Int = 0
) : BaseViewHolder<PosterRowListRow>(
    view
) {
    /**
     * Setup runs once per holder, so bind only has to refill data; the adapter gets
     * posterRowWidth, which is 0 unless the caller passes a width.
     */
    init {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.horizontal_item_grid_rv)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = NewPosterRowAdapter(
            posterRowWidth,
            requestManager
        ) { itemView, _ ->
            val posterBrick: ListDataItem.PosterBrick? = recyclerView.getItem(itemView)
            posterBrick?.let { onPosterRowClickListener?.invoke(it) }
        }
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                true
            )
        )
    }

    override fun bind(currentItem: PosterRowListRow) {
        itemView.findViewById<RecyclerView>(R.id.horizontal_item_grid_rv).let {
            (it.adapter as? NewPosterRowAdapter)?.apply {
                // Clearing first stops a recycled holder from keeping the previous row's posters;
                // if the adapter is not a NewPosterRowAdapter, the safe cast skips the refill.
                clear()
                addAllSilent(currentItem.posterBrickWrapper.posterBricks)
            }
        }

        itemView.findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container).let { headerContainer ->
            headerContainer.bindHeaderWrapper(currentItem.headerWrapper) {
                onShowAllClickedListener?.invoke(currentItem.headerWrapper!!)
            }
        }
    }
}
