/*
 * Binds each position to the cursor row of the same index and leaves data loading to the caller,
 * who swaps cursors in through changeCursor.
 */
package com.melvonex.androidcore.utils

import android.database.Cursor
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a Cursor: one row a position, bound through onBindViewHolderCursor.
 */
abstract class CursorRecyclerAdapter<VH : RecyclerView.ViewHolder>(initialCursor: Cursor?) :
    RecyclerView.Adapter<VH>() {

    var cursor: Cursor? = initialCursor
        private set

    abstract fun onBindViewHolderCursor(holder: VH, cursor: Cursor)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val cursor = checkNotNull(cursor) { "this should only be called when the cursor is valid" }
        // moveToPosition fails past the end, so a row count that changed without changeCursor ends
        // in IllegalStateException here.
        check(cursor.moveToPosition(position)) { "couldn't move cursor to position $position" }
        onBindViewHolderCursor(holder, cursor)
    }

    override fun getItemCount(): Int = cursor?.count ?: 0

    /**
     * Swaps in the new cursor and closes the old one.
     */
    fun changeCursor(newCursor: Cursor?) {
        // Passing the current cursor again returns early; otherwise it would be closed while still
        // in use.
        if (newCursor === cursor) return
        val old = cursor
        cursor = newCursor
        notifyDataSetChanged()
        old?.close()
    }
}
