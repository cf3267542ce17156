/*
 * Lets the pager intercept touches as usual, except that an event which makes interception throw
 * is left to the page.
 */
package com.melvonex.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] for zoomable pages. A multi-touch gesture (pinch zoom) can make ViewPager's
 * onInterceptTouchEvent throw IllegalArgumentException ("pointerIndex out of range"); that event is
 * then not intercepted, so the page keeps handling the gesture.
 */
class HackyViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Only this one event is left uncaught; the next event is intercepted normally again.
            false
        }
    }
}
