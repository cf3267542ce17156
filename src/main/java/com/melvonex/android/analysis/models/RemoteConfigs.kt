/*
 * Gson model; the nullable flag is null when its JSON key is missing.
 */
package com.melvonex.android.analysis.models

import com.google.gson.annotations.SerializedName

data class RemoteConfigs(
    val configs: RemoteConfig
){
    data class RemoteConfig(
        @SerializedName("segmentino_users_only") val segmentinoUsersOnly: Boolean?
    )
}
