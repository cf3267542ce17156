/*
 * Downloads subtitles in the background through DownloadPresenter, acting as that presenter's
 * DownloadView from onCreate to onDestroy. Each start intent carries a SubtitleDownloadArg; the
 * presenter then calls back with start, finish and outcome events. runningDownloads holds the
 * movie uid between the start and finish events, and the outcome callbacks stop the service once
 * the set is empty. Notifications are keyed by the argument's notifId, so each subtitle's outcome
 * replaces its own progress notification. Screen-only callbacks of the view are left empty.
 */
package com.melvonex.app.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.melvonex.app.R
import com.melvonex.app.commons.SubtitleDownloadArg
import com.melvonex.app.commons.SubtitleInfo
import com.melvonex.app.features.download.downloadmanager.model.FileDownloadInfo
import com.melvonex.app.mvp.presenters.DownloadPresenter
import com.melvonex.app.mvp.views.DownloadView
import dagger.android.DaggerService
import javax.inject.Inject

/**
 * Downloads a subtitle file through DownloadPresenter and shows its progress and outcome as a
 * notification per subtitle. Stops when no subtitle download is left.
 */
class DownloadService : DaggerService(), DownloadView {

    /**
     * Attached in onCreate and detached in onDestroy, so it reports only while this service
     * exists.
     */
    @Inject
    lateinit var mDownloadPresenter: DownloadPresenter

    /**
     * Posts and cancels the per-subtitle notifications.
     */
    @Inject
    lateinit var mNotificationManager: NotificationManager

    /**
     * Movie uids of the subtitle downloads still running.
     */
    private val runningDownloads = HashSet<String>()

    override fun onCreate() {
        super.onCreate()
        // Attached before any start command, so that the first download's callbacks reach this
        // service.
        mDownloadPresenter.attachView(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Null for a null intent or an intent without the argument.
        val subtitleDownloadArg = intent?.getParcelableExtra<SubtitleDownloadArg>(EXTRA_SUBTITLE_DOWNLOAD_ARG)
        if (subtitleDownloadArg != null) {
            // Every intent starts its own download; all of them report to this one service.
            mDownloadPresenter.downloadSubtitle(subtitleDownloadArg)
        } else {
            // An intent without an argument can only stop the service, and only when nothing is
            // running.
            stopIfIdle()
        }
        // The system does not redeliver or recreate the service after a kill, so a lost download
        // is not resumed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        mDownloadPresenter.detachView()
        super.onDestroy()
    }

    private fun notify(subtitleDownloadArg: SubtitleDownloadArg, text: String, ongoing: Boolean) {
        // An ongoing notification cannot be swiped away and uses the download icon; a finished one
        // uses the done icon and is dismissed when tapped.
        val builder = NotificationCompat.Builder(this, "DOWNLOAD")
            .setSmallIcon(if (ongoing) android.R.drawable.stat_sys_download else android.R.drawable.stat_sys_download_done)
            .setContentTitle(subtitleDownloadArg.movieTitle)
            .setContentText(text)
            .setOngoing(ongoing)
            .setAutoCancel(!ongoing)
        // Zero max and zero progress with indeterminate set to true show a moving bar without a
        // percentage.
        if (ongoing) builder.setProgress(0, 0, true)
        // Reusing notifId means the outcome replaces the ongoing notification of the same
        // subtitle.
        mNotificationManager.notify(subtitleDownloadArg.notifId, builder.build())
    }

    private fun stopIfIdle() {
        // Stops only when no uid is left, so other downloads keep the service running.
        if (runningDownloads.isEmpty()) stopSelf()
    }

    override fun onSubtitleDownloadStarted(subtitleDownloadArg: SubtitleDownloadArg) {
        // Keyed by movie uid, so two downloads for the same movie count as one, and the first
        // finish removes both.
        runningDownloads.add(subtitleDownloadArg.movieUid)
        notify(subtitleDownloadArg, getString(R.string.subtitle_downloading_token, "", subtitleDownloadArg.movieTitle), true)
    }

    override fun onSubtitleDownloadFinished(subtitleDownloadArg: SubtitleDownloadArg) {
        // Stops nothing by itself. The outcome callbacks stop the service only if this removal
        // happens before them; otherwise the uid is still present when they check.
        runningDownloads.remove(subtitleDownloadArg.movieUid)
    }

    override fun onSubtitleDownloadSucceeded(subtitleDownloadArg: SubtitleDownloadArg) {
        notify(subtitleDownloadArg, getString(R.string.subtitle_download_success), false)
        stopIfIdle()
    }

    override fun onSubtitleDownloadFailed(error: String, subtitleDownloadArg: SubtitleDownloadArg) {
        notify(subtitleDownloadArg, error, false)
        stopIfIdle()
    }

    override fun onSubtitleDownloadFailed(error: Int, subtitleDownloadArg: SubtitleDownloadArg) {
        // Turns the string resource id into text, then follows the string failure path.
        onSubtitleDownloadFailed(getString(error), subtitleDownloadArg)
    }

    override fun onSubtitleDownloadCancelled(subtitleDownloadArg: SubtitleDownloadArg) {
        runningDownloads.remove(subtitleDownloadArg.movieUid)
        // Unlike the other outcomes, a cancel removes the notification instead of replacing it.
        mNotificationManager.cancel(subtitleDownloadArg.notifId)
        stopIfIdle()
    }

    // DownloadPresenter reports only the subtitle download steps above; the rest of DownloadView
    // belongs to screens.
    override fun showAvailableSubtitles(uid: String, movie_title: String, movie_img_s: String, subtitleInfoList: ArrayList<SubtitleInfo>) {}

    override fun onUserDoesntHavePermissionToDownload(subtitleDownloadArg: SubtitleDownloadArg) {}

    override fun onSubtitleNotFound(subtitleDownloadArg: SubtitleDownloadArg) {}

    override fun onSubtitleDeleteStarted(movieUid: String) {}

    override fun onSubtitleDeleteSucceeded(movieUid: String) {}

    override fun onSubtitleDeleteFailed(error: String, movieUid: String) {}

    override fun onSubtitleDeleteFailed(error: Int, movieUid: String) {}

    override fun onSubtitleDeleteFinished(movieUid: String) {}

    override fun linkValidationStarted() {}

    override fun linkValidationFinished() {}

    override fun updateRecordLinkFailed(fileDownloadInfo: FileDownloadInfo, errorMsg: String) {}

    override fun updateRecordDownloadLink(downloadId: FileDownloadInfo, newDownloadLink: String, newHeader: String) {}

    override fun resumeDownload(fileId: String, newDownloadLink: String, newHeader: String) {}

    companion object {
        /**
         * Private, so subtitleDownloadIntent is the only way to build an intent that
         * onStartCommand accepts.
         */
        private const val EXTRA_SUBTITLE_DOWNLOAD_ARG = "extra_subtitle_download_arg"

        /**
         * Only builds the intent; the caller starts it, and the argument travels as a parcelable
         * extra.
         */
        fun subtitleDownloadIntent(context: Context, subtitleDownloadArg: SubtitleDownloadArg): Intent {
            return Intent(context, DownloadService::class.java)
                .putExtra(EXTRA_SUBTITLE_DOWNLOAD_ARG, subtitleDownloadArg)
        }
    }
}
