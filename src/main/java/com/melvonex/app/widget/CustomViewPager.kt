/*
 * Gates both touch paths on one flag. A false onInterceptTouchEvent keeps swipes from being taken
 * from child views, and a false onTouchEvent makes the pager ignore them itself.
 */
package com.melvonex.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] whose swiping can be turned off. With paging disabled it ignores touches, so the
 * page changes only through setCurrentItem.
 */
class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var pagingEnabled = true

    /**
     * The flag is read on every touch event, so it can be switched at any time.
     */
    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return pagingEnabled && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return pagingEnabled && super.onInterceptTouchEvent(ev)
    }
}
