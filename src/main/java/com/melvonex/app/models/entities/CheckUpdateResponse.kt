/*
 * The app-config response from an update check, where the JSON keys update, firebase and webengage
 * map to nullable fields.
 */
package com.melvonex.app.models.entities

import com.melvonex.app.features.tracking.entities.WebEngageConfig
import com.melvonex.app.features.update.entities.FirebaseConfig
import com.google.gson.annotations.SerializedName
import com.talbevio.network.features.update.AppConfig

/**
 * firebaseConfig defaults to null, so Kotlin callers may leave it out; appConfig has no
 * SerializedName.
 */
data class CheckUpdateResponse(
    @SerializedName("update") val update: ListDataItem.AppUpdate?,
    @SerializedName("firebase") val firebaseConfig: FirebaseConfig? = null,
    val appConfig: AppConfig?,
    @SerializedName("webengage") val webEngage: WebEngageConfig?
)
