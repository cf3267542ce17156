/*
 * Wraps one section's items as movie theaters, casting each element from a VitrineSectionData.
 */
package com.melvonex.app.features.vitrine.models

import com.melvonex.app.models.entities.ListDataItem

data class MovieTheaterWrapper(
        var movieTheaters: List<ListDataItem.MovieTheater>
) {
    companion object {
        fun fromDataItem(it: VitrineSectionData): MovieTheaterWrapper {
            // The cast throws ClassCastException if any element is not a MovieTheater.
            return MovieTheaterWrapper(it.data.map { it as ListDataItem.MovieTheater })
        }
    }
}
