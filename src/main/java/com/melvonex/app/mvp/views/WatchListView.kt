/*
 * Watch-list screen callbacks, plus a nullable view-model property that the screen exposes for
 * callers to read.
 */
package com.melvonex.app.mvp.views

import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.models.entities.WatchListResponse
import com.melvonex.app.mvp.viewmodel.WatchListViewModel

interface WatchListView : BaseView {
    /**
     * Both the list and its items may be null.
     */
    fun bindWatchList(list: ArrayList<ListDataItem.Movie?>?, isRefresh: Boolean)

    fun clearViewModel()

    fun showLogInErrorView()

    val viewModel: WatchListViewModel?

    fun clearListData()

    fun updateWatchListViewModel(watchList: WatchListResponse)
}
