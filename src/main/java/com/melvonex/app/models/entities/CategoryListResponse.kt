/*
 * The category list response, with an optional login result beside the data.
 */
package com.melvonex.app.models.entities

data class CategoryListResponse(
        val data: ArrayList<CategoryItem>?,
        val login: BaseResult?
) {
    /**
     * Returns true only when login exists, reports an error and data is null; a login error that
     * still comes with data gives false.
     */
    fun hasInvalidAuthenticate(): Boolean {
        return login != null && login.isError && data == null
    }
}
