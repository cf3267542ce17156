/*
 * A Retrofit suspend call that loads the app config for a version. lang defaults to "fa".
 */
package com.talbevio.network.features.config

import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigApi {

    @GET("{lang}/v1/app/config/config/v/{version}/devicetype/androidtv")
    suspend fun getAppUpdate(
        @Path("version") version: String,
        @Path("lang") lang: String = "fa"
    ): NetworkConfig

}
