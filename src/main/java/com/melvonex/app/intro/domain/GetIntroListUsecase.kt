/*
 * Fetches the intro list from the repository, applies networkCall and then toMainThread, and
 * returns the result as a Single, ignoring any params passed to execute.
 */
package com.melvonex.app.intro.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.intro.models.IntroWrapper
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetIntroListUsecase @Inject
constructor(
        private val repository: Repository) : Usecase<ArrayList<IntroWrapper>> {

    override fun execute(vararg params: Any): Single<ArrayList<IntroWrapper>> {
        return repository.introList().networkCall().toMainThread()

    }

}
