/*
 * Models a sign-out reply whose data carries a single type string.
 */
package com.melvonex.app.features.profile

data class SignOutResponse(
    val data: SignOutData
) {
    data class SignOutData(
        val type: String
    )
}
