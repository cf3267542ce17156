/*
 * Binds movie cards into a grid of fixed-ratio thumbnails with Glide. The adapter passes its
 * RequestManager and an optional title color into each MovieViewHolder. Each holder sizes its
 * thumbnail once in init from the screen width and the column-count resource. On bind, it loads a
 * small image as a thumbnail under the full image and toggles an HD badge. Clicks go to an
 * optional callback with the root view and position.
 */
package com.melvonex.app.ui.adapters

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.commons.asHtml
import com.melvonex.app.commons.lazyFast
import com.melvonex.app.commons.toInvisible
import com.melvonex.app.models.entities.ListDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_movie_layout.view.*

class MovieRowAdapter(
    val requestManager: RequestManager,
    private val titleColor: Int? = null,
    private val onMovieClickListener: ((View, Int) -> Unit)? = null
) : BaseLceAdapter<BaseViewHolder<ListDataItem.Movie>, ListDataItem.Movie>() {

    // Hands the caller the position this listener was configured with. When no callback is given,
    // clicks do nothing.
    override fun configOnClickListeners(rootView: View, position: Int) {
        rootView.setOnClickListener {
            onMovieClickListener?.invoke(rootView, position)
        }
    }

    override fun getViewHolder(parent: View, viewType: Int): MovieViewHolder {
        return MovieViewHolder(requestManager, parent, titleColor)
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_movie_layout
    }

    class MovieViewHolder(
        val requestManager: RequestManager,
        itemView: View,
        titleColor: Int?
    ) :
        BaseViewHolder<ListDataItem.Movie>(itemView) {

        /**
         * Grey placeholder shown while images load; it is created on first use and then reused by
         * this holder across binds.
         */
        private val loadingDrawable: ColorDrawable by lazyFast {
            ColorDrawable(ContextCompat.getColor(itemView.context, R.color.md_grey_400))
        }

        /**
         * Built once per holder, so every bind and thumbnail request shares the same caching, crop
         * and placeholder settings.
         */
        private val requestOptions: RequestOptions by lazyFast {
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(loadingDrawable)
        }

        init {
            // A null titleColor leaves the layout's own text color in place.
            titleColor?.let {
                itemView.item_movie_title_tv.setTextColor(it)
            }
            // The safe call skips sizing when the layout has no thumbnail view.
            itemView.item_movie_thumb_iv?.let { thumb ->
                val params = thumb.layoutParams as FrameLayout.LayoutParams
                // Thumbnail width is screen width divided by column count. For example, 1080 px
                // over 3 columns gives 360 px, and the height becomes 360 * 4 / 3 = 480 px.
                // Integer division drops any remainder.
                val width = itemView.resources.displayMetrics.widthPixels /
                        itemView.resources.getInteger(R.integer.vertical_recycler_column_count)
                params.width = width
                params.height = width * 4 / 3
                thumb.layoutParams = params
            }
        }

        override fun bind(currentItem: ListDataItem.Movie) {
            itemView.item_movie_title_tv.text = currentItem.movie_title?.asHtml()

            // The small image is requested as a thumbnail of the large one, so it can appear
            // before the large image finishes loading.
            requestManager.load(currentItem.movie_img_b)
                .thumbnail(requestManager.load(currentItem.movie_img_s).apply(requestOptions))
                .apply(requestOptions)
                .transition(DrawableTransitionOptions().crossFade())
                .into(itemView.item_movie_thumb_iv)

            // The badge is shown or hidden on every bind, so a recycled holder does not keep a
            // badge from an earlier movie.
            if (currentItem.isHD()) {
                itemView.item_movie_hd_iv.toVisible()
            } else {
                itemView.item_movie_hd_iv.toInvisible()
            }
        }
    }

}
