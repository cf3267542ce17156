/*
 * Builds the filter-list request for the repository and wraps the result with the androidcore
 * networkCall and toMainThread transformers. The first param goes through toString, and the second
 * becomes "other_data/<value>", so "abc" yields "other_data/abc"; a missing or blank one yields
 * "".
 */
package com.melvonex.app.features.filter

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetFilterListUsecase @Inject constructor(val repository: Repository) :
    Usecase<FilterListResponse> {

    override fun execute(vararg params: Any): Single<FilterListResponse> {
        return repository.getFilterListResponse(
            params.getOrNull(0).toString(),
            params.getOrNull(1)?.toString()
                ?.run { if (isBlank()) "" else "other_data/$this" } ?: ""
        )
            .networkCall()
            .toMainThread()
    }
}
