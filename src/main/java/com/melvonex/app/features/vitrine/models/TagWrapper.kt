/*
 * Collects a section's items as tags by casting each element.
 */
package com.melvonex.app.features.vitrine.models

import com.melvonex.app.models.entities.ListDataItem

data class TagWrapper(var tags: List<ListDataItem.Tag>) {
    companion object {
        /**
         * Fails with ClassCastException at the first item that is not a Tag.
         */
        fun fromDataItem(it: VitrineSectionData) = TagWrapper(
            it.data.map { it as ListDataItem.Tag }
        )
    }
}
