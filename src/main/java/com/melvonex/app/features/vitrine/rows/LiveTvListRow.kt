/*
 * Wraps a live TV wrapper, an optional header and a row ID as one list row; getDataItems and type
 * both delegate to the wrapper.
 */
package com.melvonex.app.features.vitrine.rows

import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.core.utils.TypesFactory
import com.melvonex.app.features.vitrine.models.HeaderWrapper
import com.melvonex.app.features.vitrine.models.LiveTvWrapper
import com.melvonex.app.models.entities.ListDataItem

/**
 * As a data class, equality also compares headerWrapper, though neither override reads it.
 */
data class LiveTvListRow(
    val rowID: Int?,
    val liveTvWrapper: LiveTvWrapper,
    val headerWrapper: HeaderWrapper? = null
) : BaseUiModel(rowID) {
    override fun getDataItems(): MutableList<ListDataItem> {
        return liveTvWrapper.liveTvs as MutableList<ListDataItem>
    }

    override fun type(typesFactory: TypesFactory): Int {
        return typesFactory.type(this.liveTvWrapper)
    }
}
