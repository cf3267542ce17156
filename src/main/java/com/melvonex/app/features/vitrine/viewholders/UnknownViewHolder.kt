/*
 * Accepts a row of any type and binds nothing, leaving the inflated view as it is.
 */
package com.melvonex.app.features.vitrine.viewholders

import android.view.View
import com.melvonex.androidcore.commons.BaseViewHolder

class UnknownViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {
    override fun bind(currentItem: Any) {

    }
}
