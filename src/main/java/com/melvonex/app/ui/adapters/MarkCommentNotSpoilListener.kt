/*
 * On a tap, finds the Comment at the view's row, clears its spoiler flag in place and asks the
 * adapter to rebind that row from the updated item.
 */
package com.melvonex.app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.getItem
import com.melvonex.androidcore.commons.getRowPosition
import com.melvonex.app.models.entities.Comment

internal class MarkCommentNotSpoilListener(private val recyclerView: RecyclerView) : (View) -> Unit {
    override fun invoke(item: View) {
        onUnspoilClick(item)
    }

    fun onUnspoilClick(view: View) {
        recyclerView.getRowPosition(view)?.let { position ->
            recyclerView.getItem<Comment>(position)?.apply {
                spoil = Comment.isSpoil.NO
                // Changing the model alone does not redraw the row, so the adapter must be
                // notified for the new flag to show.
                recyclerView.adapter?.notifyItemChanged(position)
            }
        }
    }
}
