/*
 * Holds a server result whose type decides the outcome; isError compares it with "error",
 * case-sensitively.
 */
package com.melvonex.app.models.entities

/**
 * Result block with a type and a message value; a type of "error" marks a failure.
 */
open class BaseResult(
    var type: String? = null,
    var value: String? = null
) {
    val isError: Boolean
        get() = type == "error"
}
