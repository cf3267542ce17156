/*
 * Builds vitrine list requests: execute reads a tag id and an optional filter from its parameters,
 * while loadMore fetches a follow-up page from a given URL; both results pass through networkCall
 * and toMainThread.
 */
package com.melvonex.app.features.vitrine

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.features.vitrine.models.VitrineResponse
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetVitrineListUsecase @Inject constructor(
    private val mRepository: Repository
) : Usecase<VitrineResponse> {
    override fun execute(vararg params: Any): Single<VitrineResponse> {
        val filterData = params.getOrNull(1)
        // A missing, non-String or empty first parameter falls back to HOME_TAG_ID.
        val tagId = (params.getOrNull(0) as? String)?.takeIf { it.isNotEmpty() } ?: HOME_TAG_ID
        // A blank or absent filter yields an empty path; for example 5 becomes "other_data/5".
        val filter = if (!filterData?.toString().isNullOrBlank()) "other_data/$filterData" else ""

        return mRepository.getVitrineResponse(tagId, filter).networkCall().toMainThread()
    }

    fun loadMore(loadMoreUrl:String):Single<VitrineResponse>{
        return mRepository.getMoreVitrineResponse(loadMoreUrl).networkCall().toMainThread()
    }

    companion object {

        const val HOME_TAG_ID = "1"

    }

}
