/*
 * Holds one movie thumbnail taken from a generic list item.
 */
package com.melvonex.app.features.vitrine.models

import com.melvonex.app.models.entities.ListDataItem

data class SingleMovieWrapper(var movie: ListDataItem.MovieThumbnail) {
    companion object {
        /**
         * Unlike the list wrappers, this takes one ListDataItem rather than section data, and any
         * other subtype throws ClassCastException.
         */
        fun fromDataItem(it: ListDataItem) = SingleMovieWrapper(
            it as ListDataItem.MovieThumbnail
        )
    }
}
