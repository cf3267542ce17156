/*
 * Paged watch-list result whose hasNextPage is false when ui is null and otherwise defers to
 * ui.hasNextPage().
 */
package com.melvonex.app.models.entities

import com.melvonex.androidcore.models.entities.ApiPagination

data class WatchListResponse(
    var movielistbywatch: ArrayList<ListDataItem.Movie>?,
    var ui: ApiPagination?
) : BaseWishWatchResponse {

    fun hasNextPage(): Boolean {
        return ui?.hasNextPage() == true
    }
}
