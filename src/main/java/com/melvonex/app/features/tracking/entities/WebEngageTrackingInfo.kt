/*
 * Carries one WebEngage event and its purchase details, such as price, package, gateway, voucher
 * and store, named after snake_case JSON keys.
 */
package com.melvonex.app.features.tracking.entities

import com.melvonex.app.features.tracking.WebEngageTrackingInfoDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Gson parses it through WebEngageTrackingInfoDeserializer.
 */
@JsonAdapter(WebEngageTrackingInfoDeserializer::class)
data class WebEngageTrackingInfo(
    val event: String?,
    val state: String?,
    val price: Int?,
    @SerializedName("package_id") val packageId: Int?,
    @SerializedName("gateway_id") val gatewayId: Int?,
    val voucher: String?,
    val store: String?,
    @SerializedName("purchase_state") val purchaseState: String?
)
