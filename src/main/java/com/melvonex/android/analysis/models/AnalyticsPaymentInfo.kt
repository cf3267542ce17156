/*
 * Gson model of payment details whose JSON keys come from the SerializedName annotations. Every
 * field is nullable, so keys absent from the JSON leave null values.
 */
package com.melvonex.android.analysis.models

import com.google.gson.annotations.SerializedName

data class AnalyticsPaymentInfo(
        @SerializedName("COUPON")
        val coupon : String?,

        @SerializedName("CURRENCY")
        val currency: String?,

        @SerializedName("TAX")
        val tax: Int?,

        @SerializedName("VALUE")
        val value: Int?,

        @SerializedName("TERIAL")
        val trial: Boolean?,

        @SerializedName("TRANSACTION_ID")
        val transactionId: String?,

        @SerializedName("ITEMS")
        val items: AnalyticsPaymentItems?
){
        /**
         * ITEMS maps to one such object, not a list, with lowercase keys.
         */
        data class AnalyticsPaymentItems(
                @SerializedName("item_id")
                val itemId: Int?,
                @SerializedName("item_name")
                val itemName: String?
        )
}
