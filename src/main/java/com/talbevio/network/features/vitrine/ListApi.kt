/*
 * A Retrofit interface for a tag's list rows; getList suspends, so it must be called from a
 * coroutine.
 */
package com.talbevio.network.features.vitrine

import retrofit2.http.GET
import retrofit2.http.Path

interface ListApi {

    /**
     * The rows of one tag's list; lang defaults to "fa".
     */
    @GET("{lang}/v1/movie/movie/list/tagid/{tagId}")
    suspend fun getList(
        @Path("tagId") tagId: String,
        @Path("lang") lang: String = "fa"
    ): ListResponse

}
