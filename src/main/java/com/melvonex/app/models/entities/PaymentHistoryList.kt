/*
 * Pairs a nullable list of payment records with nullable pagination data.
 */
package com.melvonex.app.models.entities

import com.melvonex.androidcore.models.entities.ApiPagination

data class PaymentHistoryList(
    val paymentlist: ArrayList<PaymentHistoryItem>?,
    val ui: ApiPagination?
)
