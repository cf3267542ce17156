/*
 * Binds BaseViewModel to WatchListResponse and adds no members of its own.
 */
package com.melvonex.app.mvp.viewmodel

import com.melvonex.app.models.entities.BaseViewModel
import com.melvonex.app.models.entities.WatchListResponse

class WatchListViewModel : BaseViewModel<WatchListResponse>()
