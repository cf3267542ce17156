/*
 * Wraps a header slider wrapper and a row ID as one list row, with no header field; items and view
 * type both come from the wrapper.
 */
package com.melvonex.app.features.vitrine.rows

import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.core.utils.TypesFactory
import com.melvonex.app.features.vitrine.models.HeaderSliderWrapper
import com.melvonex.app.models.entities.ListDataItem

data class HeaderSliderListRow(
    val rowID: Int?,
    val headerSliderWrapper: HeaderSliderWrapper
) : BaseUiModel(rowID) {
    override fun getDataItems(): MutableList<ListDataItem> {
        return headerSliderWrapper.headerSliders as MutableList<ListDataItem>
    }

    override fun type(typesFactory: TypesFactory): Int {
        // The factory receives the wrapper, not this row, so the row ID plays no part in the
        // lookup.
        return typesFactory.type(this.headerSliderWrapper)
    }
}
