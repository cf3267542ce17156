/*
 * Wraps a movie thumbnail wrapper, an optional header and a row ID as one list row, whose items
 * are the wrapper's movies and whose view type the factory derives from that wrapper.
 */
package com.melvonex.app.features.vitrine.rows

import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.core.utils.TypesFactory
import com.melvonex.app.features.vitrine.models.HeaderWrapper
import com.melvonex.app.features.vitrine.models.MovieThumbnailWrapper
import com.melvonex.app.models.entities.ListDataItem

data class MovieListRow(
    val rowID: Int?,
    val movieThumbnailWrapper: MovieThumbnailWrapper,
    val headerWrapper: HeaderWrapper? = null
) : BaseUiModel(rowID) {
    override fun getDataItems(): MutableList<ListDataItem> {
        // A cast creates no new list, so this returns the wrapper's own movies list, and it checks
        // no element types.
        return movieThumbnailWrapper.movies as MutableList<ListDataItem>
    }

    override fun type(typesFactory: TypesFactory): Int {
        return typesFactory.type(this.movieThumbnailWrapper)
    }
}
