/*
 * Gson model that reads the nullable "attributes" array as filter groups.
 */
package com.melvonex.app.features.filter

import com.google.gson.annotations.SerializedName

data class FilterListResponse(@SerializedName("attributes") val filterResponse: MutableList<FilterItemsWrapper>?)
