/*
 * Carries a payment outcome as a pair of type and value strings.
 */
package com.melvonex.app.commons

data class SendPayment(
    val type: String,
    val value: String
)
