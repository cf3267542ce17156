/*
 * Holds WebEngage settings: an enable flag, event names and a user data map read from the JSON key
 * data; @Parcelize generates its Parcelable code.
 */
package com.melvonex.app.features.tracking.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WebEngageConfig(
    val enableSDK: Boolean?,
    val events: List<String>?,
    @SerializedName("data") val userData: Map<String, String>?
) : Parcelable {

    companion object {
        const val DATA_USER_ID = "user_id"
        const val DATA_NETWORK = "network"
        const val DATA_EMAIL = "email"
        const val DATA_NAME = "name"
        const val DATA_PHONE = "phone"
    }
}
