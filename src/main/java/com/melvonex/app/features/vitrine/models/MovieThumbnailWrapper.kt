/*
 * Holds a section's items as movie thumbnails, casting each one in fromDataItem.
 */
package com.melvonex.app.features.vitrine.models

import com.melvonex.app.models.entities.ListDataItem

data class MovieThumbnailWrapper(var movies: List<ListDataItem.MovieThumbnail>) {
    companion object {
        /**
         * One item that is not a thumbnail aborts the whole conversion with ClassCastException.
         */
        fun fromDataItem(it: VitrineSectionData) = MovieThumbnailWrapper(
            it.data.map { it as ListDataItem.MovieThumbnail }
        )
    }
}
