/*
 * Binds a vitrine row of movie theaters into a horizontal slider with a header above it. The
 * constructor builds the inner list, its adapter and its divider once. bind only swaps the
 * adapter's items and rebinds the header, so each recycled holder reuses the same adapter. Taps on
 * a slide reach onSlideShowClickListener as the matching MovieTheater.
 */
package com.melvonex.app.features.vitrine.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.getItem
import com.melvonex.app.R
import com.melvonex.app.features.vitrine.models.HeaderWrapper
import com.melvonex.app.features.vitrine.rows.PosterListRow
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.ui.adapters.SliderShowAdapter
import com.melvonex.app.widget.DividerItemDecoration
import com.melvonex.app.widget.HeaderView
import com.bumptech.glide.RequestManager

class MovieTheaterViewHolder(
    recyclerViewPool: RecyclerView.RecycledViewPool,
    view: View,
    val requestManager: RequestManager,
    internal val onSlideShowClickListener: ((ListDataItem.MovieTheater) -> Unit)?,
    private val onShowAllClickedListener: ((HeaderWrapper) -> Unit)?
) : BaseViewHolder<PosterListRow>(
    view
) {

    init {
        val rv = itemView.findViewById<RecyclerView>(R.id.slider_show_item_recyclerview_rv)
        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // The click lambda ignores the position argument and maps the tapped child view back to
        // its item through getItem. If that lookup yields null, the listener is not called.
        rv.adapter = SliderShowAdapter(requestManager) { view, _ ->
            val item = rv.getItem<ListDataItem.MovieTheater?>(view)
            item?.let {
                onSlideShowClickListener?.invoke(it)
            }
        }
        // This is added once here rather than in bind, so rebinding a recycled holder never stacks
        // a second divider.
        rv.addItemDecoration(DividerItemDecoration(itemView.context, RecyclerView.HORIZONTAL, true))
    }

    override fun bind(currentItem: PosterListRow) {
        val moviesList =
            itemView.findViewById<RecyclerView>(R.id.slider_show_item_recyclerview_rv).adapter as? SliderShowAdapter
        // Because of the safe cast, a missing or different adapter skips the item update, while
        // the header below is still bound.
        moviesList?.let { movies ->
            if (!movies.mItems.isEmpty()) {
                movies.clear()
            }

            movies.addAllSilent(currentItem.movieTheaterWrapper.movieTheaters)
        }

        itemView.findViewById<HeaderView>(R.id.slider_item_more_reviews_container)
            .bindHeaderWrapper(currentItem.headerWrapper) {
                // headerWrapper is force-unwrapped, so this throws if the callback runs for a row
                // whose headerWrapper is null.
                onShowAllClickedListener?.invoke(currentItem.headerWrapper!!)
            }
    }

}
