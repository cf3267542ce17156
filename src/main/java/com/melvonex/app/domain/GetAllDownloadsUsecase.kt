/*
 * Exposes the repository's download list as a Single of LiveData and passes it through unchanged.
 */
package com.melvonex.app.domain

import androidx.lifecycle.LiveData

import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single

import javax.inject.Inject

class GetAllDownloadsUsecase @Inject constructor(
    val repository: Repository
) : Usecase<LiveData<List<DownloadFileModel>>> {
    /**
     * No networkCall or toMainThread is applied here, so threading is whatever the repository's
     * Single does.
     */
    override fun execute(vararg params: Any): Single<LiveData<List<DownloadFileModel>>> =
        repository.getAllDownloads()
}
