/*
 * Gson model whose map is null when the user_property key is missing.
 */
package com.melvonex.android.analysis.models

import com.google.gson.annotations.SerializedName

data class UserProperties(
    @SerializedName("user_property") val userProperties: HashMap<String, String>?
)
