/*
 * Wraps a crew wrapper, an optional header and a row ID as one list row, with the view type picked
 * from the wrapper.
 */
package com.melvonex.app.features.vitrine.rows

import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.core.utils.TypesFactory
import com.melvonex.app.features.vitrine.models.CrewWrapper
import com.melvonex.app.features.vitrine.models.HeaderWrapper
import com.melvonex.app.models.entities.ListDataItem

data class CrewListRow(
    val rowID: Int?,
    val crewWrapper: CrewWrapper,
    val headerWrapper: HeaderWrapper? = null
) : BaseUiModel(rowID) {
    override fun getDataItems(): MutableList<ListDataItem> {
        // Element types are erased at runtime, so this cast does not check that each crew is a
        // ListDataItem.
        return crewWrapper.crews as MutableList<ListDataItem>
    }

    override fun type(typesFactory: TypesFactory): Int {
        return typesFactory.type(this.crewWrapper)
    }
}
