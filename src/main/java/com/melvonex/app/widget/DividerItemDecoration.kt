/*
 * Reserves space after each RecyclerView item and paints one shared divider drawable into that
 * space. Both constructors load the same drawable and check the orientation through
 * setOrientation. getItemOffsets reserves room below each item for VERTICAL_LIST, or beside it for
 * HORIZONTAL_LIST. onDraw then paints the drawable at each visible child's bottom or right edge.
 * The orientation and edge flag are read by both passes, so they must not change between layout
 * and drawing.
 */
package com.melvonex.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.melvonex.app.R
import com.melvonex.app.commons.isRtl

/**
 * Draws horizontal or vertical decorations between items of a [RecyclerView].
 */
class DividerItemDecoration : ItemDecoration {

    private var drawable: Drawable? = null
    private var orientation: Int = 0
    private var includeEdges: Boolean = false

    constructor(context: Context, orientation: Int) {
        drawable = ContextCompat.getDrawable(context, R.drawable.similiar_movies_divider)
        setOrientation(orientation)
    }

    constructor(context: Context, orientation: Int, includeEdges: Boolean) {
        drawable = ContextCompat.getDrawable(context, R.drawable.similiar_movies_divider)
        setOrientation(orientation)
        this.includeEdges = includeEdges
    }

    /**
     * Sets the orientation for this divider. This should be called if
     * [RecyclerView.LayoutManager] changes orientation.
     *
     * @param orientation Divider orientation. Should be one of [.HORIZONTAL_LIST] or
     * [.VERTICAL_LIST].
     */
    fun setOrientation(orientation: Int) {
        // Only 0 or 1 is accepted; any other value throws IllegalArgumentException, so the
        // decoration never holds an unknown orientation.
        require(!(orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST)) { "invalid orientation" }
        this.orientation = orientation
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // During removal animations this may be RecyclerView.NO_POSITION (-1), which matches
        // neither the first-item check nor the last-item check.
        val position = parent.getChildAdapterPosition(view)
        // If the drawable resource could not be loaded, outRect is left untouched and no space is
        // reserved.
        drawable?.let { drawable ->
            if (orientation == VERTICAL_LIST) {
                outRect.set(0, 0, 0, drawable.intrinsicHeight)
            } else {
                var left = 0
                // With a drawable 8 px wide, in LTR position 0 gets left 8 and right 8, and every
                // other item gets left 0 and right 8. In RTL with edges on, the last adapter item
                // gets the extra 8 on its left.
                if (includeEdges && isRtl() && position == parent.adapter!!.itemCount - 1) {
                    left = drawable.intrinsicWidth
                } else if (!isRtl() && position == 0) {
                    left = drawable.intrinsicWidth
                }
                outRect.set(left, 0, drawable.intrinsicWidth, 0)
            }
        }

    }

    /**
     * This overload works from itemPosition alone. It ignores layout direction and gives the extra
     * left edge only to the last item when includeEdges is set.
     */
    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        if (orientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, drawable!!.intrinsicHeight)
        } else {
            var left = 0
            if (includeEdges && itemPosition == parent.adapter!!.itemCount - 1) {
                left = drawable!!.intrinsicWidth
            }
            outRect.set(left, 0, drawable!!.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView) {
        if (orientation == VERTICAL_LIST) {
            drawHorizontalDivider(c, parent)
        } else {
            drawVerticalDivider(c, parent)
        }
    }

    /**
     * Paints a bar just past each attached child's right margin, from the parent's top padding
     * down to its bottom padding. Only visible children are visited.
     */
    private fun drawVerticalDivider(c: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val left = child.right + params.rightMargin
            val right = left + drawable!!.intrinsicHeight

            drawable!!.setBounds(left, top, right, bottom)
            drawable!!.draw(c)
        }
    }

    /**
     * Paints a strip under each attached child's bottom margin, inset by the parent's left and
     * right padding, matching the height that getItemOffsets reserved.
     */
    private fun drawHorizontalDivider(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            val bottom = top + drawable!!.intrinsicHeight

            drawable!!.setBounds(left, top, right, bottom)
            drawable!!.draw(c)
        }
    }

    companion object {

        /**
         * Orientation values accepted by [setOrientation].
         */
        const val HORIZONTAL_LIST = 0
        const val VERTICAL_LIST = 1
    }
}
