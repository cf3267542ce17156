/*
 * Holds payment details read from JSON by Gson, which maps the key RSA_key onto rsaKey, plus two
 * flag checks.
 */
package com.melvonex.app.commons

import com.google.gson.annotations.SerializedName

data class PaymentInfo(
    val product_id: String?,
    val payment_result_url: String?,
    val type: String?,
    val pay_method: String,
    val consumption: Consumption?,
    val value: String?,
    val billingAction: String?,
    val billingPackageName: String?,
    @SerializedName("RSA_key")
    val rsaKey: String?
) {
    fun hasPendingConsumption() = consumption != null && consumption.doConsume

    /**
     * An exact, case-sensitive match, so "SUBS" returns false.
     */
    fun isSubscribe() = pay_method == "subs"
}
