/*
 * A Retrofit interface for the app log endpoint. The lang path segment sets the URL's language
 * prefix. The call suspends until the server's LogResponse is parsed, so it must be called from a
 * coroutine.
 */
package com.talbevio.network.features.logging

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface LogService {

    /**
     * Posts one log entry as a form: the level constant, the message (left out when null) and
     * every data entry as its own field. lang defaults to "fa".
     */
    @FormUrlEncoded
    @POST("{lang}/v1/app/app/log")
    suspend fun log(
        @Field("level") level: Int,
        @Field("message") message: String?,
        @FieldMap data: Map<String, String>,
        @Path("lang") lang: String = "fa"
    ): LogResponse

}
