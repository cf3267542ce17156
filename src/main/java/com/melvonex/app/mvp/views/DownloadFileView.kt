/*
 * View contract for a download list screen that also handles subtitle download and deletion, link
 * validation and offline playback. Subtitle download callbacks are keyed by SubtitleDownloadArg
 * and delete callbacks by movie uid, each with Started and Finished calls around a Succeeded or
 * Failed outcome. The list can reach the view by LiveData to observe, by binding or resetting a
 * plain list, or by a DiffUtil result.
 */
package com.melvonex.app.mvp.views

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.commons.SubtitleDownloadArg
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.features.offlineGallery.OfflineMovie
import com.melvonex.app.models.entities.NewMovie

interface DownloadFileView : BaseView {
    fun showSubtitleChooserDialog(movie: NewMovie)
    fun onUserDoesntHavePermissionToDownload(subtitleDownloadArg : SubtitleDownloadArg)
    fun showOfflineMoveFileRemoved(downloadFile : DownloadFileModel)
    fun playOfflineMovie(offlineMovie: OfflineMovie)

    fun onSubtitleNotFound(subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadStarted(subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadSucceeded(subtitleDownloadArg: SubtitleDownloadArg)
    /**
     * Failure arrives either as a message string or, in the overload below, as an Android string
     * resource id.
     */
    fun onSubtitleDownloadFailed(error: String, subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadFailed(@StringRes error: Int, subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadFinished(subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadCancelled(subtitleDownloadArg: SubtitleDownloadArg)


    fun onSubtitleDeleteStarted(movieUid: String)
    fun onSubtitleDeleteSucceeded(movieUid: String)
    fun onSubtitleDeleteFailed(error: String, movieUid: String)
    fun onSubtitleDeleteFailed(@StringRes error: Int, movieUid: String)
    fun onSubtitleDeleteFinished(movieUid: String)

    fun linkValidationStarted()
    fun linkValidationFinished()
    fun linkValidationFailed()

    fun startSubtitleDownloadService(subtitleDownloadArg: SubtitleDownloadArg)
    /**
     * Hands the view a LiveData to observe, rather than pushing one list snapshot.
     */
    fun startObservingData(data: LiveData<List<DownloadFileModel>>)
    fun bindDownloadList(downloadList: List<DownloadFileModel>)
    fun resetDownloadListItems(newDownloadList: List<DownloadFileModel>)
    /**
     * Carries a DiffUtil.DiffResult already computed by the caller, to be applied to the shown
     * list.
     */
    fun bindDownloadDiffResult(diffResult: DiffUtil.DiffResult)
    fun removeItemFromList(item: DownloadFileModel)

    /**
     * Link refresh outcome for one record: either an error message or, below, a new link plus
     * header string.
     */
    fun updateRecordLinkFailed(downloadFileModel: DownloadFileModel, errorMsg : kotlin.String)
    fun updateRecordDownloadLink(downloadFileModel: DownloadFileModel,
                                 newDownloadLink : kotlin.String, newHeader : kotlin.String)


}
