package com.melvonex.android.analysis.network

import java.io.Serializable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AnalysisApiCall {
    /**
     * Relative to the Segmentino base URL of AnalysisModule's Retrofit. The key goes in the path,
     * and SegmentinoInterceptor adds the auth header.
     */
    @POST("v1/accounts/{apikey}/events")
    suspend fun sendSegmentinoCallback(
        @Path("apikey") apiKey: String,
        @Body bodyJson: HashMap<String, Any?>
    ): Any

    @POST("v1/accounts/{apikey}/users")
    suspend fun sendSegmentinoUserProperty(
        @Path("apikey") apiKey: String,
        @Body bodyJson: HashMap<String, Serializable?>
    ): Any
}
