/*
 * Searches the repository for the query in params[0], starting only once the current-user Single
 * succeeds.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.features.auth.User
import com.melvonex.app.features.search.SearchResponse
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetSearchResultUsecase @Inject constructor(mRepository: Repository) :
    Usecase<SearchResponse?> {
    override fun execute(vararg params: Any): Single<SearchResponse?> {
        // The cast of params[0] happens inside flatMap, so a missing or non-String query surfaces
        // as an error of the returned Single rather than as an exception from execute.
        return User.getCurrentUserSingle()
            .flatMap { user: User ->
                repository.getSearchResult(
                    params[0] as String
                )
            }.networkCall().toMainThread()
    }

    private val repository = mRepository
}
