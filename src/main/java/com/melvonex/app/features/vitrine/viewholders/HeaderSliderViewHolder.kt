/*
 * Runs an auto-advancing ad carousel inside a list row. bind attaches a pager adapter only once,
 * taking the autoplay delay and the poster height from the first slider. The pager's own scroll
 * states drive the auto-swipe loop: each programmatic swipe ends in an idle state, and the
 * listener then schedules the next swipe, while dragging cancels it. stopAutoSwipe and
 * startAutoSwipe let the owner pause and resume the loop.
 */
package com.melvonex.app.features.vitrine.viewholders

import android.os.Handler
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.SCROLL_STATE_DRAGGING
import androidx.viewpager.widget.ViewPager.SCROLL_STATE_IDLE
import androidx.viewpager.widget.ViewPager.SCROLL_STATE_SETTLING
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.app.R
import com.melvonex.app.features.vitrine.rows.HeaderSliderListRow
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.ui.adapters.VitrinAdsPagerAdapter
import com.melvonex.app.utils.DeviceInfo
import com.bumptech.glide.RequestManager
import com.duolingo.open.rtlviewpager.RtlViewPager
import timber.log.Timber

class HeaderSliderViewHolder(
    view: View,
    private val requestManager: RequestManager,
    private val onAdClickListener: (ListDataItem.HeaderSlider) -> Unit
) :
    BaseViewHolder<HeaderSliderListRow>(view) {

    init {
        val viewPager = itemView.findViewById<RtlViewPager>(
            R.id.ads_container_layout_item_vp
        )
        // Dragging removes pending swipes so the page never moves under the user's finger.
        // Reaching idle, after a drag or after swipeToNextPage, clears stale callbacks and
        // schedules the next swipe, which keeps the carousel cycling.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(i: Int) {
            when (i) {
                SCROLL_STATE_IDLE -> {
                    Timber.d("onPageScrollStateChanged:[%s]", "SCROLL_STATE_IDLE")

                    autoSwipeHandler?.removeCallbacksAndMessages(null)
                    startAutoSwipe()
                }
                SCROLL_STATE_DRAGGING -> {
                    Timber.d("onPageScrollStateChanged:[%s]", "SCROLL_STATE_DRAGGING")
                    autoSwipeHandler?.removeCallbacksAndMessages(null)
                }
                SCROLL_STATE_SETTLING -> {
                    Timber.d("onPageScrollStateChanged:[%s]", "SCROLL_STATE_SETTLING")
                }
            }
            }
        })
    }

    /**
     * This stays null until bind reads a duration, and while it is null startAutoSwipe schedules
     * nothing.
     */
    private var autoPlayDuration: Long? = null
    private var autoSwipeHandler: Handler? = null
    private var autoSwipePaused = false
    private val autoSwipeRunnable = Runnable { swipeToNextPage() }

    private fun swipeToNextPage() {
        val viewPager = itemView.findViewById<RtlViewPager>(
            R.id.ads_container_layout_item_vp
        ) ?: return
        val adapter = viewPager.adapter ?: return
        if (adapter.count == 0) return
        // Wraps from the last page back to the first, so with 3 pages index 2 goes to 0.
        val nextPageIndex: Int =
            if (viewPager.currentItem == adapter.count - 1) 0 else viewPager.currentItem + 1
        Timber.d("nextPageIndex:[%s]", nextPageIndex)
        viewPager.setCurrentItem(nextPageIndex, true)
        // After a stop and restart, the first swipe also posts one more swipe after a fixed 5000
        // ms.
        if (autoSwipePaused) {
            autoSwipePaused = false
            autoSwipeHandler?.postDelayed(autoSwipeRunnable, 5000)
        }
    }

    fun startAutoSwipe() {
        Timber.d("startAutoSwipe, autoPlayDuration:[%s]", autoPlayDuration)
        // A new Handler is created on each call, and the idle branch clears the old one's
        // callbacks first so no earlier swipe stays queued.
        autoSwipeHandler = Handler()
        autoPlayDuration?.let { autoPlayDuration ->
            autoSwipeHandler?.postDelayed(autoSwipeRunnable, autoPlayDuration)
        }
    }

    fun stopAutoSwipe() {
        Timber.d("stopAutoSwipe")
        autoSwipeHandler?.removeCallbacksAndMessages(null)
        autoSwipeHandler = null
        autoSwipePaused = true
    }

    override fun bind(adListRow: HeaderSliderListRow) {
        val headerSliders = adListRow.headerSliderWrapper.headerSliders
        val viewPager = itemView.findViewById<RtlViewPager>(
            R.id.ads_container_layout_item_vp
        )
        // Sliders are bound only while the pager has no filled adapter
        if (viewPager.adapter != null && viewPager.adapter?.count != 0) return

        // The duration is multiplied by 1000 for postDelayed, so 4 becomes a 4000 ms delay. A
        // first item that is not a HeaderSlider keeps the earlier value.
        val ad0 = headerSliders[0] as? ListDataItem.HeaderSlider
        ad0?.let { t ->
            autoPlayDuration = t.autoplay_duration?.let { it.toLong() * 1000 }
        }

        // Poster height is the screen width divided by the first ratio part, so a width of 1080
        // with "16:9" gives 1080 / 16. Without a ratio the height is 100, and a non-numeric part
        // makes toInt throw.
        val ratio = ad0?.headerSliderImage?.ratio
            ?.split(":")?.getOrNull(0)?.toInt()
        val ratioVal = if (ratio != null) {
            DeviceInfo.mScreenWidth / ratio
        } else 100

        viewPager.adapter = VitrinAdsPagerAdapter(
            ads = headerSliders,
            posterHeight = ratioVal,
            requestManager = requestManager,
            onAdClickListener = { onAdClickListener.invoke(it) }
        )
    }
}
