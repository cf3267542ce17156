/*
 * Relays a click on a related-movie thumbnail to the holder's detailItemsClickListener along with
 * the view. The MovieThumbnail is looked up from the clicked view itself rather than from the
 * position argument.
 */
package com.melvonex.app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.getItem
import com.melvonex.app.models.entities.ListDataItem
import com.bumptech.glide.RequestManager

internal class MovieThumbnailClickListener(private val recyclerView: RecyclerView, private val holder: MovieDetailsAdapter.RelatedViewHolder, requestManager: RequestManager,
                                           private val rootView: View) : (View, Int) -> Unit {
    override fun invoke(item: View, position: Int) {
        onItemClick(item)
    }

    private fun onItemClick(view: View) {
        // When no MovieThumbnail is found for the view, the click does nothing.
        recyclerView.getItem<ListDataItem.MovieThumbnail>(view)?.apply {
            holder.detailItemsClickListener.onMovieClicked(view, this)
        }
    }
}
