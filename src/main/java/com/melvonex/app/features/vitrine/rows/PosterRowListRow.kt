/*
 * Wraps a poster brick wrapper, an optional header and a row ID as one list row, whose items are
 * the wrapper's poster bricks.
 */
package com.melvonex.app.features.vitrine.rows

import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.core.utils.TypesFactory
import com.melvonex.app.features.vitrine.models.HeaderWrapper
import com.melvonex.app.features.vitrine.models.PosterBrickWrapper
import com.melvonex.app.models.entities.ListDataItem

data class PosterRowListRow(
    val rowID: Int?,
    val posterBrickWrapper: PosterBrickWrapper,
    val headerWrapper: HeaderWrapper? = null
) : BaseUiModel(rowID) {
    override fun getDataItems(): MutableList<ListDataItem> {
        // Element types are erased at runtime, so this cast accepts the list without checking each
        // brick.
        return posterBrickWrapper.posterBricks as MutableList<ListDataItem>
    }

    override fun type(typesFactory: TypesFactory): Int {
        return typesFactory.type(posterBrickWrapper)
    }
}
