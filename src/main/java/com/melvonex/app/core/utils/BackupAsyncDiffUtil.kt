/*
 * Queues list changes into one actor coroutine that applies them strictly one after another, so
 * two updates never overlap. Callers use update or refresh, and a null list becomes a Clear. For
 * each operation the actor compares the new list with the stored one and then inserts it whole,
 * appends it, diffs it on the Default dispatcher, or clears. It then swaps the stored list and
 * notifies the ListUpdateCallback on the main thread. Cancelling the supplied job stops the
 * processing.
 */
package com.melvonex.app.core.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Helper class that can be used with an adapter to compute diffs between two lists as
 * the lists themselves are updated.
 *
 * @param <T> The type of entries in the list.
 */
class BackupAsyncDiffUtil<T>(
    private val itemCallback: DiffUtil.ItemCallback<T>,
    private val listUpdateCallback: ListUpdateCallback,
    job: Job = Job()
) {
    /**
     * Current read-only mList being displayed, updated on the main thread.
     */
    private var readOnlyList: List<T> = emptyList()

    /**
     * The list the actor compares each request against. Null means nothing has been applied yet,
     * so the next Insert or Refresh inserts the whole list instead of appending or diffing.
     */
    private var mList: List<T>? = null

    /**
     * With unlimited capacity, sends are never refused for lack of space, and operations run in
     * the order they were sent. The actor is a child of job, so cancelling job ends it.
     */
    private val operationChannel: SendChannel<UpdateListOperation> =
        GlobalScope.actor(job, Channel.UNLIMITED) {
            // Each operation finishes, including its main-thread switch and any diff, before the
            // next one is taken. The isActive check drops queued operations once the job is
            // cancelled.
            channel.consumeEach { op ->
                if (!isActive) return@actor
                // A Clear with no current list does nothing, because return@consumeEach moves on
                // to the next operation.
                when (op) {
                    is UpdateListOperation.Clear -> clearList(mList?.size ?: return@consumeEach)

                    is UpdateListOperation.Insert -> {
                        val newList = op.newList as List<T>
                        // Insert adds the new items after the current ones. For example, 3 current
                        // items plus a 2-item list make 5 items, reported as onInserted(3, 2). An
                        // equal list is ignored.
                        when {
                            mList == null -> insertList(newList)
                            mList == newList -> {}
                            else -> appendList(mList!! + newList)
                        }
                    }

                    is UpdateListOperation.Refresh -> {
                        val newList = op.freshList as List<T>
                        // Refresh replaces the contents. An equal list is skipped, and any other
                        // list is diffed against the current one.
                        when {
                            mList == null -> insertList(newList)
                            mList == newList -> {}
                            else -> {
                                val diffCallback = createDiffCallback(mList!!, newList, itemCallback)
                                updateList(newList, diffCallback)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Builds a SimpleUpdateCallback so that changes notify the adapter directly.
     */
    constructor(
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        itemCallback: DiffUtil.ItemCallback<T>,
        job: Job = Job()
    ) : this(itemCallback, SimpleUpdateCallback(adapter), job)

    private fun createDiffCallback(
        oldList: List<T>,
        newList: List<T>,
        callback: DiffUtil.ItemCallback<T>
    ): DiffUtil.Callback {
        return object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            /**
             * A null item matches only another null. The ItemCallback is consulted only when both
             * items are non-null.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                return if (oldItem != null && newItem != null) {
                    callback.areItemsTheSame(oldItem, newItem)
                } else oldItem == null && newItem == null
            }

            /**
             * DiffUtil asks about contents only for pairs that areItemsTheSame matched, and that
             * never matches null with non-null. A mixed pair that still reaches this code throws
             * AssertionError.
             */
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                return if (oldItem != null && newItem != null) {
                    callback.areContentsTheSame(oldItem, newItem)
                } else if (oldItem == null && newItem == null) {
                    true
                } else {
                    throw AssertionError()
                }
            }
        }
    }

    private suspend fun appendList(newList: List<T>) {
        Timber.d("append:[%s]", newList)
        withContext(Dispatchers.Main) {
            // The old size is read before mList is replaced, so the inserted range starts right
            // after the existing items.
            val oldCount = mList?.size ?: 0
            mList = newList
            readOnlyList = Collections.unmodifiableList(newList)
            listUpdateCallback.onInserted(oldCount, newList.size - oldCount)
        }
    }

    private suspend fun clearList(count: Int) {
        Timber.d("clear(), count:[%s]", count)
        withContext(Dispatchers.Main) {
            // The count is the size before clearing. For example, 4 items are reported as
            // onRemoved(0, 4).
            mList = null
            readOnlyList = emptyList()
            listUpdateCallback.onRemoved(0, count)
        }
    }

    /**
     * The unmodifiable view of the last applied list. It is empty before anything is applied and
     * after a Clear.
     */
    fun current(): List<T> {
        return readOnlyList
    }

    /**
     * On the main thread, replaces the current list with the given one and reports
     * all of its items as inserted.
     */
    private suspend fun insertList(newList: List<T>) {
        Timber.d("insert:[%s]", newList)
        withContext(Dispatchers.Main) {
            mList = newList
            readOnlyList = Collections.unmodifiableList(newList)
            listUpdateCallback.onInserted(0, newList.size)
        }
    }

    /**
     * State is swapped on the main thread just before dispatching, so the adapter already sees the
     * new list when it is notified.
     */
    private suspend fun applyDiffResult(newList: List<T>, diffResult: DiffUtil.DiffResult) {
        withContext(Dispatchers.Main) {
            mList = newList
            readOnlyList = Collections.unmodifiableList(newList)
            diffResult.dispatchUpdatesTo(listUpdateCallback)
        }
    }

    /**
     * Calculates a diff between the given list and the current mList on a background thread, dispatching
     * updates onto the main thread.
     */
    private suspend fun updateList(newList: List<T>, diffCallback: DiffUtil.Callback) {
        Timber.d("update:[%s]", newList)
        // The diff is computed off the main thread. If the job is cancelled during the
        // calculation, the result is discarded.
        withContext(Dispatchers.Default) {
            val result = DiffUtil.calculateDiff(diffCallback)
            if (isActive) applyDiffResult(newList, result)
        }
    }

    fun refresh(freshList: List<T>?) {
        Timber.d("refresh:[%s]", freshList)
        // A null list clears everything, and any other list replaces the contents through a diff.
        if (freshList == null) operationChannel.offer(UpdateListOperation.Clear)
        else operationChannel.offer(UpdateListOperation.Refresh(freshList))
    }

    fun update(newList: List<T>?) {
        Timber.d("update:[%s]", newList)
        // Unlike refresh, a non-null list here is appended after the current items.
        if (newList == null) operationChannel.offer(UpdateListOperation.Clear)
        else operationChannel.offer(UpdateListOperation.Insert(newList))
    }

    /**
     * The payloads use star-projected lists because the sealed class is not generic. The actor
     * casts them back to List<T>.
     */
    sealed class UpdateListOperation {
        object Clear : UpdateListOperation()
        data class Refresh(val freshList: List<*>) : UpdateListOperation()
        data class Insert(val newList: List<*>) : UpdateListOperation()
    }

    /**
     * Forwards list update events to the adapter's notify methods.
     */
    class SimpleUpdateCallback(private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) =
            adapter.notifyItemRangeInserted(position, count)
        override fun onRemoved(position: Int, count: Int) =
            adapter.notifyItemRangeRemoved(position, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) =
            adapter.notifyItemMoved(fromPosition, toPosition)
        override fun onChanged(position: Int, count: Int, payload: Any?) =
            adapter.notifyItemRangeChanged(position, count, payload)
    }

}
