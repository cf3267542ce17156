/*
 * Binds poster images into a row of items, optionally forcing each item to a given width. The base
 * adapter creates each PosterRowViewHolder through getViewHolder. The onCreateViewHolder override
 * then applies posterRowWidth to the new item view. On bind, the holder loads the poster's brick
 * image URL with Glide. Clicks go to an optional callback with the root view and position.
 */
package com.melvonex.app.ui.adapters

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.updateWidth
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.models.entities.ListDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_poster_row_layout.view.*

class NewPosterRowAdapter(
    private val posterRowWidth: Int = 0,
    val requestManager: RequestManager,
    private val onPosterRowClickListener: ((View, Int) -> Unit)?
) : BaseLceAdapter<NewPosterRowAdapter.PosterRowViewHolder, ListDataItem.PosterBrick>() {

    // Hands the caller the position this listener was configured with. When the callback is null,
    // clicks do nothing.
    override fun configOnClickListeners(rootView: View, position: Int) {
        rootView.setOnClickListener {
            onPosterRowClickListener?.invoke(rootView, position)
        }
    }

    override fun getViewHolder(parent: View, viewType: Int): PosterRowViewHolder {
        return PosterRowViewHolder(requestManager, parent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterRowViewHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            // The default of 0, or any negative width, keeps the width defined by the item layout.
            if (posterRowWidth > 0) {
                itemView.updateWidth(posterRowWidth)
            }
        }
    }

    override fun getLayout(viewType: Int): Int = R.layout.item_poster_row_layout

    class PosterRowViewHolder(
        val requestManager: RequestManager,
        itemView: View
    ) :
        BaseViewHolder<ListDataItem.PosterBrick>(itemView) {

        /**
         * Created when the holder is built and reused as the placeholder on every bind.
         */
        val loadingDrawable: ColorDrawable =
            ColorDrawable(ContextCompat.getColor(itemView.context, R.color.md_grey_400))

        override fun bind(currentItem: ListDataItem.PosterBrick) {
            // Evaluates to null if the poster has no pic, no brickPic or no url.
            val brick = currentItem.pic?.brickPic?.url
            // Request options are rebuilt on every bind, using the same disk caching, center crop
            // and grey placeholder each time.
            requestManager.load(brick)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .placeholder(loadingDrawable)
                )
                .transition(DrawableTransitionOptions().crossFade())
                .into(itemView.poster_item_row_layout_iv)
        }
    }

}
