/*
 * An OkHttp interceptor that builds a request whose URL ends in /devicetype/<deviceType>, then
 * proceeds with the request taken from the chain.
 */
package com.talbevio.network.features.auth

import okhttp3.Interceptor
import okhttp3.Response

class DeviceTypeInterceptor(
    val deviceType: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()

        val newRequest = oldRequest.newBuilder().url(
            oldRequest.url.newBuilder()
                .addEncodedPathSegment("devicetype")
                .addEncodedPathSegment(deviceType)
                .build()
        )

        return chain.proceed(chain.request())
    }

    companion object

}
