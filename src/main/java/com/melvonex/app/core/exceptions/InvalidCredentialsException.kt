/*
 * Exception whose message is also kept in the public msg property.
 */
package com.melvonex.app.core.exceptions

class InvalidCredentialsException(
    val msg: String?,
) : Exception(msg)
