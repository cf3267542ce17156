/*
 * Runs the download jobs from a title's download button: the quality chooser, FileDownloadService,
 * the Room table of downloads, the downloads screen and offline playback. chooseQuality returns
 * the service start intent the app asked for, and run hands it to a single ServiceController kept
 * in `service`, which is destroyed after each test. The database row, the file on disk and the
 * per-file flag in the global shared preferences are checked directly. That flag is set while the
 * file's header is hidden and cleared while the player has it open. setUp registers storage sizes,
 * injects the download manager and signs in before each test.
 */
package com.melvonex.app.download

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.melvonex.app.JobTest
import com.melvonex.app.R
import com.melvonex.app.app.App
import com.melvonex.app.app.AppIntent
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.features.download.DownloadQualityChooserDialog
import com.melvonex.app.features.download.FileDownloader
import com.melvonex.app.features.download.HlsDownloadManager
import com.melvonex.app.features.download.downloadmanager.core.DownloadStatus
import com.melvonex.app.features.download.service.FileDownloadService
import com.melvonex.app.features.player.PlayerActivity
import com.melvonex.app.models.entities.PlayerDataSource
import com.melvonex.app.ui.activities.HomeActivity
import com.melvonex.app.ui.adapters.DownloadListAdapter
import com.melvonex.app.ui.fragments.DownloadsFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs

/** Download jobs from the title's download button: the download service, Room, the downloads screen, offline play. */
class DownloadJobsTest : JobTest() {

    /**
     * Read on each use, so it always returns the App instance of the current test.
     */
    private val app get() = App.instance
    /**
     * Null until the first run; set back to null when a test destroys the service itself.
     */
    private var service: ServiceController<FileDownloadService>? = null

    @Before
    fun setUpStorage() {
        // Robolectric's StatFs knows no volume until told (the app checks the external one, else the data one)
        storage(100_000)
        // a process-wide singleton injected once a process: a new App (a new process) injects it again
        app.appComponent!!.injectDownloadManager(HlsDownloadManager.getInstance())
        signIn()
    }

    @After
    fun stopService() {
        service?.destroy()
    }

    private fun storage(blocks: Int) {
        for (volume in listOf(Environment.getExternalStorageDirectory(), Environment.getDataDirectory())) {
            // Total, free and available blocks are all the same count, so storage(0) leaves no
            // free space.
            ShadowStatFs.registerStats(volume, blocks, blocks, blocks)
        }
    }

    /** The title's download button, then the quality at [index] in the chooser; gives the download service's start. */
    private fun chooseQuality(uid: String, index: Int): Intent? {
        // openDetail comes from JobTest and shows the title's detail fragment.
        val fragment = openDetail(uid)
        fragment.requireView().findViewById<View>(R.id.action_download).performClick()
        waitFor("quality chooser") { ShadowDialog.getLatestDialog() is DownloadQualityChooserDialog }
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).recyclerView
        waitFor("qualities") { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // Null when the app starts no download service, for example when storage is too low.
        return nextService()
    }

    /**
     * Drains started services until it finds the download service's intent; other starts are
     * dropped, and the sequence ends with null when the queue is empty.
     */
    private fun nextService(): Intent? = generateSequence { shadowOf(app).nextStartedService }
        .firstOrNull { it.component?.className == FileDownloadService::class.java.name }

    /** Hands a start the app asked for to the (one) running download service. */
    private fun run(start: Intent) {
        // The first start builds and creates the service; later starts reuse the same instance
        // with the new intent.
        service = service?.withIntent(start) ?: Robolectric.buildService(FileDownloadService::class.java, start).create()
        service!!.startCommand(0, 1)
    }

    /**
     * The status and progress columns read with raw SQL, or null when the table has no row for the
     * id.
     */
    private fun row(fileId: String): Pair<Int, Int>? =
        app.mAppDatabase.openHelper.readableDatabase.query("SELECT st, download_process FROM new_downloads WHERE i = ?", arrayOf(fileId))
            .use { if (it.moveToFirst()) it.getInt(0) to it.getInt(1) else null }

    private fun file(fileId: String) = FileDownloader.getDownloadFile(fileId, null, false)

    private fun downloaded(uid: String, index: Int): String {
        val start = chooseQuality(uid, index)!!
        run(start)
        val fileId = start.getStringExtra("extra_file_id")!!
        // A finished download has SUCCESS status in its row and its flag set, meaning its header
        // is hidden.
        waitFor("$fileId downloaded") { row(fileId)?.first == DownloadStatus.SUCCESS && app.globalSharedPref.getBoolean(fileId, false) }
        return fileId
    }

    private fun downloadsScreen(): DownloadsFragment {
        // Home opened on the downloads screen, through the app's own intent for it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, AppIntent.createDownloadsIntent()).setup().get()
        waitFor("downloads screen") { home.supportFragmentManager.fragments.any { it is DownloadsFragment } }
        return home.supportFragmentManager.fragments.first { it is DownloadsFragment } as DownloadsFragment
    }

    /**
     * Maps each listed download's file id to its status; empty while the adapter is not set yet.
     */
    private fun states(screen: DownloadsFragment) = screen.mAdapter?.mItems.orEmpty().associate { it.fileId to it.status }

    /** The listed download's row. */
    private fun holder(screen: DownloadsFragment, fileId: String): DownloadListAdapter.ViewHolder {
        val list = screen.mRecyclerView!!
        // A file id that is not listed gives position -1, so the wait times out instead of
        // returning a row.
        val position = screen.mAdapter!!.mItems.indexOfFirst { it.fileId == fileId }
        waitFor("row $fileId") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position) as DownloadListAdapter.ViewHolder
    }

    /** Clicks the listed download's row, or the view [id] in it. */
    private fun click(screen: DownloadsFragment, fileId: String, id: Int? = null) {
        val row = holder(screen, fileId).itemView
        (if (id == null) row else row.findViewById(id)).performClick()
    }

    @Test
    fun downloadFromTheTitleThroughTheService() {
        val start = chooseQuality("m1", 0)!!
        val fileId = start.getStringExtra("extra_file_id")!!
        // The file id is built from the uid and the chosen quality: m1 at 480 gives "m1_480.mp4".
        assertEquals("m1_480.mp4", fileId)
        run(start)
        // one main-thread task at a time: the progress notification is replaced once the service stops
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val main = shadowOf(Looper.getMainLooper())
        var progress = false
        // The loop runs for at most 10 seconds.
        val end = System.currentTimeMillis() + 10_000
        while (server.downloadFinishes().isEmpty() && System.currentTimeMillis() < end) {
            // Running one task at a time lets the notifications be checked between tasks; sleeping
            // while idle lets the download threads work.
            if (main.isIdle) Thread.sleep(20) else main.runOneTask()
            progress = progress || notifications.allNotifications.any { it.extras.getInt(Notification.EXTRA_PROGRESS_MAX) == 100 }
        }
        assertEquals(listOf("m1"), server.downloadFinishes())
        assertEquals(DownloadStatus.SUCCESS to 100, row(fileId))
        assertTrue(progress)
        // the stand-in's file, stored with its first 1024 bytes hidden (FileDownloadReceiver)
        assertTrue(server.requests().contains("GET /media/m1/480/video.mp4"))
        // The file keeps the served length; only the content of its first 1024 bytes changes.
        assertEquals(39480L, file(fileId).length())
        assertTrue(file(fileId).readBytes().take(1024).all { it == 0.toByte() })
    }

    @Test
    fun downloadsScreenListsPausesResumesAndDeletes() {
        val finished = downloaded("m1", 0)
        // Queued while nothing runs them: e1 at the first quality, then m1 at the second.
        val head = chooseQuality("e1", 0)!!
        val queued = chooseQuality("m1", 1)!!
        val queuedId = queued.getStringExtra("extra_file_id")!!
        // the service takes both (the second waits behind the first) and the system stops it at once
        service!!.get().apply {
            onStartCommand(head, 0, 2)
            onStartCommand(queued, 0, 3)
            // Called directly on the instance, so the controller is not told; clearing `service`
            // keeps @After from destroying it again and makes the next run build a new service.
            onDestroy()
        }
        service = null
        val screen = downloadsScreen()
        waitFor("list") { states(screen).size == 3 }
        // what it was fetching is queued again when the app's download table opens (FileDownloadDatabase)
        assertEquals(mapOf(finished to DownloadStatus.SUCCESS, head.getStringExtra("extra_file_id") to DownloadStatus.QUEUED,
            queuedId to DownloadStatus.QUEUED), states(screen))
        // a row's size label as progress comes in: the quality, then what has arrived of the total (Mb)
        val queuedRow = holder(screen, queuedId)
        // The first argument is a percentage of the second, a size in Mb.
        queuedRow.setDownloadProgress(50, 800)
        queuedRow.setDownloadProgress(75, 800)
        // 75% of 800 is 600, shown after the quality label 720.
        assertEquals("720 / 600/800 Mb", queuedRow.itemView.findViewById<TextView>(R.id.download_item_file_size_tv).text.toString())

        // what the row menu's delete does once confirmed (while nothing is downloading)
        screen.mPresenter.onDeleteFromGalleryClicked(screen.mAdapter!!.mItems.first { it.fileId == finished })
        waitFor("deleted") { finished !in states(screen) }
        // Deleting removes both the table row and the file.
        assertNull(row(finished))
        assertFalse(file(finished).exists())

        // The status icon of a queued download starts the service to pause it; the same icon then
        // resumes it.
        click(screen, queuedId, R.id.download_item_file_status_iv)
        run(nextService()!!)
        waitFor("paused") { row(queuedId)?.first == DownloadStatus.PAUSED && states(screen)[queuedId] == DownloadStatus.PAUSED }
        click(screen, queuedId, R.id.download_item_file_status_iv)
        run(nextService()!!)
        waitFor("resumed to the end") { states(screen)[queuedId] == DownloadStatus.SUCCESS }
        assertTrue(FileDownloader.fileExistsInDownload(queuedId, null, false))
    }

    @Test
    fun finishedDownloadPlaysOfflineAndStaysLockedAtRest() {
        val fileId = downloaded("m1", 0)
        val screen = downloadsScreen()
        waitFor("list") { states(screen)[fileId] == DownloadStatus.SUCCESS }
        click(screen, fileId)
        waitFor("player") { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        // The row's tap hands the player the local file's path.
        assertEquals(file(fileId).path, started.getParcelableExtra<PlayerDataSource>(PlayerActivity.EXTRA_PLAYER_DATA_SOURCE)!!.extractorSrc)
        playAndRelease(started, fileId)

        // The same playback through a view link that carries the file id and movie name.
        playAndRelease(Intent(Intent.ACTION_VIEW, Uri.parse("aparatkids://modernPlay?file_id=$fileId&movieName=m1")), fileId)
    }

    /** The player prepares the file's video; while it is open the file is whole (the stand-in's bytes); released, its header is hidden again. */
    private fun playAndRelease(intent: Intent, fileId: String) {
        // Takes any intent that opens the player, explicit or a view link.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        val view = player.get().findViewById<PlayerView>(R.id.player_view)
        // Waits until the player's media item points at the downloaded file.
        waitFor("playing the file") { view.player?.currentMediaItem?.playbackProperties?.uri?.path == file(fileId).path }
        // playUntil is a JobTest helper.
        playUntil("prepared") { view.player?.playbackState == Player.STATE_READY }
        assertEquals(480, (view.player as SimpleExoPlayer).videoFormat!!.height)
        // While the player has the file open, the flag is cleared and the file's first byte is as
        // served, not zero.
        assertFalse(app.globalSharedPref.getBoolean(fileId, true))
        assertEquals(0x47, file(fileId).readBytes()[0].toInt())
        // Destroying the player puts the header back into its hidden state and sets the flag
        // again.
        player.pause().stop().destroy()
        waitFor("encrypted again") { app.globalSharedPref.getBoolean(fileId, false) }
        assertEquals(0, file(fileId).readBytes()[0].toInt())
    }

    @Test
    fun expiredLinkIsRevalidatedWithTheStandIn() {
        val fileId = "m1_720.mp4"
        // A row inserted straight into Room with an expired link and stale "offact" data; no
        // service has run yet.
        app.mAppDatabase.fileDao().insertDownload(DownloadFileModel(fileId, server.baseUrl() + "media/m1/720/video.mp4",
            "Title (720)", null, """{"offact":"stale"}""", 0, 0, 0, 0, null, 0).apply { status = DownloadStatus.LINK_EXPIRED })
        val screen = downloadsScreen()
        waitFor("list") { states(screen)[fileId] == DownloadStatus.LINK_EXPIRED }
        click(screen, fileId, R.id.download_item_file_status_iv)
        // The status icon of an expired download asks for a service start only after the link has
        // been renewed.
        waitFor("download asked again") { shadowOf(app).peekNextStartedService() != null }
        run(nextService()!!)
        waitFor("downloaded with the new link") { states(screen)[fileId] == DownloadStatus.SUCCESS }
        // The renewal asks the server for m1's offact data.
        assertTrue(server.requests().any { it.startsWith("GET /api/fa/v1/movie/movie/movieoffact/uid/m1") })
        val stored = app.mAppDatabase.fileDao().getSuccessfulDownloadListById(fileId).single()
        // The stored additional info now holds the new offact value in place of the stale one.
        assertTrue(JSONObject(stored.additionalInfo!!).getString("offact") != "stale")
    }

    @Test
    fun tooLittleFreeStorageStopsTheDownload() {
        // No free blocks on either volume.
        storage(0)
        // With no space, no download service is started and the chooser's choice leads to a
        // dialog.
        assertNull(chooseQuality("m1", 0))
        assertEquals(app.getString(R.string.low_disk_space_for_download), (ShadowDialog.getLatestDialog() as MaterialDialog).titleView.text)
    }
}
