package com.melvonex.app.features.player

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The VideoQualityPeekHeightTask is responsible for dynamically changing the peek height
 * of the [BottomSheetDialog] through its [rootView]'s [BottomSheetBehavior].
 */
internal class VideoQualityPeekHeightTask : Runnable {

    /**
     * Its measured height is read when run executes; before measurement that is zero.
     */
    private val rootView: LinearLayout

    /**
     * The parent is looked up at run time, not here, so the sheet found is whichever holds the
     * view then.
     */
    constructor(rootLinearLayout: LinearLayout) {
        rootView = rootLinearLayout
    }

    /**
     *
     * The run method gets the `rootView`'s parent and sets its [BottomSheetBehavior] 's
     * peek height to the rootView's measured height.
     */
    override fun run() {
        (if (rootView.parent is ViewGroup) rootView.parent as ViewGroup else null)
                ?.layoutParams
                ?.let { it as? CoordinatorLayout.LayoutParams }
                ?.behavior?.let { it as? BottomSheetBehavior<*> }?.peekHeight = rootView.measuredHeight

    }

}
