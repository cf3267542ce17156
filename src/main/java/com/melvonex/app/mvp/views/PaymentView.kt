/*
 * Hands a screen a list of payment history items plus an isRefresh flag.
 */
package com.melvonex.app.mvp.views

import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.models.entities.PaymentHistoryItem

interface PaymentView : BaseView {
    fun bindPaymentList(paymentList: ArrayList<PaymentHistoryItem>, isRefresh: Boolean)
}
