package com.melvonex.androidcore.ui.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * Subclasses provide mItems and the notify hooks that the list helpers call.
 */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder, O>() : RecyclerView.Adapter<VH>(),
        AdapterInteractionsInterface<O> {
    // Does nothing by default; subclasses may override to adjust item views.
    open fun updateItemViewParams(width: Int, count: Int) {}
}
