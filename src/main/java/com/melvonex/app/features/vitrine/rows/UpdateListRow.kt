/*
 * Shows a single AppUpdate as a one-item row, typed by the TypesFactory from that update.
 */
package com.melvonex.app.features.vitrine.rows

import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.core.utils.TypesFactory
import com.melvonex.app.models.entities.ListDataItem

/**
 * Passes the fixed id -200, so every instance shares one id.
 */
data class UpdateListRow(
        val appUpdate: ListDataItem.AppUpdate
) : BaseUiModel(-200) {

    override fun getDataItems(): List<ListDataItem> {
        return arrayListOf(appUpdate)
    }

    override fun type(typesFactory: TypesFactory): Int {
        return typesFactory.type(appUpdate)
    }

}
