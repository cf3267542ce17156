/*
 * Displays a horizontal row of live TV channels under a header. The list's layout, divider and
 * fixed size are set once at construction. Each bind installs a new LiveTvAdapter, fills it with
 * the row's channels and wires the header's show-all action, so nothing from a previously bound
 * row stays in the list.
 */
package com.melvonex.app.features.vitrine.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.getItem
import com.melvonex.app.R
import com.melvonex.app.features.vitrine.adapters.LiveTvAdapter
import com.melvonex.app.features.vitrine.models.HeaderWrapper
import com.melvonex.app.features.vitrine.rows.LiveTvListRow
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.widget.DividerItemDecoration
import com.melvonex.app.widget.HeaderView
import com.bumptech.glide.RequestManager

class LiveTvViewHolder(
    val recyclerViewPool: RecyclerView.RecycledViewPool,
    view: View, val requestManager: RequestManager,
    private val onLiveTvClicked: ((ListDataItem.LiveTv) -> Unit)?,
    private val onShowAllClickedListener: ((headerWrapper: HeaderWrapper) -> Unit)?
) :
    BaseViewHolder<LiveTvListRow>(view) {

    init {
        val rv = itemView.findViewById<RecyclerView>(R.id.horizontal_item_grid_rv)
        rv.apply {
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(itemView.context, RecyclerView.HORIZONTAL, true)
            )
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun bind(currentItem: LiveTvListRow) {
        itemView.findViewById<HeaderView>(
            R.id.horizontal_item_more_reviews_container
        )
            .bindHeaderWrapper(currentItem.headerWrapper) {
                // The !! throws if the row's headerWrapper is null when show-all is tapped.
                onShowAllClickedListener?.invoke(currentItem.headerWrapper!!)
            }
        val rv = itemView.findViewById<RecyclerView>(
            R.id.horizontal_item_grid_rv
        )
        // The clicked item is looked up from the view's position in this list, and a null lookup
        // is ignored, as is a null callback.
        rv.adapter = LiveTvAdapter(requestManager) { view, _ ->
            val item = rv.getItem(view) as ListDataItem.LiveTv?
            if (item != null) {
                onLiveTvClicked?.invoke(item)
            }
        }
        (rv.adapter as? LiveTvAdapter)?.run {
            // Clearing before adding keeps the adapter holding exactly this row's channels.
            this.clear()
            this.addAll(currentItem.liveTvWrapper.liveTvs)
        }
    }
}
