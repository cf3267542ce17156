/*
 * Wraps a possibly null PaymentInfo under the JSON key paymentinfo.
 */
package com.melvonex.app.commons

data class PaymentInfoResult(val paymentinfo: PaymentInfo?)
