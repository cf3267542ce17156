package com.melvonex.app.core.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import timber.log.Timber

class EndlessRecyclerViewScrollListener constructor(
    private val layoutManager: RecyclerView.LayoutManager,
    private val loadMore: (currentItemCount: Int, recyclerView: RecyclerView) -> Unit
) : RecyclerView.OnScrollListener() {

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private var visibleThreshold = 2
    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0
    // True if we are still waiting for the last set of data to load.
    private var loading = true

    init {
        if (layoutManager is GridLayoutManager) {
            // Two rows' worth of items, e.g. 3 spans gives a threshold of 6.
            visibleThreshold = layoutManager.spanCount * 2
        } else if (layoutManager is StaggeredGridLayoutManager) {
            visibleThreshold = layoutManager.spanCount * 2
        }
    }

    // This happens many times a second during a scroll, so be wary of the code you place here.
    // We are given a few useful parameters to help us work out if we need to load some more data,
    // but first we check if we are waiting for the previous load to finish.
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager.itemCount

        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                // Staggered grids report one last position per span, so the largest is the
                // furthest item shown.
                val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)
                // get maximum element within the list
                lastVisibleItemPosition =
                    findMaxValue(lastVisibleItemPositions)
            }
            is GridLayoutManager -> {
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            }
        }

        Timber.d(
            "[%s:[%s->%s]], loading:[%s]",
            lastVisibleItemPosition, previousTotalItemCount, totalItemCount, loading
        )

        // A smaller count means the list was replaced or cleared, so the baseline is reset. When
        // empty, loading stays on until items arrive, so an empty list never triggers loadMore.
        if (totalItemCount < previousTotalItemCount) {
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }
        // Growth past the baseline means the pending load has delivered.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // Example: threshold 2, 20 items, last visible 18 gives 20 > 20, so no load; at 19 it
        // loads. Setting loading blocks repeat calls until the count grows.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            loadMore(totalItemCount, view)
            loading = true
        }
    }

    /**
     * Returns 0 for an empty array.
     */
    private fun findMaxValue(arr: IntArray): Int {
        var max = 0
        for (index in arr.indices) {
            if (index == 0) {
                max = arr[index]
                continue
            }

            if (arr[index] > max) {
                max = arr[index]
            }
        }

        return max
    }

}
