/*
 * Holds a tracking record read from JSON: its kind, key, currency and fee, with optional raw JSON
 * and payment details.
 */
package com.melvonex.app.features.tracking.entities

import com.melvonex.app.features.tracking.TrackingInfoDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Gson reads this type through TrackingInfoDeserializer, not by reflective field mapping.
 */
@JsonAdapter(TrackingInfoDeserializer::class)
data class TrackingInfo(
    val type: Type?,
    val key: String?,
    val currency: Currency?,
    val fee: String?,
    val json: String? = null,
    @SerializedName("payment_info") val paymentInfo: Map<String, String>? = null
) {

    enum class Type {
        @SerializedName("payment")
        PAYMENT,
        @SerializedName("event")
        EVENT
    }

    enum class Currency {
        @SerializedName("irr")
        IRR,
        @SerializedName("usd")
        USD
    }
}
