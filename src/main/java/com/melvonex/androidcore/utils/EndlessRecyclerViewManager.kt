/*
 * Scroll listener that calls func when the user nears the end of a linear or grid list, so the
 * next page can be loaded. updateLayoutManager must run before the first scroll event. After each
 * call the listener stays silent until setLoadingFinished clears loading, and setIsLastPage(true)
 * silences it until set back to false.
 */
package com.melvonex.androidcore.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import timber.log.Timber

class EndlessRecyclerViewManager(
    private var visibleThreshold: Int = 11,
    val func: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var loading = false
    private var lastPage = false

    private var firstVisibleItem: Int = 0
    private var visibleChildCount: Int = 0
    private var totalItemCount: Int = 0
    val GRID_NOT_VISIBLE_LINES = 3
    val LIST_NOT_VISIBLE_ITEMS = 5

    private fun updateVisibleThreshold() {
        visibleThreshold =
            when (layoutManager) {
                is GridLayoutManager ->
                    GRID_NOT_VISIBLE_LINES * (layoutManager as GridLayoutManager).spanCount
                is LinearLayoutManager -> visibleThreshold
                else -> visibleThreshold
            }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)

        // The early return keeps func from firing again while a load is in flight or after the
        // last page.
        when (loading || lastPage) {
            true -> return
            else -> {
                totalItemCount = layoutManager.itemCount
                layoutManager.findLastVisibleItemPosition()
                visibleChildCount = layoutManager.childCount
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // Counts the visible children plus two thirds more, with integer division: 9
                // children give 9 + 18/3 = 15, so with the first visible item at 20, func fires
                // once the list holds 35 items or fewer.
                val numberOfVisibleRows =
                    visibleChildCount + visibleChildCount * 2 / 3
                val remains = firstVisibleItem + numberOfVisibleRows

                if (totalItemCount > 0 &&
                    remains >= totalItemCount
                ) {
                    loading = true
                    func.invoke()
                }
            }
        }
    }

    /**
     * Reading this before updateLayoutManager has set it throws IllegalStateException.
     */
    var layoutManager: LinearLayoutManager by Delegates.notNull()

    fun setIsLastPage(isLastPage: Boolean) {
        lastPage = isLastPage
    }

    fun setLoadingFinished() {
        Timber.d("setLoadingFinished(), loading set to false")
        loading = false
    }

    fun updateLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        this.layoutManager = layoutManager as LinearLayoutManager
        updateVisibleThreshold()
    }
}
