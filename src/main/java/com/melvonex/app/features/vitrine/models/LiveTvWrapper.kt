/*
 * Wraps one section's items as live TV entries, built from a VitrineSectionData.
 */
package com.melvonex.app.features.vitrine.models

import com.melvonex.app.models.entities.ListDataItem

data class LiveTvWrapper(
        var liveTvs: List<ListDataItem.LiveTv>
) {
    companion object {
        fun fromDataItem(it: VitrineSectionData): LiveTvWrapper {
            // Any item that is not a LiveTv makes the "as" cast throw.
            return LiveTvWrapper(it.data.map { it as ListDataItem.LiveTv })
        }
    }
}
