/*
 * Supplies the user-agent strings, bearer token and sign-out hook that outgoing requests rely on.
 */
package com.talbevio.network.features.auth

interface AuthInteractor {

    val userAgentV1: String

    val userAgentV2: String

    val bearer: String

    fun signOut()

}
