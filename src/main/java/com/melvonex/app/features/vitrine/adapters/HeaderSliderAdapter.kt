/*
 * Binds promotional header slider rows in a vitrine list. The adapter gives every row one layout
 * and builds each HeaderSliderViewHolder with a Glide RequestManager and two optional click
 * callbacks. Each bind picks a cover by device form, loads the cover and the logo, and sets the
 * description. It then shows or hides the trailer and action buttons, depending on whether the
 * item supplies them. Clicks go back through the callbacks with the button's link key and type
 * plus the item's description, so the host decides what to play or open.
 */
package com.melvonex.app.features.vitrine.adapters

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.commons.getActivity
import com.melvonex.app.commons.into
import com.melvonex.app.commons.isLandTablet
import com.melvonex.app.commons.setBackgroundTintFromHex
import com.melvonex.app.commons.toInvisible
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.models.entities.ListDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_promo_header_slider.view.*

class HeaderSliderAdapter(
    val requestManager: RequestManager,
    private val onHeaderSliderPlayTrailerClicked: ((trailerKey: String?, trailerType: LinkType?, videoName: String?, trailerPoster: String?) -> Unit)?,
    private val onHeaderSliderActionButtonClicked: ((trailerKey: String?, trailerType: LinkType?, videoName: String?) -> Unit)?
) : BaseLceAdapter<HeaderSliderAdapter.HeaderSliderViewHolder, ListDataItem.HeaderSlider>() {

    @LayoutRes
    override fun getLayout(viewType: Int): Int = R.layout.item_promo_header_slider

    // Every view type gets the same holder. The adapter's two callbacks pass through unchanged,
    // and either may be null, in which case the matching click does nothing.
    override fun getViewHolder(parent: View, viewType: Int): HeaderSliderViewHolder {
        return HeaderSliderViewHolder(requestManager, parent, onHeaderSliderPlayTrailerClicked, onHeaderSliderActionButtonClicked)

    }

    class HeaderSliderViewHolder constructor(
        val requestManager: RequestManager,
        itemView: View,
        private val onHeaderSliderPlayTrailerClicked: ((
            trailerKey: String?,
            trailerType: LinkType?,
            videoName: String?,
            trailerPoster: String?
        ) -> Unit)?,
        private val onHeaderSliderActionButtonClicked: ((
            trailerKey: String?,
            trailerType: LinkType?,
            videoName: String?
        ) -> Unit)?
    ) : BaseViewHolder<ListDataItem.HeaderSlider>(itemView) {

        /**
         * Screen size in pixels, read once when the holder is created.
         */
        var height: Int = 0
        var width: Int = 0
        val requestOptions: RequestOptions

        /**
         * Metrics come from the hosting activity's default display. If no activity or window
         * manager is reachable, the safe-call chain stops, and height and width stay 0 from the
         * fresh DisplayMetrics.
         */
        init {
            val displayMetrics = DisplayMetrics()
            itemView.context?.getActivity()?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            height = displayMetrics.heightPixels
            width = displayMetrics.widthPixels

            // Built once per holder and reused on each bind. Covers are disk-cached in all forms,
            // center-cropped, and filled with dark grey until they load.
            requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(ColorDrawable(ContextCompat.getColor(itemView.context, R.color.md_grey_900)))
        }


        @SuppressLint("ClickableViewAccessibility")
        override fun bind(currentItem: ListDataItem.HeaderSlider) {

            // Landscape tablets show one of the desktop covers
            val cover: String? =
                if (itemView.context.isLandTablet) currentItem.headerSliderDesktopCover?.random()
                else currentItem.headerSliderCover?.random()

            // The cover is sized to the image view's current width and height and crossfades in
            // over the grey placeholder. The cover is picked at random on each bind, so a rebound
            // row may show a different one.
            requestManager.load(cover)
                .apply(
                    requestOptions.override(itemView.header_slider_promo_item_iv.width,
                        itemView.header_slider_promo_item_iv.height)
                )
                .transition(DrawableTransitionOptions().crossFade())
                .into(itemView.header_slider_promo_item_iv)

            requestManager.load(currentItem.logo).into(itemView.header_slider_promo_logo_iv)
            itemView.header_slider_promo_desc_iv.text = currentItem.desc


            // With a play button, the trailer icon is shown, and its click passes the link key and
            // type, the description, and the first phone cover as poster. That poster is not
            // necessarily the cover on screen. Without a play button, the icon is hidden so a
            // recycled row does not keep it from a previous item.
            currentItem.getPlayButton()?.let { playBtn ->
                itemView.header_slider_promo_item_trailer_iv.toVisible()
                itemView.header_slider_promo_item_trailer_iv.setOnClickListener{
                    onHeaderSliderPlayTrailerClicked?.invoke(
                        playBtn.link_key,
                        playBtn.link_type,
                        currentItem.desc,
                        currentItem.headerSliderCover?.first()
                    )

                }
            } ?: itemView.header_slider_promo_item_trailer_iv.toInvisible()

            // The action button takes its label, tint colour and icon from the item. If the item
            // has no action button, it is hidden for the same recycling reason. Its click sends no
            // poster.
            currentItem.getActionButton()?.let { actBtn ->
                itemView.header_slider_promo_item_bt.let { btAction ->
                    btAction.text = actBtn.link_text
                    btAction.setBackgroundTintFromHex(actBtn.colorHex)
                    requestManager
                        .load(actBtn.iconUrl)
                        .into(btAction.header_slider_promo_item_bt)

                    btAction.toVisible()
                    btAction.setOnClickListener {
                        onHeaderSliderActionButtonClicked?.invoke(
                            actBtn.link_key,
                            actBtn.link_type,
                            currentItem.desc
                        )
                    }
                }


            } ?: itemView.header_slider_promo_item_bt.toInvisible()

        }
    }
}
