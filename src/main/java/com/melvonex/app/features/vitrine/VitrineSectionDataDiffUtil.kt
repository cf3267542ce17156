/*
 * DiffUtil callback comparing two vitrine section lists: rows match by their id, and matched rows
 * count as unchanged only when their ListDataItem children pair up by a per-type key. A null list
 * reports size zero and every comparison false.
 */
package com.melvonex.app.features.vitrine

import androidx.recyclerview.widget.DiffUtil
import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.models.entities.ListDataItem

class VitrineSectionDataDiffUtil(
    private val oldData: List<BaseUiModel>?,
    private val newData: List<BaseUiModel>?
) : DiffUtil.Callback() {
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return if (oldData != null && newData != null) {
            val old = oldData[oldItemPosition]
            newData[newItemPosition].id == old.id
        } else {
            false
        }
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return if (oldData != null && newData != null) {
            val old = oldData[oldItemPosition]
            val new = newData[newItemPosition]
            // Differing child counts mean changed contents, without building the key map.
            if (old.getDataItems().size != new.getDataItems().size) {
                return false
            }
            // Two empty child lists are still reported as changed contents.
            if (old.getDataItems().isEmpty() && new.getDataItems().isEmpty()) {
                return false
            }
            // Items whose key appears only once exist in just one of the two lists
            val allList = new.getDataItems() + old.getDataItems()
            // Keys come from uid, id, tagID, store URL, or picture plus link key; any other type
            // falls back to its hashCode.
            val uniqueItemsMap = allList.groupBy {
                when (it) {
                    is ListDataItem.Movie -> {
                        it.uid
                    }
                    is ListDataItem.MovieTheater -> {
                        it.uid
                    }
                    is ListDataItem.MovieThumbPlay -> {
                        it.id
                    }
                    is ListDataItem.PosterBrick -> {
                        "${it.pic}${it.linkKey}"
                    }
                    is ListDataItem.Tag -> {
                        it.tagID
                    }
                    is ListDataItem.HeaderSlider -> {
                        it.id
                    }
                    is ListDataItem.AppUpdate -> {
                        it.store_url
                    }
                    else -> it.hashCode().toString()
                }
            }.filter {
                // A key repeated within one list also lands in a group larger than one, so it
                // counts as matched.
                it.value.size == 1
            }
            val differentItems = ArrayList<ListDataItem>()
            for (entry in uniqueItemsMap) {
                differentItems.addAll(entry.value)
            }
            // For example, old keys [a,b] and new keys [a,c] give groups a=2, b=1, c=1, so b and c
            // remain and the result is false.
            differentItems.isEmpty()
        } else {
            false
        }
    }

    override fun getOldListSize(): Int {
        return oldData?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newData?.size ?: 0
    }
}
