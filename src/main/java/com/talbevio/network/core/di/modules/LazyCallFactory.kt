/*
 * Call factory that builds the OkHttpClient only on the first request, then passes each request to
 * that client.
 */
package com.talbevio.network.core.di.modules

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

internal class LazyCallFactory(
    private val client: dagger.Lazy<OkHttpClient>,
) : Call.Factory {
    override fun newCall(request: Request): Call = client.get().newCall(request)
}
