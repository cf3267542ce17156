package com.melvonex.app.core.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import timber.log.Timber

/**
 * Helper class for keeping a [RecyclerView.Adapter] list up to date, computing
 * list differences in the background.
 *
 * [refresh] and [update] only send an operation to an actor, so they can be called
 * outside the Ui thread. The actor handles one operation at a time, which keeps the
 * list from being changed concurrently; its channel is conflated, so a pending
 * operation is replaced by a newer one.
 *
 * Whenever the list changes, call [refresh] to queue up a diff operation that will
 * run on a background thread. When it finishes, the new list replaces the old one
 * and the changes are dispatched on the main thread.
 *
 * To access the loaded items, use [current] to get the list that is currently
 * being displayed.
 *
 * @param T Type of the lists this class will receive.
 *
 */
class AsyncDiffUtil<T>(
    private val itemCallback: DiffUtil.ItemCallback<T>,
    private val listUpdateCallback: ListUpdateCallback,
    job: Job = Job()
) {


    /**
     * Forwards every list change to the adapter's notify methods.
     */
    constructor(
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        itemCallback: DiffUtil.ItemCallback<T>,
        job: Job = Job()
    ) : this(itemCallback, SimpleUpdateCallback(adapter), job = job)

    /**
     * The actor runs in GlobalScope, so the passed job is the only thing that stops it; the
     * unlimited channel keeps every pending operation in order.
     */
    private val operationChannel = GlobalScope.actor<UpdateListOperation>(
        job,
        Channel.UNLIMITED
    ) {
        consumeEach { msg ->
            if (!isActive) return@actor
            // The actor suspends inside each withContext(Main) write before taking the next
            // message, so this snapshot always reflects the last applied operation.
            val oldList = currentList
            when (msg) {
                is UpdateListOperation.Insert -> {
                    if (oldList == null) insertList(msg.newList)
                    else if (oldList != msg.newList) appendList(oldList + msg.newList)
                }
                // With no list applied there is nothing to remove, so nothing is dispatched.
                UpdateListOperation.Clear -> oldList?.size?.also { size ->
                    clearList(size)
                }
                is UpdateListOperation.Refresh -> {
                    // The first list is inserted whole, without a diff; an equal list dispatches
                    // nothing.
                    if (oldList == null) insertList(msg.freshList)
                    else if (oldList != msg.freshList) {
                        updateList(
                            msg.freshList,
                            diffUtilCallback(oldList, msg.freshList as List<T>, itemCallback)
                        )
                    }
                }

            }
        }
    }

    private fun diffUtilCallback(
        oldList: List<T>, newList: List<T>,
        callback: DiffUtil.ItemCallback<T>
    ): DiffUtil.Callback {
        return object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // Two null items count as the same item, and a null never matches a non-null one.
                return if (oldItem != null && newItem != null) {
                    callback.areItemsTheSame(oldItem, newItem)
                } else oldItem == null && newItem == null
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                return if (oldItem != null && newItem != null) {
                    callback.areContentsTheSame(oldItem, newItem)
                } else if (oldItem == null && newItem == null) {
                    true
                } else {
                    // Exactly one item is null here; areItemsTheSame already reports such
                    // items as different, so this point is not expected to be reached.
                    throw AssertionError()
                }
            }

        }
    }

    // List currently applied, null after a clear
    private var currentList: List<T>? = null

    // Read-only view of currentList
    private var readOnlyList: List<T> = emptyList()

    suspend fun appendList(newTotalList: List<*>) {
        Timber.d("append:[%s]", newTotalList)
        withContext(Dispatchers.Main) {
            val count = currentList?.size ?: 0
            currentList = newTotalList as List<T>
            readOnlyList = Collections.unmodifiableList(newTotalList) as List<T>
            // Only the new tail is reported. Count is the size before replacement, so 3 old and 5
            // total give onInserted(3, 2); newTotalList must start with the current items.
            listUpdateCallback.onInserted(count, newTotalList.size - count)
        }
    }

    suspend fun clearList(count: Int) {
        Timber.d("clear(), count:[%s]", count)
        withContext(Dispatchers.Main) {
            currentList = null
            readOnlyList = emptyList()
            // The count must be the size of the list being cleared, or the adapter's item count
            // goes out of sync.
            listUpdateCallback.onRemoved(0, count)
        }
    }

    /**
     * Get the current List - any diffing to present this list has already been computed and
     * dispatched via the ListUpdateCallback.
     *
     *
     * If a `null` List, or no List has been submitted, an empty list will be returned.
     *
     *
     * The returned list may not be mutated - mutations to content must be done through
     * [refresh] or [update].
     *
     * @return The list currently being displayed.
     *
     * @see refresh
     */
    fun current(): List<T> = readOnlyList


    @Suppress("MemberVisibilityCanBePrivate")
    suspend fun insertList(newList: List<*>) {
        Timber.d("insert:[%s]", newList)
        withContext(Dispatchers.Main) {
            currentList = newList as List<T>
            readOnlyList = Collections.unmodifiableList(newList) as List<T>
            listUpdateCallback.onInserted(0, newList.size)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    suspend fun dispatchDiffResult(newList: List<T>, diffResult: DiffUtil.DiffResult) {
        withContext(Dispatchers.Main) {
            // The list is swapped in the same main-thread block that notifies the adapter, so
            // current() matches what the adapter was told.
            currentList = newList
            readOnlyList = Collections.unmodifiableList(newList)
            diffResult.dispatchUpdatesTo(listUpdateCallback)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    suspend fun updateList(newList: List<*>, callback: DiffUtil.Callback) {
        Timber.d("update:[%s]", newList)
        withContext(Dispatchers.Default) {
            val diffResult = DiffUtil.calculateDiff(callback)
            // If the job was cancelled while the diff ran, the result is dropped and the previous
            // list stays applied.
            if (!coroutineContext.isActive) return@withContext
            dispatchDiffResult(newList as List<T>, diffResult)
        }
    }


    /**
     * Clear previous list and apply passed list.
     *
     * @param freshList The new list to be displayed.
     */
    fun refresh(freshList: List<T>?) {
        Timber.d("refresh:[%s]", freshList)
        if (freshList == null)
            // A null list clears the adapter instead of being diffed.
            operationChannel.offer(UpdateListOperation.Clear)
        else operationChannel.offer(UpdateListOperation.Refresh(freshList))
    }


    /**
     * Append passed list to the current list.
     *
     * @param newList The new list to be displayed.
     */
    fun update(newList: List<T>?) {
        Timber.d("update:[%s]", newList)
        if (newList == null)
            operationChannel.offer(UpdateListOperation.Clear)
        else operationChannel.offer(UpdateListOperation.Insert(newList))
    }


    /**
     * Lists are kept as List<*> and cast back to List<T> when applied.
     */
    sealed class UpdateListOperation {
        data class Refresh(val freshList: List<*>) : UpdateListOperation()
        data class Insert(val newList: List<*>) : UpdateListOperation()
        object Clear : UpdateListOperation()
    }

    class SimpleUpdateCallback(private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) :
        ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(position, count)
        }
    }


}
