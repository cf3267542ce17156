/*
 * Wraps the repository's last-three-history query in Single.fromCallable, deferring the call until
 * subscription, then applies the shared networkCall and toMainThread operators.
 */
package com.melvonex.app.domain

import androidx.lifecycle.LiveData

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.app.db.download.SearchHistoryModel
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single

import javax.inject.Inject

class GetLastThreeHistoryItemsUsecase @Inject constructor(
    val repository: Repository
) : com.melvonex.androidcore.domain.Usecase<LiveData<List<SearchHistoryModel>>> {
    override fun execute(vararg params: Any): Single<LiveData<List<SearchHistoryModel>>> =
        Single.fromCallable{
            // An exception thrown here reaches subscribers as onError instead of escaping from
            // execute.
            repository.getLastThreeHistoryItems()
        }.networkCall().toMainThread()
}
