package com.melvonex.androidcore.commons

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A base view holder which RecyclerView.Adapter can easily bind view holders to data.
 * */
abstract class BaseViewHolder<O>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Called with this position's item, and called again whenever the holder is reused.
     */
    abstract fun bind(currentItem: O)
}
