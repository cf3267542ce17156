/*
 * Turns download requests from the companion's static calls into intents and runs the requested
 * files one after another. Each start command saves a request as a database row and adds a
 * FileDownloader to the DownloadQueue, or pauses the matching downloaders, and then always calls
 * startNext. A downloader reports back through onDownloadProgress, which reaches the running
 * instance on the main thread. That report updates the stored percentage, the notification and any
 * listeners, and on a final status it drops the downloader and starts the next one. The queue and
 * the instance field are the state that links the intent path to the report path.
 */
package com.melvonex.app.features.download.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.melvonex.app.app.App
import com.melvonex.app.core.utils.Constants
import com.melvonex.app.db.AppDatabase
import com.melvonex.app.features.download.DownloadNotification
import com.melvonex.app.features.download.DownloadQueue
import com.melvonex.app.features.download.FileDownloader
import com.melvonex.app.features.download.downloadmanager.core.DownloadStatus
import com.melvonex.app.features.download.downloadmanager.db.FileDownloadDatabase
import com.melvonex.app.features.download.downloadmanager.db.GroupDownloadDatabase
import com.melvonex.app.features.download.downloadmanager.model.FileDownloadInfo
import dagger.android.DaggerService
import javax.inject.Inject
import timber.log.Timber

/**
 * Foreground service that downloads the queued files one at a time. Each request is stored in the
 * download table as queued (6) before it joins the queue; progress goes to the table, the ongoing
 * notification and a local "CSDP" broadcast, and a finished single file goes to the app's
 * download-finished receiver.
 */
class FileDownloadService : DaggerService() {

    /**
     * Used only to write the progress percentage through fileDao in onProgress.
     */
    @Inject
    lateinit var mAppDatabase: AppDatabase

    /**
     * The same instance is handed to the queue and to every FileDownloader built here, and it also
     * receives the queued row and the paused status written by this class.
     */
    @Inject
    lateinit var fileDownloadDatabase: FileDownloadDatabase

    /**
     * Built in onCreate rather than at construction, because fileDownloadDatabase is injected only
     * when DaggerService.onCreate runs.
     */
    private lateinit var downloadQueue: DownloadQueue

    /**
     * Bound to the main looper, so reports posted here touch the queue on the same thread as
     * onStartCommand.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        // Must run first: it performs the injection that the next line depends on.
        super.onCreate()
        downloadQueue = DownloadQueue(fileDownloadDatabase)
        // Set only after the queue exists, so a posted report never finds an uninitialized queue.
        instance = this
    }

    /**
     * Binding is not supported; callers talk to the service only through intents and the static
     * progress callback.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start comes from startForegroundService, which needs this call each time.
        startForeground(NOTIFICATION_ID, DownloadNotification.INSTANCE.createInitialDownloadNotification())
        // Null for a null intent or an intent without extras; then neither branch acts and only
        // startNext runs.
        val extras = intent?.extras
        when (intent?.action) {
            // The file id extra is required: both request helpers always put it, and a missing one
            // throws on the non-null assertion.
            Constants.ACTION_START_DOWNLOAD_FILE -> if (extras != null) enqueue(extras.getString(EXTRA_FILE_ID)!!, extras)
            Constants.ACTION_PAUSE_DOWNLOAD_FILE -> if (extras != null) pause(extras.getString(EXTRA_FILE_ID)!!, extras.getString(EXTRA_GROUP))
        }
        // Runs after every command, including a pause, an unknown action or missing extras, so an
        // empty queue ends the service here each time.
        startNext()
        // After the process is killed, the system does not recreate the service with a null
        // intent.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Cleared first, so reports posted after this point are ignored; then every queued
        // downloader is paused.
        instance = null
        downloadQueue.pauseAll()
        super.onDestroy()
    }

    private fun enqueue(fileId: String, extras: android.os.Bundle) {
        // Looks up any earlier downloader for the same file id, so that a repeated request is not
        // queued twice.
        val queued = downloadQueue.getDownloader(fileId)
        // A file already waiting or downloading keeps its place; a stopped one is replaced.
        if (queued != null && (queued.isDownloading || queued.status == DownloadStatus.QUEUED)) return
        // Drops the stopped downloader so that the queue holds at most one downloader per file id.
        if (queued != null) downloadQueue.remove(queued)

        val group = extras.getString(EXTRA_GROUP)
        val fileUrl = extras.getString(EXTRA_URL)
        // A missing name is stored and passed on as an empty string.
        val fileName = extras.getString(EXTRA_NAME) ?: ""
        val headers = extras.getString(EXTRA_HEADERS)
        // Bundle.getBoolean returns false for keys a request did not put, so group requests
        // default to external storage, no subtitle, no HD and no cover.
        val onInternalStorage = extras.getBoolean(EXTRA_INTERNAL_STORAGE)
        // The row is written as QUEUED before the downloader exists. The subtitle flag is stored
        // as the string "1" or "0", and the intro and cast times stay null when the request
        // carried none.
        fileDownloadDatabase.saveFileInfo(
            if (extras.getBoolean(EXTRA_HAS_SUBTITLE)) "1" else "0",
            extras.getString(EXTRA_THUMB_URL),
            extras.getBoolean(EXTRA_HD),
            fileId, fileUrl, fileName, group, headers, onInternalStorage,
            DownloadStatus.QUEUED,
            extras.getBoolean(EXTRA_HAS_COVER),
            extras.getString(EXTRA_COVER_URL),
            extras.get(EXTRA_INTRO_START) as Long?,
            extras.get(EXTRA_INTRO_END) as Long?,
            extras.get(EXTRA_CAST_START) as Long?,
            extras.getString(EXTRA_NEXT_EPISODE_UID)
        )
        // Only group requests record the group size; getLong gives 0 when the key is absent.
        if (!group.isNullOrEmpty()) {
            GroupDownloadDatabase.getInstance().saveGroupInfo(group, extras.getLong(EXTRA_GROUP_SIZE))
        }
        // The downloader gets the same database instance, and the headers JSON is turned into its
        // request headers by generateHeaders.
        val fileDownloader = FileDownloader(
            fileId, fileUrl, fileName, extras.getString(EXTRA_ANDROID_LINK), group,
            onInternalStorage, FileDownloadInfo.generateHeaders(headers), 0, fileDownloadDatabase
        )
        if (extras.getBoolean(EXTRA_FORCE)) downloadQueue.forceOffer(fileDownloader) else downloadQueue.offer(fileDownloader)
        Timber.d("enqueue(), %s", downloadQueue)
    }

    /**
     * A non-empty group pauses every queued file of that group.
     */
    private fun pause(fileId: String, group: String?) {
        // With no group, only the downloader for fileId matches. With a group, every queued file
        // that shares the group matches, whatever fileId is.
        val downloaders = downloadQueue.list.filter {
            if (group.isNullOrEmpty()) it.fileId == fileId else it.group == group
        }
        // When nothing queued matches, only the stored row of fileId is marked paused; with a
        // group, the other rows of that group are not touched.
        if (downloaders.isEmpty()) {
            fileDownloadDatabase.updateFileStatus(fileId, DownloadStatus.PAUSED)
        }
        for (downloader in downloaders) {
            // Pausing leaves the downloaders in the queue; one leaves it only when onProgress
            // receives a final status for it.
            downloader.pause()
        }
    }

    /**
     * Starts the head of the queue unless it is already running; an empty queue stops the service.
     */
    private fun startNext() {
        // Reached after the last final report or by a command that left nothing queued.
        if (downloadQueue.isEmpty) {
            // True also removes the ongoing notification, which shares NOTIFICATION_ID.
            stopForeground(true)
            stopSelf()
            return
        }
        // Keeps the one-at-a-time rule: the head starts only when nothing else is running.
        if (!downloadQueue.hasOngoingDownload()) {
            downloadQueue.peek()?.start()
        }
    }

    private fun onProgress(fileId: String, downloadedBytes: Long, size: Long, group: String?, status: Int) {
        // The downloader may already be gone, for example after onDestroy or a replacement; the
        // file id then serves as the name.
        val downloader = downloadQueue.getDownloader(fileId)
        val fileName = downloader?.fileName ?: fileId
        // Sent for every report, including QUEUED and final ones, before the status is handled.
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent(Constants.ACTION_DOWNLOAD_PROGRESS)
                .putExtra(Constants.EXTRA_FILE_ID, fileId)
                .putExtra(Constants.EXTRA_FILE_GROUP, group)
                .putExtra(Constants.EXTRA_PROGRESS_STATUS, status)
                .putExtra(Constants.EXTRA_DOWNLOADED_SIZE, downloadedBytes)
                .putExtra(Constants.EXTRA_TOTAL_SIZE, size)
        )
        when (status) {
            DownloadStatus.IN_PROGRESS, DownloadStatus.CHECKING -> {
                if (size > 0) {
                    // Integer percentage, capped at 100. For example, 750 of 2000 bytes gives
                    // 75000 / 2000 = 37. A size of 0 or less skips the write but still updates the
                    // notification.
                    mAppDatabase.fileDao().updateDownloadProgress(fileId, (downloadedBytes * 100 / size).coerceAtMost(100).toInt())
                }
                // Posted under NOTIFICATION_ID, so it replaces the initial foreground notification
                // instead of adding a new one.
                val notification = DownloadNotification.INSTANCE.createDownloadNotification(
                    fileName, fileName, arrayListOf(fileName), downloadedBytes, size,
                    status == DownloadStatus.CHECKING, status == DownloadStatus.CHECKING
                )
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification)
            }
            // A queued report changes nothing beyond the broadcast.
            DownloadStatus.QUEUED -> Unit
            else -> {
                // Every status that is not in progress, checking or queued counts as final,
                // whether it succeeded or not.
                if (status == DownloadStatus.SUCCESS) {
                    // Written as 100 whatever the last computed percentage was, since integer
                    // division can stop short of it.
                    mAppDatabase.fileDao().updateDownloadProgress(fileId, 100)
                    // Only a single file is a whole video for the finished receiver.
                    if (group.isNullOrEmpty()) {
                        sendBroadcast(
                            App.instance.downloadFinishedBroadcast
                                .setAction(Constants.ACTION_DOWNLOAD_FINISHED)
                                .putExtra(Constants.EXTRA_FILE_ID, fileId)
                                .putExtra(Constants.EXTRA_FILE_NAME, fileName)
                        )
                    }
                }
                // Removed for success and for every other final status alike, so the queue moves
                // on after a failure too.
                if (downloader != null) downloadQueue.remove(downloader)
                // May stop the service when this was the last file.
                startNext()
            }
        }
    }

    companion object {
        /**
         * Shared by startForeground and by every progress notification, so each one replaces the
         * previous one.
         */
        private const val NOTIFICATION_ID = 13688
        /**
         * The keys are private, so only the companion's helpers can build intents this service
         * understands.
         */
        private const val EXTRA_FILE_ID = "extra_file_id"
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_NAME = "extra_name"
        private const val EXTRA_GROUP = "extra_group"
        private const val EXTRA_GROUP_SIZE = "extra_group_size"
        private const val EXTRA_HEADERS = "extra_headers"
        private const val EXTRA_ANDROID_LINK = "extra_android_link"
        private const val EXTRA_INTERNAL_STORAGE = "extra_internal_storage"
        private const val EXTRA_FORCE = "extra_force"
        private const val EXTRA_HAS_SUBTITLE = "extra_has_subtitle"
        private const val EXTRA_THUMB_URL = "extra_thumb_url"
        private const val EXTRA_HD = "extra_hd"
        private const val EXTRA_HAS_COVER = "extra_has_cover"
        private const val EXTRA_COVER_URL = "extra_cover_url"
        private const val EXTRA_INTRO_START = "extra_intro_start"
        private const val EXTRA_INTRO_END = "extra_intro_end"
        private const val EXTRA_CAST_START = "extra_cast_start"
        private const val EXTRA_NEXT_EPISODE_UID = "extra_next_episode_uid"

        /**
         * The running service, set between onCreate and onDestroy.
         */
        private var instance: FileDownloadService? = null

        /**
         * Queues one video file. authHeaders is the JSON whose "offact" entry is sent as a header,
         * and androidLink names the screen that asked for the download.
         */
        fun requestDownload(
            shouldShowFirstSubtitle: Boolean,
            thumbUrl: String?,
            currentDownload: Boolean,
            playedContentId: String,
            downloadUrl: String?,
            fileName: String?,
            authHeaders: String?,
            androidLink: String,
            isHasCover: Boolean,
            coverUrl: String?,
            introStart: Long?,
            introEnd: Long?,
            castStart: Long?,
            nextEpisodeUid: String?,
            isOnInternalStorage: Boolean = false
        ) {
            // Puts no group and no force keys, so the file is handled as a single download queued
            // with offer, and a finished broadcast follows on success.
            startService(
                Constants.ACTION_START_DOWNLOAD_FILE, bundleOf(
                    EXTRA_FILE_ID to playedContentId,
                    EXTRA_URL to downloadUrl,
                    EXTRA_NAME to fileName,
                    EXTRA_HEADERS to authHeaders,
                    EXTRA_ANDROID_LINK to androidLink,
                    EXTRA_INTERNAL_STORAGE to isOnInternalStorage,
                    EXTRA_HAS_SUBTITLE to shouldShowFirstSubtitle,
                    EXTRA_THUMB_URL to thumbUrl,
                    EXTRA_HD to currentDownload,
                    EXTRA_HAS_COVER to isHasCover,
                    EXTRA_COVER_URL to coverUrl,
                    EXTRA_INTRO_START to introStart,
                    EXTRA_INTRO_END to introEnd,
                    EXTRA_CAST_START to castStart,
                    EXTRA_NEXT_EPISODE_UID to nextEpisodeUid
                )
            )
        }

        /**
         * Queues one file of a download group (a playlist or its key); force puts it at the head
         * of the queue.
         */
        fun requestGroupDownload(
            fileId: String,
            fileUrl: String,
            fileName: String,
            group: String,
            headers: String?,
            groupSize: Long,
            androidLink: String,
            force: Boolean
        ) {
            // Puts no subtitle, thumbnail, cover or intro keys, so these fields are saved as "0",
            // null or false. The group size goes to the group table.
            startService(
                Constants.ACTION_START_DOWNLOAD_FILE, bundleOf(
                    EXTRA_FILE_ID to fileId,
                    EXTRA_URL to fileUrl,
                    EXTRA_NAME to fileName,
                    EXTRA_GROUP to group,
                    EXTRA_GROUP_SIZE to groupSize,
                    EXTRA_HEADERS to headers,
                    EXTRA_ANDROID_LINK to androidLink,
                    EXTRA_FORCE to force
                )
            )
        }

        /**
         * A pause also goes through a foreground start; if nothing is queued, the service starts
         * and stops again in onStartCommand.
         */
        fun pauseDownload(fileId: String, group: String?) {
            startService(
                Constants.ACTION_PAUSE_DOWNLOAD_FILE,
                bundleOf(EXTRA_FILE_ID to fileId, EXTRA_GROUP to group)
            )
        }

        /**
         * Called by a FileDownloader on every status report, from any thread; handled on the main
         * thread. Does nothing while the service is not running.
         */
        fun onDownloadProgress(fileId: String, downloadedBytes: Long, size: Long, group: String?, status: Int) {
            // Reports that arrive while no instance exists are lost, not queued.
            val service = instance ?: return
            // Posting moves the work to the main thread, since downloaders report from their own
            // threads.
            service.handler.post { service.onProgress(fileId, downloadedBytes, size, group, status) }
        }

        private fun startService(action: String, extras: android.os.Bundle) {
            // Uses the application context, so a request works from any caller without an
            // activity.
            val context = App.instance
            // Starts the service as a foreground service on newer platform versions, which is why
            // onStartCommand calls startForeground on every start.
            ContextCompat.startForegroundService(
                context,
                Intent(context, FileDownloadService::class.java).setAction(action).putExtras(extras)
            )
        }
    }
}
