/*
 * Wraps a paged list of wished movies; hasNextPage reports false when pagination data is missing.
 */
package com.melvonex.app.models.entities

import com.melvonex.androidcore.models.entities.ApiPagination

import java.util.ArrayList

data class WishListResponse(var movielistbywish: ArrayList<ListDataItem.Movie>?, var ui: ApiPagination?) :
    BaseWishWatchResponse {
    fun hasNextPage(): Boolean = ui?.hasNextPage() ?: false
}
