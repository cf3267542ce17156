/*
 * Retrofit endpoint that fetches the profile account. Its language path segment defaults to the
 * app's API locale.
 */
package com.melvonex.app.features.auth

import com.melvonex.app.utils.AppUtils
import retrofit2.http.GET
import retrofit2.http.Path

interface AccountApi {
    @GET("{lang}/v1/user/user/profile_account/devicetype/android")
    suspend fun getProfileAccount(
        @Path("lang") lang: String = AppUtils.getApiLocale(),
    ): ProfileResponse
}
