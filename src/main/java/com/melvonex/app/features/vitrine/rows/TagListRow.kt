/*
 * Wraps a TagWrapper as a list row: its items are the wrapper's tags, and its view type comes from
 * the TypesFactory.
 */
package com.melvonex.app.features.vitrine.rows

import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.core.utils.TypesFactory
import com.melvonex.app.features.vitrine.models.TagWrapper
import com.melvonex.app.models.entities.ListDataItem

data class TagListRow(
        val rowID: Int?,
        val tagWrapper: TagWrapper
) : BaseUiModel(rowID) {

    override fun getDataItems(): List<ListDataItem> {
        return tagWrapper.tags as List<ListDataItem>
    }

    /**
     * The type is keyed on the wrapper, not on the row itself.
     */
    override fun type(typesFactory: TypesFactory): Int {
        return typesFactory.type(tagWrapper)
    }

}
