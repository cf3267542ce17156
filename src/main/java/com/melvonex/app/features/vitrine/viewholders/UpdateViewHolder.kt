/*
 * Shows an app update row with the change log text, or a default update message when the log is
 * null. Its button passes the row's update item to onUpdateClickListener.
 */
package com.melvonex.app.features.vitrine.viewholders

import android.view.View
import android.widget.TextView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.app.R
import com.melvonex.app.features.vitrine.rows.UpdateListRow
import com.melvonex.app.models.entities.ListDataItem
import com.google.android.material.button.MaterialButton

class UpdateViewHolder(view: View, private val onUpdateClickListener : (updateListRow: ListDataItem.AppUpdate) -> Unit) : BaseViewHolder<UpdateListRow>(view) {
    override fun bind(updateListRow: UpdateListRow) {
        itemView.findViewById<TextView>(R.id.update_row_top_msg_tv).text = updateListRow.appUpdate.change_log
                ?: itemView.resources.getString(R.string.update_message)
        // Reassigned on each bind, so the button always reports the update of the current row.
        itemView.findViewById<MaterialButton>(R.id.update_btn).setOnClickListener {
            onUpdateClickListener.invoke(updateListRow.appUpdate)
        }
    }
}
