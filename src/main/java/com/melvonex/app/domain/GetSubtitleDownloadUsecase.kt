/*
 * Downloads a subtitle from the URL held in mSubtitleUrl and returns the raw Retrofit response as
 * a Single subscribed on the IO scheduler.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class GetSubtitleDownloadUsecase @Inject constructor(mRepository: Repository) :
    Usecase<Response<ResponseBody>> {
    override fun execute(vararg params: Any): Single<Response<ResponseBody>> {
        // No observeOn is applied here, so callers choose the delivery thread. Set mSubtitleUrl
        // before calling.
        return mRepository.downloadSubtitle(mSubtitleUrl)
            .subscribeOn(Schedulers.io())
    }

    val mRepository: Repository = mRepository
    var mSubtitleUrl: String = ""

}
