/*
 * Shows a network error row: binding copies the state's message into the error text view, and a
 * tap anywhere on the row calls the optional retry callback, which does nothing when it is null.
 */
package com.melvonex.app.features.vitrine.viewholders

import android.view.View
import android.widget.TextView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.app.R
import com.melvonex.app.features.vitrine.rows.NetworkStateViewModel

class ErrorStateViewHolder(
    itemView: View,
    private val onRetryLoadingClicked: (() -> Unit)?
) : BaseViewHolder<NetworkStateViewModel>(itemView) {
    init {
        itemView.setOnClickListener {
            onRetryLoadingClicked?.invoke()
        }
    }

    override fun bind(currentItem: NetworkStateViewModel) {
        itemView.findViewById<TextView>(R.id.error_item_message_text).text =
            currentItem.msg
    }
}
