/*
 * Fetches payment history for the current user, and further pages of it, from the repository as
 * Singles. execute resolves the user first and passes that user's name and tokan; loadMore
 * requests a caller-given URL without the user lookup.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.features.auth.User
import com.melvonex.app.models.entities.PaymentHistoryList
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetPaymentListUsecase @Inject constructor(mRepository: Repository) : Usecase<PaymentHistoryList> {
    override fun execute(vararg params: Any): Single<PaymentHistoryList> {
        // Params are ignored. If the user lookup fails, no history request is made, and a null
        // name or tokan is sent as an empty string.
        return User.getCurrentUserSingle()
            .flatMap { user: User ->
                repository.getPaymentHistory(
                    user.userName.orEmpty(), user.tokan.orEmpty()
                )
            }.networkCall().toMainThread()
    }

    fun loadMore(loadMoreUrl: String): Single<PaymentHistoryList> {
        return repository.getMorePaymentHistory(loadMoreUrl)
            .networkCall().toMainThread()
    }


    private val repository = mRepository


}
