package com.melvonex.android.analysis.network

import com.melvonex.android.analysis.models.AnalysisInfo
import com.melvonex.androidcore.commons.ServerAddress
import okhttp3.Interceptor
import okhttp3.Response

class SegmentinoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val url = request.url.toString()
        // Only URLs containing "segmentino" (or on the server the melvonex.server setting puts in
        // its place) get the JSON header and bearer token. All other requests pass through
        // unchanged.
        if (url.contains("segmentino") || url.startsWith(ServerAddress.of("https://api.segmentino.com/"))) {
            builder
                .url(url)
                .header("Content-Type", "application/json")
                .header("Authorization", "bearer ${AnalysisInfo.segmentinoJWT}")
            return chain.proceed(builder.build())
        }
        return chain.proceed(request)
    }
}
