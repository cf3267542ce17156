/*
 * Fetches a movie by uid, with an optional UTM path segment built from the source, and chains
 * networkCall and then toMainThread onto the repository Single.
 */
package com.melvonex.app.features.detail

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single

import javax.inject.Inject

class GetMovieUsecase @Inject
constructor(private val mRepository: Repository) {

    // Null or "" gives "", so no segment is sent, while "home" gives "utm_source/home".
    private fun generateUTM(source: String?): String {
        return when {
            source.isNullOrEmpty() -> ""
            else -> "utm_source/$source"
        }
    }

    fun execute(movieUid: String, utmSource: String? = null): Single<MovieResponseWrapper> {
        return mRepository.getNewMovieResponse(movieUid, generateUTM(utmSource))
                .networkCall()
                .toMainThread()
    }
}
