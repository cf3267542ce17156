/*
 * Base for list row models, which report a view type through a TypesFactory and their ListDataItem
 * entries.
 */
package com.melvonex.app.core.utils

import com.melvonex.app.models.entities.ListDataItem

abstract class BaseUiModel(
    id: Int?
) {
    var id: Int? = id

    abstract fun type(typesFactory: TypesFactory): Int

    abstract fun getDataItems(): List<ListDataItem>

    companion object {
        // Negative ids mark special rows.
        const val LOAD_MORE_ROW_ID = -100
        const val UPDATE_ROW_ID = -200
    }

}
