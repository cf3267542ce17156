/*
 * Lists live TV channels inside the player. The adapter only supplies the row layout and creates
 * view holders that share one Glide RequestManager and an optional click callback. Each holder
 * binds a channel's HTML title, a center-cropped cover image with a grey placeholder and
 * cross-fade, and the channel logo.
 */
package com.melvonex.app.features.player

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.commons.asHtml
import com.melvonex.app.commons.lazyFast
import com.melvonex.app.models.entities.ListDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class PlayerLiveTvChannelsListAdapter(
        val requestManager: RequestManager,
        private val onLiveTvClicked: ((ListDataItem.LiveTv) -> Unit)?) :
        BaseLceAdapter<PlayerLiveTvChannelsListAdapter.LiveTvChannelsViewHolder, ListDataItem.LiveTv>() {



    /**
     * Every holder gets the same RequestManager and callback, whatever the view type.
     */
    override fun getViewHolder(parent: View, viewType: Int): LiveTvChannelsViewHolder {
        return LiveTvChannelsViewHolder(parent, requestManager, onLiveTvClicked)
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_recom_live_tv_layout
    }

    class LiveTvChannelsViewHolder(itemView: View,
                                   val requestManager: RequestManager,
                                   private val onLiveTvClicked: ((ListDataItem.LiveTv) -> Unit)?) : BaseViewHolder<ListDataItem.LiveTv>(itemView) {

        /**
         * Grey placeholder for the cover, created on first use and then kept for the life of the
         * holder.
         */
        private val loadingDrawable by lazyFast { ColorDrawable(ContextCompat.getColor(itemView.context, R.color.md_grey_400)) }
        /**
         * Shared by both image loads: both the original and the transformed image are cached on
         * disk, and the image is center-cropped.
         */
        private val requestOptions by lazyFast {
            RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
        }

        override fun bind(currentItem: ListDataItem.LiveTv) {
            // The listener is set again on every bind, so a recycled holder reports its current
            // item; with a null callback a click does nothing.
            itemView.setOnClickListener { onLiveTvClicked?.invoke(currentItem) }
            // A null title leaves the text null because of the safe call.
            itemView.findViewById<TextView>(R.id.live_tv_item_title_tv).text = currentItem.title?.asHtml()
            requestManager
                    .load(currentItem.coverImage)
                    .apply(requestOptions.placeholder(loadingDrawable))
                    .transition(DrawableTransitionOptions().crossFade())
                    .into(itemView.findViewById(R.id.live_tv_item_background_iv))

            // The logo loads with the same cache and crop settings but with no cross-fade.
            requestManager
                    .load(currentItem.channelLogo)
                    .apply(requestOptions)
                    .into(itemView.findViewById(R.id.live_tv_item_logo_iv))
        }

    }
}
