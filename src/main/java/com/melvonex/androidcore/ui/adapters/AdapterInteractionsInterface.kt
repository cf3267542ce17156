/*
 * Keeps an adapter's backing list and its change notifications in step: each default method
 * changes mItems first, then reports the affected positions through the implementer's notify
 * hooks. Callers must make all list changes through these methods, or the view will not learn of
 * them.
 */
package com.melvonex.androidcore.ui.adapters

interface AdapterInteractionsInterface<O> {
    fun internalNotifyItemChanged(position: Int)
    fun internalNotifyItemInserted(position: Int)
    fun notifyRangeInsert(lastIndex: Int, count: Int)
    fun internalNotifyItemChangedWithPayload(position: Int, payload: Any)
    fun internalNotifyItemRemoved(position: Int)
    fun internalNotifyDataSetChanged()
    fun notifyRangeRemove(lastIndex: Int, count: Int)

    val mItems: ArrayList<O>

    fun add(newItem: O) {
        mItems.add(newItem)
        internalNotifyItemInserted(mItems.size - 1)
    }

    fun addAll(newData: List<O>) {
        // Size before adding is where the new range begins; with 3 items and 2 added, the range
        // starts at 3 with count 2.
        val lastIndex = mItems.size
        mItems.addAll(newData)
        notifyRangeInsert(lastIndex, newData.size)
    }

    fun addAllSilent(newData: List<O>) {
        mItems.addAll(newData)
        // Reports a full refresh rather than the inserted range.
        internalNotifyDataSetChanged()
    }

    fun addToPosition(newData: O, position: Int) {
        mItems.add(position, newData)
        internalNotifyItemInserted(position)
    }

    fun clear() {
        // Size is taken before clearing, so the removed count is known; 5 items give
        // notifyRangeRemove(0, 5).
        val lastIndex = mItems.size
        mItems.clear()
        notifyRangeRemove(0, lastIndex)
    }

    fun removePosition(position: Int) {
        mItems.removeAt(position)
        internalNotifyItemRemoved(position)
    }

    fun update(newItem: O, newPosition: Int) {
        // Positions at or past the end are ignored without any notification.
        if (newPosition >= mItems.size) {
            return
        }
        mItems[newPosition] = newItem
        internalNotifyItemChanged(newPosition)
    }

    fun update(newItem: O, newPosition: Int, payload: Any? = null) {
        if (newPosition >= mItems.size) {
            return
        }
        mItems[newPosition] = newItem
        // A null payload falls back to a plain item change.
        if (payload != null) {
            internalNotifyItemChangedWithPayload(newPosition, payload)
        } else {
            internalNotifyItemChanged(newPosition)
        }
    }
}
