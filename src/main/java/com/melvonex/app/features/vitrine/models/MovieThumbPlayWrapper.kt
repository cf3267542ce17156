/*
 * Wraps a section's items as a typed list of movie thumb-play entries, built by casting every
 * item.
 */
package com.melvonex.app.features.vitrine.models

import com.melvonex.app.models.entities.ListDataItem

data class MovieThumbPlayWrapper(
    var posterTrailers: List<ListDataItem.MovieThumbPlay>
) {
    companion object {
        /**
         * Any item of another subtype throws ClassCastException, while empty data yields an empty
         * list.
         */
        fun fromDataItem(it: VitrineSectionData) = MovieThumbPlayWrapper(
            it.data.map { it as ListDataItem.MovieThumbPlay }
        )
    }

}
