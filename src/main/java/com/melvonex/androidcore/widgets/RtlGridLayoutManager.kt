/*
 * A GridLayoutManager that always places items right-to-left by overriding isLayoutRTL, so columns
 * fill from the right edge whatever the view's layout direction is. Its constructors only forward
 * to GridLayoutManager.
 */
package com.melvonex.androidcore.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

class RtlGridLayoutManager : GridLayoutManager {

    // Always lays out items right-to-left, regardless of the layout direction
    override fun isLayoutRTL(): Boolean {
        return true
    }

    /**
     * This four-argument form is the one RecyclerView uses when the manager is named in XML
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes) {
    }

    constructor(context: Context, spanCount: Int) : super(context, spanCount) {}

    constructor(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(
            context,
            spanCount,
            orientation,
            reverseLayout)

}
