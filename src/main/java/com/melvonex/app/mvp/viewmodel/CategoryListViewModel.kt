/*
 * Binds BaseViewModel to CategoryListResponse and adds no members of its own.
 */
package com.melvonex.app.mvp.viewmodel

import com.melvonex.app.models.entities.BaseViewModel
import com.melvonex.app.models.entities.CategoryListResponse

class CategoryListViewModel : BaseViewModel<CategoryListResponse>()
