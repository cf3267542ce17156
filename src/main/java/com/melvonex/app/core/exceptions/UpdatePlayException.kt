/*
 * Plain Exception subclass carrying only an optional message.
 */
package com.melvonex.app.core.exceptions

class UpdatePlayException(message: String?) : Exception(message)
