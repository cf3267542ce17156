/*
 * Adapts MovieThumbnail items into movie rows. The adapter supplies the row layout and a
 * ViewHolder that shares the injected Glide RequestManager, and it wires each row's root view to
 * the click callback. On bind, the ViewHolder fills the title, loads the poster with the small
 * picture shown first, and toggles the HD badge.
 */
package com.melvonex.app.ui.adapters

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.androidcore.widgets.RationalImageView
import com.melvonex.app.R
import com.melvonex.app.commons.lazyFast
import com.melvonex.app.models.entities.ListDataItem.MovieThumbnail
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import androidx.core.content.ContextCompat

class RecomMoviesListAdapter(
    val requestManager: RequestManager,
    private val onMovieClickListener: (movieClick: View, position: Int) -> Unit,
) : BaseLceAdapter<RecomMoviesListAdapter.ViewHolder, MovieThumbnail>() {

    /**
     * Every holder gets the same RequestManager, so all image loads run under the lifecycle that
     * manager was created for.
     */
    override fun getViewHolder(parent: View, viewType: Int) = ViewHolder(parent, requestManager)

    override fun getLayout(viewType: Int): Int = R.layout.item_movie_layout

    /**
     * The position given here is captured by the listener and reported unchanged, along with the
     * root view, when the row is tapped.
     */
    override fun configOnClickListeners(rootView: View, position: Int) {
        rootView.setOnClickListener {
            onMovieClickListener.invoke(rootView, position)
        }
    }

    class ViewHolder(itemView: View, val requestManager: RequestManager) :
        BaseViewHolder<MovieThumbnail>(itemView) {
        /**
         * Grey fill shown in the image view until the poster arrives. It is resolved from the item
         * view's context.
         */
        private val loadingDrawable: ColorDrawable by lazyFast { ColorDrawable(ContextCompat.getColor(itemView.context, R.color.md_grey_400)) }
        /**
         * Shared by the full and thumbnail requests: cache on disk, center-crop into the view, and
         * show the grey placeholder while loading.
         */
        private val requestOptions: RequestOptions by lazyFast {
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(loadingDrawable)

        }

        override fun bind(currentItem: MovieThumbnail) {
            itemView.findViewById<TextView>(R.id.item_movie_title_tv).text = currentItem.movie_title
            // The small picture loads as a thumbnail and is cross-faded to the big one. If pic is
            // null, both loads receive a null model.
            requestManager
                .load(currentItem.pic?.big)
                .thumbnail(requestManager.load(currentItem.pic?.small).apply(requestOptions))
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_iv))
            // INVISIBLE rather than GONE keeps the badge's space, so the row lays out the same
            // whether isHd is true, false or null.
            itemView.findViewById<ImageView>(R.id.item_movie_hd_iv).visibility =
                if (currentItem.isHd == true) View.VISIBLE else View.INVISIBLE
        }


    }
}
