/*
 * Feeds a RecyclerView with a mixed list of BaseUiModel rows. Each row's view type comes from the
 * model asking the TypesFactory, and the same factory builds each holder with the shared request
 * manager, click listener and view pool. Content arrives in two ways: append adds a page at the
 * end, and refresh diffs the current list against a new one and replaces it. One loading row and
 * one error row are kept as fixed instances and added at or removed from the list. Append clears
 * both before inserting, so new data always follows the real content.
 */
package com.melvonex.app.features.vitrine.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.inflate
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.core.utils.TypesFactory
import com.melvonex.app.features.vitrine.VitrineItemClickListener
import com.melvonex.app.features.vitrine.VitrineSectionDataDiffUtil
import com.melvonex.app.features.vitrine.rows.NetworkStateViewModel
import com.melvonex.app.features.vitrine.rows.Status
import com.bumptech.glide.RequestManager

/**
 * @param requestManager the [RequestManager] that is passed to images loaded with Glide
 * */
class VitrineAdapter(
    private val typeFactory: TypesFactory,
    val requestManager: RequestManager,
    private val itemsClickListener: VitrineItemClickListener,
    initialData: List<BaseUiModel>? = null,
    private val recyclerViewPool: RecyclerView.RecycledViewPool
    = RecyclerView.RecycledViewPool()
) : BaseLceAdapter<BaseViewHolder<BaseUiModel>, BaseUiModel>(initialData) {

    /**
     * The same instance is reused each time, so the contains checks in addLoading and
     * removeLoading keep at most one loading row in the list.
     */
    private val loadingState: NetworkStateViewModel = NetworkStateViewModel(Status.LOADING)

    private val errorState:NetworkStateViewModel
            = NetworkStateViewModel(Status.FAILED)


    /**
     * A notification is sent only when the row is newly added; if the error row is already
     * present, just its msg field changes.
     */
    fun addErrorRow(msg: String) {
        errorState.msg = msg
        if (mItems.contains(errorState).not()) {
            mItems.add(errorState)
            // itemCount is mItems.size after the add, so itemCount - 1 is the new row's position;
            // with 5 rows before, it is inserted at 5.
            notifyItemInserted(itemCount - 1)
        }
    }

    fun addLoading() {
        if(mItems.contains(loadingState).not()) {
            mItems.add(loadingState)
            notifyItemInserted(itemCount - 1)
        }
    }

    fun append(newData: List<BaseUiModel>) {
        // Placeholders are taken out first so the new page is not placed after a loading or error
        // row.
        removeLoading()
        removeError()
        // An empty page still removes the placeholders but inserts nothing.
        if (newData.isEmpty()) {
            return
        }
        // Both branches give mItems.size: 0 for an empty list, or lastIndex + 1 otherwise; with 10
        // rows the range starts at 10.
        val insertIndex = if (mItems.size == 0) 0 else mItems.lastIndex + 1
        mItems.addAll(newData)
        notifyItemRangeInserted(insertIndex, newData.size)
    }

    fun getItem(position: Int) = mItems[position] as BaseUiModel

    override fun getItemCount(): Int = mItems.size

    /**
     * onCreateViewHolder also passes this value to inflate as the layout to use.
     */
    override fun getItemViewType(position: Int): Int {
        return mItems[position].type(typeFactory)
    }


    /**
     * Builds the holder around an already inflated view, with the same arguments as
     * onCreateViewHolder.
     */
    @Deprecated("Had to be implemented to use BaseLceAdapter")
    override fun getViewHolder(parent: View, viewType: Int): BaseViewHolder<BaseUiModel> {
        return typeFactory.holder(
            recyclerViewPool = recyclerViewPool,
            type = viewType,
            view = parent,
            requestManager = requestManager,
            itemsClickListener = itemsClickListener
        ) as BaseViewHolder<BaseUiModel>
    }

    /**
     * The diff is computed while mItems still holds the old rows; only then is the content
     * swapped, before the updates are dispatched. Loading or error rows are dropped unless
     * freshData contains them.
     */
    fun refresh(freshData: List<BaseUiModel>) {
        val result = DiffUtil.calculateDiff(
            VitrineSectionDataDiffUtil(
                mItems,
                freshData
            )
        )
        mItems.clear()
        mItems.addAll(freshData)
        result.dispatchUpdatesTo(this)
    }

    fun removeError() {
        if (mItems.contains(errorState)) {
            // The index is read before the removal, because indexOf would return -1 afterwards.
            val index = mItems.indexOf(errorState)
            mItems.remove(errorState)
            notifyItemRemoved(index)
        }
    }

    fun removeLoading() {
        if (mItems.contains(loadingState)) {
            val index = mItems.indexOf(loadingState)
            mItems.remove(loadingState)
            notifyItemRemoved(index)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseUiModel>, position: Int) {
        val item = mItems[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseUiModel> {
        return typeFactory.holder(
            recyclerViewPool = recyclerViewPool,
            type = viewType,
            view = parent.inflate(viewType),
            requestManager = requestManager,
            itemsClickListener = itemsClickListener
        ) as BaseViewHolder<BaseUiModel>
    }

    /**
     * The id is the position, so a model gets a different id when it moves.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The layout for each type comes from viewType in onCreateViewHolder, not from here.
     */
    @Deprecated("Had to be implemented to use BaseLceAdapter", ReplaceWith("0"))
    override fun getLayout(viewType: Int): Int = 0


}
