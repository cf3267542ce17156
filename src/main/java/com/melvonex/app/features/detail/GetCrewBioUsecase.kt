/*
 * Loads crew bio data from the repository as a Single of VitrineResponse. execute fetches the
 * first page by id and loadMore follows a given URL; both chain networkCall and then toMainThread
 * onto the repository result.
 */
package com.melvonex.app.features.detail

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.features.vitrine.models.VitrineResponse
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single

import javax.inject.Inject

import kotlin.collections.getOrNull

class GetCrewBioUsecase
@Inject
constructor(val repository: Repository) : Usecase<VitrineResponse> {

    override fun execute(vararg params: Any): Single<VitrineResponse> {
        // The first param is the id. With no params, getOrNull gives null and toString turns it
        // into the text "null".
        return repository.getCrewBioResponse(params.getOrNull(0).toString())
                .networkCall()
                .toMainThread()
    }

    fun loadMore(loadMoreUrl: String): Single<VitrineResponse> {
        return repository.getMoreCrewBioResponse(loadMoreUrl)
                .networkCall()
                .toMainThread()
    }
}
