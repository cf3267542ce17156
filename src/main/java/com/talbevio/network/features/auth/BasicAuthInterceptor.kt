/*
 * An OkHttp interceptor that copies each request and sets fixed JSON and cache headers plus two
 * user-agent headers taken from the AuthInteractor. It then lets a subclass add its own headers
 * through appendToRequest. The login header picks one of two paths. Only the path that adds a
 * bearer token watches the reply for an authentication challenge.
 */
package com.talbevio.network.features.auth

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

abstract class BasicAuthInterceptor(
    val authInteractor: AuthInteractor
) : Interceptor {

    abstract fun appendToRequest(
        newRequest: Request.Builder,
        orgRequest: Request
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()

        val newRequestBuilder = oldRequest.newBuilder()
        // True only when the header is exactly "false". A missing header gives false, so requests
        // without it take the bearer-token branch.
        val isLogin = oldRequest.header("login") == "false"
        if (isLogin.not()) {
            newRequestBuilder.run {
                header("PlainJsonApi", "1")
                header("User-AgentV2", authInteractor.userAgentV2)
                header("UserAgent", authInteractor.userAgentV1)
                header("JsonType", "simple")
                header("Content-Type", "application/json")
                header("cache-control", "no-cache")
                header("Authorization", "Bearer ${authInteractor.bearer}")
            }
            // Runs after the defaults, so a subclass calling header() with the same name replaces
            // the value set above.
            appendToRequest(
                newRequest = newRequestBuilder,
                orgRequest = oldRequest
            )

            val newRequest = newRequestBuilder.build()
            val response = chain.proceed(newRequest)

            // Any www-authenticate header on the reply triggers signOut, whatever the status code.
            // The response is still returned to the caller.
            if (hasAuthenticateHeader(response)) {
                authInteractor.signOut()
            }

            return response
        } else {
            newRequestBuilder.run {
                header("PlainJsonApi", "1")
                header("User-AgentV2", authInteractor.userAgentV2)
                header("UserAgent", authInteractor.userAgentV1)
                header("JsonType", "simple")
                header("Content-Type", "application/json")
                header("cache-control", "no-cache")
            }
            appendToRequest(
                newRequest = newRequestBuilder,
                orgRequest = oldRequest
            )

            val newRequest = newRequestBuilder.build()
            val response = chain.proceed(newRequest)
            return response

        }
    }

    private fun hasAuthenticateHeader(response: Response): Boolean {
        // OkHttp matches header names case-insensitively, so WWW-Authenticate also counts.
        return response.headers("www-authenticate").isNotEmpty()
    }

    companion object

}
