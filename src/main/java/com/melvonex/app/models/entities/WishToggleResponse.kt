/*
 * Gson model for a wishlist toggle reply, whose status values "wish" and "not wish" map to the
 * WishStatus constants.
 */
package com.melvonex.app.models.entities

import com.google.gson.annotations.SerializedName

data class WishToggleResponse(
    @SerializedName("data")
    val wishToggleResponseData: WishToggleResponseData?
) {

    data class WishToggleResponseData(val message: String?, val status: WishStatus?)

    enum class WishStatus {
        @SerializedName("wish")
        WISH,

        @SerializedName("not wish")
        NOTWISH
    }
}
