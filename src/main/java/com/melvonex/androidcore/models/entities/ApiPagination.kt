package com.melvonex.androidcore.models.entities

/**
 * All functions are null safe so Normal User of this class doesn't need to worry
 * about Calling functions on a nullable reference.
 */
data class ApiPagination(
        val pagingForward: String?,
        val pagingBack: String? = null
) {
    /**
     * A null or empty forward cursor both mean there is no next page.
     */
    fun hasNextPage(): Boolean {
        return pagingForward != null && pagingForward.isNotEmpty()
    }
}
