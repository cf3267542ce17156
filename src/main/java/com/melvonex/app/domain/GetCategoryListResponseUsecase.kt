/*
 * Fetches the category list from the repository through the shared networkCall and toMainThread
 * operators; execute ignores its params.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.domain.Usecase
import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.app.models.entities.CategoryListResponse
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single

import javax.inject.Inject

class GetCategoryListResponseUsecase @Inject constructor(
    private val mRepository: Repository
) : Usecase<CategoryListResponse> {

    override fun execute(vararg params: Any): Single<CategoryListResponse> {
        // Nothing is cached in this class; each execute call goes back to the repository.
        return mRepository.getCategoryList().networkCall().toMainThread()
    }
}
