/*
 * Wraps an optional login payload; its token and profile fields are nullable and mutable.
 */
package com.melvonex.app.models.entities

data class LoginResult(val login: LoginResultDelegate?) {
    data class LoginResultDelegate(
        var ltoken: String?,
        var name: String?,
        var email: String?,
        var mobile_number: String?,
        var username: String?
    ) : BaseResult()

}
