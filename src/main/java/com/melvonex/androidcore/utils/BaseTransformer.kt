/*
 * Gives every page the same reset before the subclass's own transform runs.
 */
package com.melvonex.androidcore.utils

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Page transformer base: resets the page before each subclass transform.
 */
abstract class BaseTransformer : ViewPager.PageTransformer {

    /**
     * When false, the pager's own slide is cancelled so the subclass alone places the page.
     */
    open val isPagingEnabled: Boolean
        get() = false

    abstract fun onTransform(view: View, position: Float)

    override fun transformPage(page: View, position: Float) {
        // Pages one full width or more from centre are hidden; 0 is centred, and -1 and 1 are one
        // page to either side.
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f
        // At position 0.5 on a 1080-pixel page this gives -540, undoing the pager's shift.
        page.translationX = if (isPagingEnabled) 0f else -page.width * position
        onTransform(page, position)
    }
}
