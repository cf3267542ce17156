/*
 * Grid layout manager that callers can stop from scrolling vertically, and that sets an initial
 * prefetch count of 20 items.
 */
package com.melvonex.app.features.vitrine

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class VitrineGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    private var scrollLocked = false

    init {
        initialPrefetchItemCount = 20
    }

    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically() && !scrollLocked
    }

    /**
     * Passing false locks scrolling; canScrollVertically then reports false even when the grid
     * could scroll.
     */
    fun toggleVerticalScroll(verticalScroll: Boolean) {
        this.scrollLocked = !verticalScroll
    }
}
