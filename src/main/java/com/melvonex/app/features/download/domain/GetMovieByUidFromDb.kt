/*
 * Use case that looks up one stored download record by its uid and returns the repository's Single
 * wrapped with networkCall and toMainThread, or null when the repository returns null.
 */
package com.melvonex.app.features.download.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetMovieByUidFromDb @Inject constructor(val repository: Repository) : Usecase<DownloadFileModel> {
    override fun execute(vararg params: Any): Single<DownloadFileModel>? {
        // The first param must be the uid as a String; an empty array or a non-String value throws
        // here.
        val uuid = params[0] as String
        return repository.findMovieByUidInDb(uuid)?.networkCall()?.toMainThread()
    }
}
