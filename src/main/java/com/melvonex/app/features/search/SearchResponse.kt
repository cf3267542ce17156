/*
 * Gson wrapper for the search list under the JSON key "data"; null when that key is missing.
 */
package com.melvonex.app.features.search

import com.google.gson.annotations.SerializedName

data class SearchResponse constructor(
    @SerializedName(
            value = "data"
    ) val searchResponse: ArrayList<SearchItem>?
)
