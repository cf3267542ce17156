/*
 * View contract through which the presenter hands loaded filter groups to the screen.
 */
package com.melvonex.app.features.filter

import com.melvonex.androidcore.mvp.views.BaseView

interface FilterListView : BaseView {
    fun bindFilters(filterItemsWrapper: MutableList<FilterItemsWrapper>, isRefresh: Boolean)
}
