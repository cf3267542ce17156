/*
 * A horizontal LinearLayoutManager that sizes every child to a fraction of the RecyclerView's
 * inner size, so the next item partly shows past the edge. Every layout params object it generates
 * goes through applyPeekSize.
 */
package com.melvonex.app.core.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager constructor(
    context: Context?,
    private val peekRatio: Float = 0.4f
) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Only the main-axis size is set. For example, with peekRatio 0.4, width 1000 and 20px padding
     * on each side, the content width is 960 and each item is 384px wide.
     */
    private fun applyPeekSize(layoutParams: RecyclerView.LayoutParams) = layoutParams.apply {
        when (orientation) {
            HORIZONTAL -> {
                width = (peekRatio * getContentWidth()).toInt()
            }
            VERTICAL -> {
                height = (peekRatio * getContentHeight()).toInt()
            }
        }
    }

    /**
     * The RecyclerView's width minus its start and end padding.
     */
    private fun getContentWidth() = width - paddingStart - super.getPaddingEnd()

    private fun getContentHeight() = height - paddingTop - paddingBottom

    //---------------------------- generate applied Peek size on all item -----------------

    override fun generateDefaultLayoutParams() = super.generateDefaultLayoutParams().apply {
        applyPeekSize(this)
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?) =
        super.generateLayoutParams(c, attrs).apply { applyPeekSize(this) }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?) =
        super.generateLayoutParams(lp).apply { applyPeekSize(this) }
}
