/*
 * One payment record; every field is nullable, so missing values stay null.
 */
package com.melvonex.app.models.entities

import java.util.Date

data class PaymentHistoryItem(
    val title: String?,
    val fee: Long?,
    val pay_date_fa: String?,
    val pay_date: Date?,
    val currency: String?
) {

}
