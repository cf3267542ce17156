/*
 * Wraps a movie theater wrapper, an optional header and a row ID as one list row, whose items are
 * the wrapper's movie theaters.
 */
package com.melvonex.app.features.vitrine.rows

import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.core.utils.TypesFactory
import com.melvonex.app.features.vitrine.models.HeaderWrapper
import com.melvonex.app.features.vitrine.models.MovieTheaterWrapper
import com.melvonex.app.models.entities.ListDataItem

data class PosterListRow(
    val rowID: Int?,
    val movieTheaterWrapper: MovieTheaterWrapper,
    val headerWrapper: HeaderWrapper? = null
) : BaseUiModel(rowID) {
    override fun getDataItems(): MutableList<ListDataItem> {
        return movieTheaterWrapper.movieTheaters as MutableList<ListDataItem>
    }

    /**
     * The factory receives the wrapper, not this row, so the header and row ID do not enter the
     * lookup.
     */
    override fun type(typesFactory: TypesFactory): Int {
        return typesFactory.type(this.movieTheaterWrapper)
    }
}
