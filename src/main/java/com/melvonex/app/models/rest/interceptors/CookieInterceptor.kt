/*
 * Copies each stored param from the Cookie singleton into the request headers and sends the
 * request. It then stores response headers whose names start with cookie back into the holder and
 * saves it. If getInstance returns null, the request goes out unchanged and nothing is stored.
 */
package com.melvonex.app.models.rest.interceptors

import com.melvonex.app.network.Cookie
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class CookieInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Request customization: add request headers
        val requestBuilder = original.newBuilder()

        val cookieHolder = Cookie.getInstance()
        if (cookieHolder != null) {
            val params = cookieHolder.paramsMap
            if (!params.isEmpty()) {
                params.forEach { (key, value) ->
                    Timber.d("Adding [%s,%s] to request", key, value)
                    requestBuilder.header(key, value)
                }
            }
        }

        val request = requestBuilder.build()
        val response = chain.proceed(request)
        try {
            val headers = response.headers
            for (i in 0 until headers.size) {
                // startsWith is case-sensitive, so only header names beginning with lowercase
                // cookie are kept.
                if (headers.name(i).startsWith("cookie") && cookieHolder != null) {
                    cookieHolder.addParam(headers.name(i), headers.value(i))
                }
            }
            cookieHolder?.saveCurrentCookie()
        } catch (ex: Exception) {
            Timber.d(ex, "while saving header cookies")
        }

        return response
    }

}
