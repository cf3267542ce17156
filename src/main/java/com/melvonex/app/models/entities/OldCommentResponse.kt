package com.melvonex.app.models.entities

import com.melvonex.androidcore.models.entities.ApiPagination

/**
 * Both fields may be null; a missing pagination block reads as no next page.
 */
data class OldCommentResponse(
    val commentlist: List<Comment>?,
    val ui: ApiPagination?
) {
    /**
     * Checks whether there is a next page available.
     *
     * @return `true` if a next page is available, `false` otherwise.
     */
    fun hasNextPage(): Boolean = ui?.hasNextPage() ?: false
}
