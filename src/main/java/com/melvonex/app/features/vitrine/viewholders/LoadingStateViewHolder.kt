/*
 * Shows the loading row for a network state, and since its layout needs no data, binding leaves
 * the view unchanged.
 */
package com.melvonex.app.features.vitrine.viewholders

import android.view.View
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.app.features.vitrine.rows.NetworkStateViewModel

class LoadingStateViewHolder(itemView: View) :
    BaseViewHolder<NetworkStateViewModel>(itemView) {

    override fun bind(currentItem: NetworkStateViewModel) {
    }
}
