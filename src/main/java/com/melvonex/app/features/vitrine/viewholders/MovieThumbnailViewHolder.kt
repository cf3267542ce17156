/*
 * Binds a vitrine row of movie thumbnails into a horizontal list under a header. The constructor
 * sets up the layout manager, the divider and a VitrineMovieAdapter sized by columnWidth once.
 * bind refills that same adapter with the row's movies and then binds the header. Taps on a
 * thumbnail resolve to a ListDataItem.MovieThumbnail for onMovieThumbnailClickListener, and taps
 * on the header hand the row's HeaderWrapper to onShowAllClickedListener.
 */
package com.melvonex.app.features.vitrine.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.getItem
import com.melvonex.app.R
import com.melvonex.app.features.vitrine.adapters.VitrineMovieAdapter
import com.melvonex.app.features.vitrine.models.HeaderWrapper
import com.melvonex.app.features.vitrine.rows.MovieListRow
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.widget.DividerItemDecoration
import com.melvonex.app.widget.HeaderView
import com.bumptech.glide.RequestManager

class MovieThumbnailViewHolder(
    recyclerViewPool: RecyclerView.RecycledViewPool,
    view: View,
    requestManager: RequestManager,
    onMovieThumbnailClickListener: ((ListDataItem.MovieThumbnail) -> Unit)?,
    private val onShowAllClickedListener: ((HeaderWrapper) -> Unit)?,
    columnWidth: Int = 0
) : BaseViewHolder<MovieListRow>(view) {

    init {
        val rv = itemView.findViewById<RecyclerView>(R.id.horizontal_item_grid_rv)
        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        rv.addItemDecoration(DividerItemDecoration(itemView.context, RecyclerView.HORIZONTAL, true))
        rv.adapter = VitrineMovieAdapter(
            requestManager,
            columnWidth,
        ) { view, _ ->
            itemView.findViewById<RecyclerView>(R.id.horizontal_item_grid_rv)?.let { rv ->
                rv.getItem<ListDataItem.MovieThumbnail?>(view)?.let {
                    onMovieThumbnailClickListener?.invoke(it)
                }
            }
        }
    }

    override fun bind(currentItem: MovieListRow) {
        // If the adapter is absent or is not a VitrineMovieAdapter, the movies are left as they
        // were and only the header is rebound.
        itemView.findViewById<RecyclerView>(R.id.horizontal_item_grid_rv).adapter?.let {
            it as? VitrineMovieAdapter
        }?.let { adapter ->
            adapter.takeIf { !it.mItems.isEmpty() }?.clear()
            adapter.addAll(currentItem.movieThumbnailWrapper.movies)
        }

        itemView.findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
            .bindHeaderWrapper(currentItem.headerWrapper) {
                // headerWrapper is force-unwrapped, so a header click on a row whose headerWrapper
                // is null throws here.
                onShowAllClickedListener?.invoke(currentItem.headerWrapper!!)
            }
    }
}
