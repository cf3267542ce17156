/*
 * Lists payment history entries with a formatted date and time, a grouped price followed by its
 * currency, and the title. Each holder keeps its own lazily built date and number formatters and
 * reuses them on every bind.
 */
package com.melvonex.app.ui.adapters

import android.view.View

import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.commons.lazyFast
import com.melvonex.app.models.entities.PaymentHistoryItem
import com.melvonex.app.utils.ZinuDateUtils

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.synthetic.main.item_payment_list_item.view.*

class PaymentListAdapter : BaseLceAdapter<PaymentListAdapter.PaymentListViewHolder,
		PaymentHistoryItem>() {

	override fun getLayout(viewType: Int): Int {
		return R.layout.item_payment_list_item
	}

	override fun getViewHolder(parent: View, viewType: Int): PaymentListViewHolder {
		return PaymentListViewHolder(parent)
	}

	class PaymentListViewHolder(itemView: View) : BaseViewHolder<PaymentHistoryItem>(itemView) {

		/**
		 * HH gives 24-hour time, e.g. two in the afternoon with five minutes formats as "14:05".
		 */
		private val dateFormat by lazyFast {
			SimpleDateFormat("HH:mm", Locale("fa"))
		}
		/**
		 * Groups digits by thousands, e.g. 1500000 becomes "1,500,000" where the default locale
		 * groups with commas.
		 */
		private val priceFormat by lazyFast {
			DecimalFormat("#,###")
		}

		override fun bind(currentItem: PaymentHistoryItem) {

			// A null pay_date leaves the text empty; otherwise the string resource combines the
			// slashed date with the time.
			itemView.payment_list_item_date_tv.text = currentItem.pay_date?.run {
				itemView.resources.getString(R.string.payment_date_token,
					ZinuDateUtils.getSlashedDate(this),
					dateFormat.format(this))

			}
				?: ""
			// For example, a fee of 25000 reads "25,000" followed by a space and the currency.
			itemView.payment_list_item_price_tv.text =
				"${priceFormat.format(currentItem.fee)} ${currentItem.currency}"

			itemView.payment_list_item_name_tv.text = currentItem.title
		}
	}
}
