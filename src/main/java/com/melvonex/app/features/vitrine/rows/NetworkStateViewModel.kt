/*
 * Builds the one extra row of the vitrine list that reports network state. It shares the load-more
 * row id, and its view type is chosen from the factory by status.
 */
package com.melvonex.app.features.vitrine.rows

import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.core.utils.TypesFactory
import com.melvonex.app.models.entities.ListDataItem

/**
 * The loading or error row shown after the vitrine's content. It holds no data items; msg is the
 * error text for a FAILED row. Equality is by instance, so an adapter can find its own row.
 */
class NetworkStateViewModel(
        val status: Status,
        var msg: String? = null
) : BaseUiModel(BaseUiModel.LOAD_MORE_ROW_ID) {

    override fun getDataItems(): List<ListDataItem> {
        return emptyList()
    }

    override fun type(typesFactory: TypesFactory): Int {
        // Any status other than LOADING gets the error type, with msg passed through even when it
        // is null.
        return if (status == Status.LOADING) typesFactory.loading() else typesFactory.error(msg)
    }

}
