/*
 * Wraps one section's items as crew bios, built from a VitrineSectionData.
 */
package com.melvonex.app.features.vitrine.models

import com.melvonex.app.models.entities.ListDataItem

data class CrewWrapper(
        var crews: List<ListDataItem.CrewBio>
) {
    companion object {
        fun fromDataItem(it: VitrineSectionData): CrewWrapper {
            // Each element is cast with "as", so any item that is not a CrewBio throws
            // ClassCastException.
            return CrewWrapper(it.data.map { it as ListDataItem.CrewBio })
        }
    }
}
