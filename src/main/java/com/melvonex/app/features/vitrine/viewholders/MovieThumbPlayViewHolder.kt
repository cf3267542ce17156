/*
 * Binds a vitrine row of poster trailers into a horizontal list under a header. The layout manager
 * is set once when the holder is built. The adapter is rebuilt on every bind with posterRowWidth
 * and the row's trailers, and the divider is added lazily. Taps on a poster resolve to a
 * MovieThumbPlay for onPosterTrailerClickListener, and taps on the header pass the row's
 * HeaderWrapper to onShowAllClickedListener.
 */
package com.melvonex.app.features.vitrine.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.getItem
import com.melvonex.app.R
import com.melvonex.app.features.vitrine.models.HeaderWrapper
import com.melvonex.app.features.vitrine.rows.PosterTrailerListRow
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.ui.adapters.PosterTrailerAdapter
import com.melvonex.app.widget.DividerItemDecoration
import com.melvonex.app.widget.HeaderView
import com.bumptech.glide.RequestManager

class MovieThumbPlayViewHolder(
    val recyclerViewPool: RecyclerView.RecycledViewPool,
    view: View,
    val requestManager: RequestManager,
    internal val onPosterTrailerClickListener: ((ListDataItem.MovieThumbPlay) -> Unit)?,
    private val onShowAllClickedListener: ((HeaderWrapper) -> Unit)?,
    private val posterRowWidth: Int = 0
) : BaseViewHolder<PosterTrailerListRow>(
    view
) {
    init {
        val rv = itemView.findViewById<RecyclerView>(R.id.horizontal_item_grid_rv)
        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    }

    override fun bind(currentItem: PosterTrailerListRow) {
        itemView.findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
            .bindHeaderWrapper(currentItem.headerWrapper) {
                // headerWrapper is force-unwrapped, so this throws if the callback runs while the
                // row's headerWrapper is null.
                onShowAllClickedListener?.invoke(currentItem.headerWrapper!!)
            }

        val rv = itemView.findViewById<RecyclerView>(R.id.horizontal_item_grid_rv)

        // A divider is added only when the row has at least two trailers and the list has no
        // decoration yet, so recycled holders never stack dividers. For example, a first bind with
        // 3 trailers adds one divider, and a later bind of that holder with 1 trailer keeps it. A
        // holder first bound with 1 trailer gets a divider only when a later row has 2 or more.
        if (currentItem.movieThumbPlayWrapper.posterTrailers.size > 1 && rv.itemDecorationCount == 0) {
            rv.addItemDecoration(
                DividerItemDecoration(
                    itemView.context,
                    RecyclerView.HORIZONTAL,
                    true
                )
            )
        }

        // A new adapter replaces the previous one on each bind. Its click lambda ignores the
        // position, maps the tapped view back to its MovieThumbPlay and skips the listener when
        // that lookup returns null.
        rv.adapter = PosterTrailerAdapter(posterRowWidth, requestManager) { view, _ ->
            val item = rv.getItem<ListDataItem.MovieThumbPlay?>(view)
            item?.let {
                onPosterTrailerClickListener?.invoke(it)
            }
        }.apply {
            clear()
            addAllSilent(currentItem.movieThumbPlayWrapper.posterTrailers)
        }
    }
}
