/*
 * Wraps a MovieThumbPlayWrapper as a list row whose items are its posterTrailers and whose view
 * type the TypesFactory assigns from the wrapper.
 */
package com.melvonex.app.features.vitrine.rows

import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.core.utils.TypesFactory
import com.melvonex.app.features.vitrine.models.HeaderWrapper
import com.melvonex.app.features.vitrine.models.MovieThumbPlayWrapper
import com.melvonex.app.models.entities.ListDataItem

/**
 * headerWrapper defaults to null, and neither override here reads it.
 */
data class PosterTrailerListRow(
        val rowID: Int?,
        val movieThumbPlayWrapper: MovieThumbPlayWrapper,
        val headerWrapper: HeaderWrapper? = null
) : BaseUiModel(rowID) {

    override fun getDataItems(): List<ListDataItem> {
        return movieThumbPlayWrapper.posterTrailers as List<ListDataItem>
    }

    override fun type(typesFactory: TypesFactory): Int {
        return typesFactory.type(movieThumbPlayWrapper)
    }

}
