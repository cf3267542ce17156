/*
 * Typed holder for the poster bricks taken from a section's items.
 */
package com.melvonex.app.features.vitrine.models

import com.melvonex.app.models.entities.ListDataItem

data class PosterBrickWrapper(var posterBricks: List<ListDataItem.PosterBrick>) {
    companion object {
        /**
         * Casts every item. Any other subtype throws ClassCastException, while empty data gives an
         * empty list.
         */
        fun fromDataItem(it: VitrineSectionData) = PosterBrickWrapper(
            it.data.map { it as ListDataItem.PosterBrick }
        )
    }

}
