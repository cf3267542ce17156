package com.melvonex.androidcore.ui.adapters

import android.database.Cursor
import android.view.View
import android.view.ViewGroup
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.inflate
import com.melvonex.androidcore.utils.CursorRecyclerAdapter

/**
 * A [CursorRecyclerAdapter] subclass that simplifies coding an adapter that could be used in LCE data flow
 * which builds UI from data set returned from contentProvider query method.
 */
abstract class BaseLceCursorAdapter<VH : BaseViewHolder<in Cursor>>
/**
 * Generates a no-argument constructor for Java callers, which starts with a null cursor.
 */
@JvmOverloads
constructor(initialCursor: Cursor? = null) : CursorRecyclerAdapter<VH>(initialCursor) {

    /**
     * Config ClickListeners on the inflated item view root.
     * It could be dynamic based on view type, or not
     * @param rootView the inflated item view
     * @param viewType the type of view that is inflating, it is 0 by default if your
     * adapter doesn't use multi view types in [getItemViewType] method override
     */
    abstract fun configOnClickListeners(rootView: View, viewType: Int)

    /**
     * Creates new instance of your item view holder with given inflated item view.
     * Ex.
     * ```
     * return MyViewholder(inflatedView)
     * ```
     */
    abstract fun getViewHolder(inflatedView: View, viewType: Int = 0): VH

    /**
     * Returns the layout resource that onCreateViewHolder inflates for the given view type.
     */
    abstract fun getLayout(viewType: Int): Int

    override fun onBindViewHolderCursor(holder: VH, cursor: Cursor) {
        holder.bind(cursor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflatedView = parent.inflate(getLayout(viewType))
        val viewHolder = getViewHolder(inflatedView, viewType)
        // Listeners are set once per created holder, not on each bind, so recycled views keep
        // them.
        configOnClickListeners(viewHolder.itemView, viewType)
        return viewHolder
    }
}
