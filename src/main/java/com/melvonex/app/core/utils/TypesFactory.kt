/*
 * Maps each vitrine list item type to an integer view type, and maps that integer back to a view
 * holder. The type overloads are resolved by each argument's static wrapper class. loading and
 * error give types for status rows. holder receives the integers these methods return, so an
 * implementation must keep the two sides consistent for every type it handles.
 */
package com.melvonex.app.core.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.app.features.vitrine.VitrineItemClickListener
import com.melvonex.app.features.vitrine.models.CrewWrapper
import com.melvonex.app.features.vitrine.models.HeaderSliderWrapper
import com.melvonex.app.features.vitrine.models.LiveTvWrapper
import com.melvonex.app.features.vitrine.models.MovieTheaterWrapper
import com.melvonex.app.features.vitrine.models.MovieThumbPlayWrapper
import com.melvonex.app.features.vitrine.models.MovieThumbnailWrapper
import com.melvonex.app.features.vitrine.models.PosterBrickWrapper
import com.melvonex.app.features.vitrine.models.SingleMovieWrapper
import com.melvonex.app.features.vitrine.models.TagWrapper
import com.melvonex.app.models.entities.ListDataItem
import com.bumptech.glide.RequestManager

interface TypesFactory {
    fun type(ad: HeaderSliderWrapper): Int
    fun type(movieThumbPlayWrapper: MovieThumbPlayWrapper): Int
    fun type(movieTheaterWrapper: MovieTheaterWrapper): Int
    fun type(crewWrapper: CrewWrapper): Int
    fun type(tagWrapper: TagWrapper): Int
    fun type(posterBrickWrapper: PosterBrickWrapper): Int
    fun type(singleMovieWrapper: SingleMovieWrapper): Int
    fun type(movieThumbnailWrapper: MovieThumbnailWrapper): Int
    fun type(liveTvWrapper: LiveTvWrapper): Int
    fun type(config: ListDataItem.WebView):Int
    fun type(appUpdate: ListDataItem.AppUpdate):Int
    /**
     * View type for the row shown while more data is loading.
     */
    fun loading(): Int
    /**
     * View type for an error row. The message may be null.
     */
    fun error(msg: String?): Int
    /**
     * Builds the holder for a view type returned by one of the methods above. The shared recycled
     * view pool, Glide manager and click listener are passed in for the holder to use.
     */
    fun holder(
        recyclerViewPool: RecyclerView.RecycledViewPool,
        type: Int,
        view: View,
        requestManager: RequestManager,
        itemsClickListener: VitrineItemClickListener
    ): BaseViewHolder<*>
}
