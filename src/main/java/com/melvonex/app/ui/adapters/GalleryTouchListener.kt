package com.melvonex.app.ui.adapters

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

internal class GalleryTouchListener : RecyclerView.OnItemTouchListener {
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Keep the parent from taking over touches while the gallery is pressed or dragged
        when (e.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> rv.parent?.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false leaves every event to the gallery itself; only the parent is kept from
        // intercepting.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
