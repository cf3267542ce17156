/*
 * Base type for paged responses; it holds optional metadata (a title and a filter flag) and
 * optional paging links, and both stay null unless set.
 */
package com.melvonex.app.features.vitrine.models

open class BaseResponse {

    var meta: VitrineMeta? = null
    var links: Links? = null

    data class VitrineMeta(
        val title: String,
        val filter: Boolean?
    )

}
