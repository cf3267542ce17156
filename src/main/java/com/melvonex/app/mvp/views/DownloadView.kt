/*
 * View contract for a download manager screen; it extends View rather than BaseView and repeats
 * DownloadFileView's subtitle download and delete callbacks. Records here are FileDownloadInfo,
 * and offered subtitles arrive with the movie uid, title and movie_img_s alongside the
 * SubtitleInfo list.
 */
package com.melvonex.app.mvp.views

import androidx.annotation.StringRes
import com.melvonex.app.commons.SubtitleDownloadArg
import com.melvonex.app.commons.SubtitleInfo
import com.melvonex.app.features.download.downloadmanager.model.FileDownloadInfo

interface DownloadView : View {
    fun showAvailableSubtitles(uid: String, movie_title: String, movie_img_s: String, subtitleInfoList: ArrayList<SubtitleInfo>)

    fun onUserDoesntHavePermissionToDownload(subtitleDownloadArg : SubtitleDownloadArg)

    fun onSubtitleNotFound(subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadStarted(subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadSucceeded(subtitleDownloadArg: SubtitleDownloadArg)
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
    fun updateRecordLinkFailed(fileDownloadInfo: FileDownloadInfo, errorMsg : String)
    /**
     * downloadId is the whole FileDownloadInfo record, not an id; the new link and header arrive
     * as strings.
     */
    fun updateRecordDownloadLink(downloadId : FileDownloadInfo, newDownloadLink : String, newHeader : String)
    /**
     * Identifies the file only by its id string and passes the new link and header to resume with.
     */
    fun resumeDownload(fileId : String, newDownloadLink : String, newHeader : String)

}
