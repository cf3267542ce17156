/*
 * Wraps a WebView config as a row whose only data item is that config and whose view type the
 * TypesFactory assigns from it.
 */
package com.melvonex.app.features.vitrine.rows

import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.core.utils.TypesFactory
import com.melvonex.app.models.entities.ListDataItem

data class WebViewListRow(
        val rowID: Int?,
        val config: ListDataItem.WebView
) : BaseUiModel(rowID) {


    override fun getDataItems(): List<ListDataItem> {
        return listOf<ListDataItem>(config)
    }

    override fun type(typesFactory: TypesFactory): Int {
        return typesFactory.type(config)
    }

}
