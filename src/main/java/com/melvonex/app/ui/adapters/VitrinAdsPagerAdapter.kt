/*
 * Pages through header slider ads with one inflated view per ad. Each page's image is loaded by
 * Glide at screen width by posterHeight, and a click reports that page's ad to onAdClickListener.
 * instantiateItem returns the page view itself as the key, which is why destroyItem removes it
 * directly and isViewFromObject compares by equality.
 */
package com.melvonex.app.ui.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.melvonex.androidcore.commons.inflate
import com.melvonex.app.R
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.utils.DeviceInfo
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class VitrinAdsPagerAdapter(
    private val ads: List<ListDataItem.HeaderSlider>,
    private val posterHeight: Int,
    private val requestManager: RequestManager,
    private val onAdClickListener: (ad: ListDataItem.HeaderSlider) -> Unit?
)
    : PagerAdapter() {
    /**
     * One light gray drawable is shared as the placeholder for every page.
     */
    private val placeholder = ColorDrawable(Color.LTGRAY)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (`object` as View).also(container::removeView)
    }

    override fun getCount(): Int = ads.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val ad = ads[position]
        val view = container.inflate(R.layout.item_vitrin_ad_layout)
        view.setOnClickListener { onAdClickListener.invoke(ad) }
        // Apply the poster height to the pager once it has been laid out
        container.post {
            // The cast assumes the pager sits inside a FrameLayout. Every new page re-applies the
            // same height.
            val layoutParams = container.layoutParams as FrameLayout.LayoutParams
            layoutParams.height = posterHeight
            container.layoutParams = layoutParams
        }
        val adItemIv = view.findViewById<ImageView>(R.id.vitrin_ad_item_iv)
        // Cancels any Glide request still tied to this image view before the new one starts.
        requestManager.clear(adItemIv)
        // The override decodes the image at screen width by posterHeight, and centerCrop fills
        // that box.
        requestManager
            .load(ad.headerSliderImage?.url)
            .apply(RequestOptions.centerCropTransform()
                .override(DeviceInfo.mScreenWidth, posterHeight)
                .placeholder(placeholder)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(adItemIv)
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

}
