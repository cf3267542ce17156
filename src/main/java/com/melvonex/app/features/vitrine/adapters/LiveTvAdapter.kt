/*
 * Shows live TV channels as list rows. The adapter gives each row the same layout and a click
 * listener that reports the row's root view and position. Each LiveTvViewHolder loads a background
 * cover and a channel logo through the shared Glide RequestManager and fills in the title and
 * description.
 */
package com.melvonex.app.features.vitrine.adapters

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.commons.asHtml
import com.melvonex.app.models.entities.ListDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_live_tv_layout.view.*

class LiveTvAdapter(
    val requestManager: RequestManager,
    private val onLiveTvClicked: ((rootView: View, position: Int) -> Unit)?
) : BaseLceAdapter<LiveTvAdapter.LiveTvViewHolder, ListDataItem.LiveTv>() {

    @LayoutRes
    override fun getLayout(viewType: Int): Int = R.layout.item_live_tv_layout

    // Reports the root view and position to the optional callback. With no callback, a click does
    // nothing.
    override fun configOnClickListeners(rootView: View, position: Int) {
        rootView.setOnClickListener { onLiveTvClicked?.invoke(rootView, position) }
    }

    override fun getViewHolder(parent: View, viewType: Int): LiveTvViewHolder {
        return LiveTvViewHolder(requestManager, parent)
    }

    class LiveTvViewHolder(val requestManager: RequestManager, itemView: View) :
        BaseViewHolder<ListDataItem.LiveTv>(itemView) {

        /**
         * One set of options per holder, shared by the cover and logo loads: disk caching of all
         * forms and center crop.
         */
        val requestOptions: RequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
        /**
         * Light grey fill shown while the cover loads.
         */
        var loadingDrawable: ColorDrawable =
            ColorDrawable(ContextCompat.getColor(itemView.context, R.color.md_grey_400))


        override fun bind(currentItem: ListDataItem.LiveTv) {
            requestManager
                .load(currentItem.coverImage)
                .apply(requestOptions.placeholder(loadingDrawable))
                .transition(DrawableTransitionOptions().crossFade())
                .into(itemView.live_tv_item_background_iv)
            requestManager.load(currentItem.channelLogo).apply(requestOptions)
                .into(itemView.live_tv_item_logo_iv)

            // Title markup is rendered through asHtml. A null title leaves the text empty.
            itemView.live_tv_item_title_tv.text = currentItem.title?.asHtml()
            itemView.live_tv_item_desc_tv.text = currentItem.description
        }
    }
}
