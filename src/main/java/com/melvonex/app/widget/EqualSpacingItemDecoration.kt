/*
 * Sets spacing offsets for RecyclerView items in horizontal, vertical or grid mode. getItemOffsets
 * collects the adapter position, item count and view type, then applyItemOffsets fills the Rect.
 * The mode is resolved once from the layout manager when the constructor got -1. In grid mode the
 * result also depends on includeEdges and lastPosition, which each call can change, so offsets
 * depend on the order in which items are measured.
 */
package com.melvonex.app.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.State
import com.melvonex.app.R
import com.melvonex.app.commons.isRtl

class EqualSpacingItemDecoration @JvmOverloads constructor(
    private val spacing: Int,
    private var displayMode: Int = -1
) : ItemDecoration() {

    private var includeEdges: Boolean = true
    private var lastPosition = -1
    /**
     * topSpacing is five times spacing; for example, spacing 4 gives 20 px above grid items.
     */
    private val gap = spacing
    private val topSpacing = spacing * 5

    /**
     * While includeEdges is true, every position counts and is recorded. Otherwise a position
     * counts only in RTL when it is exactly spanCount past the last recorded position:
     * lastPosition 3 with spanCount 2 matches position 5. In LTR with includeEdges false, the
     * result is always false.
     */
    private fun isFirstSpan(position: Int, spanCount: Int): Boolean {
        if (includeEdges) {
            lastPosition = position
            return true
        }
        if (isRtl() && position == spanCount + lastPosition) {
            lastPosition = position
            return true
        }
        return false
    }

    private fun isLastSpan(position: Int, spanCount: Int): Boolean {
        if (includeEdges) {
            lastPosition = position
            return true
        }
        if (isRtl() && position == spanCount + lastPosition) {
            lastPosition = position
            return true
        }
        return false
    }

    /**
     * GridLayoutManager is tested before the generic branch because it could otherwise fall into
     * the scroll-direction check. A missing manager falls back to VERTICAL.
     */
    private fun resolveDisplayMode(layoutManager: LayoutManager?): Int = when (layoutManager) {
        is GridLayoutManager -> GRID
        null -> VERTICAL
        else -> if (layoutManager.canScrollHorizontally()) HORIZONTAL else VERTICAL
    }

    private fun applyItemOffsets(
        outRect: Rect,
        layoutManager: LayoutManager,
        position: Int,
        itemCount: Int,
        itemViewType: Int
    ) {
        // Once resolved, the mode is kept even if the RecyclerView later gets a different layout
        // manager.
        if (displayMode == -1) {
            displayMode = resolveDisplayMode(layoutManager)
        }
        when(displayMode){
            HORIZONTAL -> {
                with(outRect){
                    left = spacing // add space to start (left)
                    // Only the final item gets end spacing, so neighbours share a single gap
                    // between them.
                    right = if (position == itemCount - 1) spacing else 0 // add space to end (right)
                    top = spacing // add space to top
                    bottom = spacing // add space to bottom
                }
            }

            VERTICAL -> {
                with(outRect){
                    left = spacing // add space to start (left)
                    right = spacing // add space to end (right)
                    top = spacing // add space to top
                    // Only the final item gets bottom spacing, so stacked items are separated by
                    // one top gap each.
                    bottom = if (position == itemCount - 1) spacing else 0 // add space to bottom
                }
            }

            GRID -> {
                // In GRID mode with a non-grid manager, outRect is left as it was.
                if (layoutManager is GridLayoutManager) {
                    val spanCount = layoutManager.spanCount
                    // Integer division: 9 items with spanCount 3 give 3 rows, so positions 6 to 8
                    // are in the last row.
                    val totalRows = itemCount / spanCount
                    val isSingleMovie = itemViewType == R.layout.item_single_movie_layout
                    val isPromoHeader =
                        itemViewType == R.layout.item_vitrin_promo_header_slider_container_layout
                    val isUpdateRow = itemViewType == R.layout.item_update_row_layout
                    val isFirstItem = position == 0
                    // isLastSpan runs before isFirstSpan and can move lastPosition first. With
                    // includeEdges false in RTL, lastPosition 3, spanCount 2 and position 5,
                    // isLastSpan is true and records 5, then isFirstSpan compares 5 with 7 and is
                    // false.
                    val lastSpan = isLastSpan(
                        position,
                        layoutManager.spanCount
                    )
                    val firstSpan = isFirstSpan(
                        position,
                        layoutManager.spanCount
                    )
                    if (isSingleMovie) {
                        // This switches later span checks to the RTL position rule until a grid
                        // item of another type sets includeEdges back to true.
                        includeEdges = false
                        with(outRect){
                            right = if (isRtl()) {
                                if (lastSpan) gap else spacing
                            } else {
                                if (firstSpan) gap else 0
                            }
                            left = if (isRtl()) {
                                if (firstSpan) gap else 0
                            } else {
                                if (lastSpan) gap else spacing
                            }
                            top = topSpacing
                            bottom =
                                if (position / spanCount == totalRows - 1) spacing else 0 // add space to bottom last row
                        }
                    } else if (isPromoHeader || isUpdateRow) {
                        // Promo header and update rows get zero offsets on all sides, so they sit
                        // flush with the list edges.
                        includeEdges = true
                        with(outRect){
                            right = 0
                            left = 0
                            top = 0
                            bottom = 0
                        }
                    } else {
                        includeEdges = true
                        with(outRect){
                            // The gap goes only on the start side (right in RTL, left in LTR).
                            // Position 0 gets no top space; every other item gets topSpacing.
                            right = if (isRtl()) spacing else 0
                            left = if (isRtl()) 0 else spacing
                            top = if (isFirstItem) 0 else topSpacing
                            bottom =
                                if (position / spanCount == totalRows - 1) spacing else 0 // add space to bottom last row
                        }
                    }
                }
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
        val holder = parent.getChildViewHolder(view)
        val position = holder.adapterPosition
        val itemCount = state.itemCount
        // A layout manager must already be attached; otherwise the non-null assertion throws.
        val layoutManager = parent.layoutManager!!
        val itemViewType = layoutManager.getItemViewType(view)
        applyItemOffsets(outRect, layoutManager, position, itemCount, itemViewType)
    }


    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val GRID = 2
    }
}
