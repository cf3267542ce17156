/*
 * Paging URLs read by Gson from a response.
 */
package com.melvonex.app.features.vitrine.models

import com.google.gson.annotations.SerializedName

class Links {
    @SerializedName("self")
    var currentPageUrl: String? = null

    /**
     * Gson accepts "forward", "next" or "more" as this URL.
     */
    @SerializedName(value = "forward", alternate = ["next", "more"])
    var nextPageUrl: String? = null
}
