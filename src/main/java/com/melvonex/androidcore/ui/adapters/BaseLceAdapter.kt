/*
 * Connects RecyclerView's create and bind callbacks to the subclass's layout and holder choices,
 * and keeps the items in mItems. The notify overrides forward BaseAdapter's hooks to
 * RecyclerView's own notify methods, so list changes made through BaseAdapter redraw the right
 * rows.
 */
package com.melvonex.androidcore.ui.adapters

import android.view.View
import android.view.ViewGroup
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.inflate

/**
 * An adapter for LCE lists: it holds the items, inflates getLayout(viewType), makes holders with
 * getViewHolder, and passes a row click with its position to onMovieClickListener.
 */
abstract class BaseLceAdapter<VH : BaseViewHolder<in O>, O>(
    initialItems: List<O>? = null,
    private val onMovieClickListener: ((View, Int) -> Unit)? = null
) : BaseAdapter<VH, O>() {

    /**
     * A copy, so later changes to initialItems don't reach the adapter; null starts it empty.
     */
    override val mItems: ArrayList<O> = ArrayList(initialItems ?: emptyList())

    abstract fun getLayout(viewType: Int): Int

    abstract fun getViewHolder(parent: View, viewType: Int): VH

    /**
     * Sets click listeners on a new row's views; none by default.
     */
    open fun configOnClickListeners(rootView: View, viewType: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = getViewHolder(parent.inflate(getLayout(viewType)), viewType)
        // The position is read at click time, since a reused holder shows other rows; it is
        // NO_POSITION (-1) while the row is being removed.
        onMovieClickListener?.let { listener ->
            holder.itemView.setOnClickListener { listener(it, holder.adapterPosition) }
        }
        // Runs after the row listener, so a subclass that sets its own click listener on the root
        // view replaces it.
        configOnClickListeners(holder.itemView, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(mItems[position])
    }

    override fun getItemCount(): Int = mItems.size

    override fun internalNotifyItemChanged(position: Int) = notifyItemChanged(position)

    override fun internalNotifyItemInserted(position: Int) = notifyItemInserted(position)

    /**
     * lastIndex is the first new position: (5, 3) reports positions 5 to 7 as inserted.
     */
    override fun notifyRangeInsert(lastIndex: Int, count: Int) = notifyItemRangeInserted(lastIndex, count)

    override fun internalNotifyItemChangedWithPayload(position: Int, payload: Any) =
        notifyItemChanged(position, payload)

    override fun internalNotifyItemRemoved(position: Int) = notifyItemRemoved(position)

    override fun internalNotifyDataSetChanged() = notifyDataSetChanged()

    override fun notifyRangeRemove(lastIndex: Int, count: Int) = notifyItemRangeRemoved(lastIndex, count)
}
