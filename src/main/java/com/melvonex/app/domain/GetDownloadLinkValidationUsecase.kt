/*
 * Checks a download link through the repository using state held on the instance: mDownloadLink
 * and headersMap must be assigned before execute, which ignores its params. Work is subscribed on
 * io and observed on the Android main thread.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.models.entities.LinkCheckResponse
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.Response

class GetDownloadLinkValidationUsecase @Inject constructor(
    val mRepository: Repository
) : Usecase<Response<LinkCheckResponse>> {

    var mDownloadLink: String = ""
    /**
     * Passed to the repository as it stands when execute runs; callers fill it with the request
     * headers beforehand.
     */
    var headersMap = HashMap<String, String>()

    /**
     * Both fields are read at call time, so reassigning them afterwards does not change a Single
     * already returned.
     */
    override fun execute(vararg params: Any): Single<Response<LinkCheckResponse>> {
        return mRepository.checkDownloadLinkValidation(mDownloadLink, headersMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
