package com.melvonex.app.models.entities

import com.melvonex.androidcore.commons.NextPage

/**
 * Base of the older list responses: the type, value and paging fields of androidcore's
 * BaseResponse, as a class they can extend.
 */
open class BaseResponse(
    override var type: String? = null,
    override var value: String? = null,
    override var ui: NextPage? = null
) : com.melvonex.androidcore.commons.BaseResponse
