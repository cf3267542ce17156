/*
 * Wraps one section's items as header sliders by casting each element into a new mutable list.
 */
package com.melvonex.app.features.vitrine.models

import com.melvonex.app.models.entities.ListDataItem

data class HeaderSliderWrapper(
        val headerSliders: List<ListDataItem.HeaderSlider>
) {
    companion object {
        fun fromDataItem(it: VitrineSectionData): HeaderSliderWrapper {
            return mutableListOf<ListDataItem.HeaderSlider>().apply {
                // The "as" cast throws ClassCastException for any element that is not a
                // HeaderSlider, so the section must hold only sliders.
                addAll(it.data.map { it as ListDataItem.HeaderSlider })
            }.let {
                HeaderSliderWrapper(it)
            }
        }
    }
}
