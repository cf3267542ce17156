/*
 * Declares the click callbacks for a movie detail screen's items, each passing along the tapped
 * view, list position or item the listener needs.
 */
package com.melvonex.app.features.detail

import android.view.View
import com.melvonex.app.details.models.Album
import com.melvonex.app.features.player.PlayDevice
import com.melvonex.app.models.entities.ListDataItem

interface MovieDetailItemsClickListener {
    /**
     * playDevice defaults to null, so callers may omit it.
     */
    fun onPlayOrPayClicked(playDevice: PlayDevice? = null)
    fun onPlayLongClicked(view: View)
    fun onAlbumClicked(clickedPos: Int, albumArrayList: ArrayList<Album>)
    fun onNextEpisodeClicked()
    fun onOtherEpisodesClicked()
    fun onTrailerClicked(ur: String)
    fun onMovieClicked(view: View, movieItem: ListDataItem.MovieThumbnail)
    fun onReviewsMoreClicked(view: View)
}
