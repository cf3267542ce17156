/*
 * Binds one badge item to a click listener, so each click hands that same item to the optional
 * callback when one is set.
 */
package com.melvonex.app.ui.adapters

import android.view.View
import com.melvonex.app.models.entities.BaseDetailBadgeItem

internal class BadgeItemClickListener(
        private val onItemClick: ((Item: BaseDetailBadgeItem) -> Unit)?,
        private val item: BaseDetailBadgeItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        onItemClick?.invoke(item)
    }
}
