/*
 * Carries an API error value and type; a type of "login" or "error" counts as invalid credentials.
 */
package com.melvonex.app.models.entities

data class ApiError(val value: String?,
                    val type: String?) {
    fun hasValue(): Boolean = value != null && value.isNotEmpty()
    val isInvalidCredentials: Boolean
        get() = type == "login" || type == "error"
}
