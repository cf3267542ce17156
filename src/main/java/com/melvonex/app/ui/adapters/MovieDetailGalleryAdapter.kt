/*
 * Shows album entries as gallery thumbnails through BaseLceAdapter. Every row uses one layout,
 * each ViewHolder loads its image through the shared Glide RequestManager, and clicks go to the
 * listener passed to the base class. A positive columnWidth forces each created row to that width,
 * while the default of zero keeps the layout's own width.
 */
package com.melvonex.app.ui.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.commons.updateWidth
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.details.models.Album
import com.melvonex.app.widget.SquareImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class MovieDetailGalleryAdapter constructor(isEllipsized: Boolean, spanCount: Int, private val columnWidth: Int=0, private val requestManager: RequestManager,
                                            onClickListener: ((View, Int) -> Unit)) : BaseLceAdapter<MovieDetailGalleryAdapter.ViewHolder, Album>(null, onClickListener) {

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_movie_detail_gallery
    }

    override fun getViewHolder(parent: View, viewType: Int): ViewHolder {
        return ViewHolder(parent,requestManager)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        // The width is set once, when the holder is created, so recycled rows keep it without
        // resizing on bind.
        if (columnWidth > 0) {
            viewHolder.itemView.updateWidth(columnWidth)
        }
        return viewHolder
    }

    class ViewHolder(itemView: View, val requestManager: RequestManager) : BaseViewHolder<Album>(itemView) {
        override fun bind(currentItem: Album) {
            with(itemView) {
                // The big thumb loads with the small thumb as a preview until it arrives. Gray
                // fills the view while loading and dark gray on error, and the result cross-fades
                // in. DiskCacheStrategy.ALL caches both the source data and the transformed image.
                requestManager.load(currentItem.getBigThumb())
                        .apply(RequestOptions()
                        .centerInside()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(ColorDrawable(Color.GRAY))
                                .error(ColorDrawable(Color.DKGRAY))
                        )
                        .transition(DrawableTransitionOptions().crossFade())
                        .thumbnail(requestManager.load(currentItem.getSmallThumb()))
                        .into(findViewById<SquareImageView>(R.id.item_gallery_thumb_iv))

                // Both branches set visibility explicitly because a recycled holder may still show
                // the indicator from an earlier video item.
                if (currentItem.isVideo) {
                    findViewById<FrameLayout>(R.id.item_gallery_video_indicator).toVisible()
                } else {
                    findViewById<FrameLayout>(R.id.item_gallery_video_indicator).toGone()
                }
            }
        }
    }
}
