/*
 * Wraps a SingleMovieWrapper as a list row whose view type the TypesFactory assigns from the
 * wrapper.
 */
package com.melvonex.app.features.vitrine.rows

import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.core.utils.TypesFactory
import com.melvonex.app.features.vitrine.models.SingleMovieWrapper
import com.melvonex.app.models.entities.ListDataItem

data class SingleMovieListRow(
        val rowID: Int?,
        val singleMovieWrapper: SingleMovieWrapper
) : BaseUiModel(rowID) {

    /**
     * Always empty, because the row carries its content only through singleMovieWrapper, not as
     * data items.
     */
    override fun getDataItems(): List<ListDataItem> {
        return emptyList()
    }

    override fun type(typesFactory: TypesFactory): Int {
        return typesFactory.type(singleMovieWrapper)
    }

}
