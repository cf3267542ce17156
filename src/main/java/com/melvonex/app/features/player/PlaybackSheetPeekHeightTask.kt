/*
 * Runnable that sets the enclosing bottom sheet's peek height to the root layout's measured
 * height, so the sheet opens showing the whole layout.
 */
package com.melvonex.app.features.player

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class PlaybackSheetPeekHeightTask : Runnable {

    private val rootView: LinearLayout

    constructor(rootLinearLayout: LinearLayout) {
        rootView = rootLinearLayout
    }

    /**
     * Each step uses as? or ?., so nothing changes unless the parent is a ViewGroup with
     * CoordinatorLayout params and a BottomSheetBehavior. Run it after measurement, such as posted
     * to the view.
     */
    override fun run() {
        (if (rootView.parent is ViewGroup) rootView.parent as ViewGroup else null)
                ?.layoutParams
                ?.let { it as? CoordinatorLayout.LayoutParams }
                ?.behavior?.let { it as? BottomSheetBehavior<*> }?.peekHeight = rootView.measuredHeight
    }
}
