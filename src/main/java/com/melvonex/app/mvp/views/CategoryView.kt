/*
 * View contract for a category screen: it binds a CategoryListResponse and exposes, updates and
 * clears an optional CategoryListViewModel.
 */
package com.melvonex.app.mvp.views

import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.models.entities.CategoryListResponse
import com.melvonex.app.mvp.viewmodel.CategoryListViewModel

interface CategoryView : BaseView {

    fun getViewModel(): CategoryListViewModel?

    fun updateUserAccount()

    /**
     * isRefresh tells the view whether this response follows a refresh.
     */
    fun bindCategoryList(categoryListResponse: CategoryListResponse, isRefresh: Boolean)

    fun updateCategoryListViewModel(categoryListResponse: CategoryListResponse)

    fun clearViewModel()
}
