/*
 * Implements BaseResponse's mutable type, value and ui, adding read-only text and uid.
 */
package com.melvonex.androidcore.commons

data class RawResponse(
        override var type: String?,
        override var value: String?,
        override var ui: NextPage? = null,
        val text: String?,
        val uid: String?
) : BaseResponse
