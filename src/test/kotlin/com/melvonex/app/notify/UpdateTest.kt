/*
 * Runs a forced app update from the config through the download to the install request. setUp
 * binds FileDownloader's service component to a real service instance so downloads run in the test
 * process. idleUntil advances the main looper's clock so its delayed callbacks fire. The test
 * edits the server's config to force an alert-style update, then accepts the offer and waits for
 * the ready-to-install dialog. Finally it checks the downloaded file and expects an APK install
 * intent and the home activity finishing.
 */
package com.melvonex.app.notify

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonObject
import com.liulishuo.filedownloader.services.FileDownloadService
import com.melvonex.app.JobTest
import com.melvonex.app.R
import com.melvonex.app.ui.activities.HomeActivity
import com.melvonex.server.ContentServer
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class UpdateTest : JobTest() {

    @Before
    fun setUp() {
        // Robolectric starts no bound service by itself: FileDownloader's service is bound to the real one
        val app = RuntimeEnvironment.getApplication()
        // The binder returned by the created service is registered for its component, so any
        // bindService call to it is connected straight away.
        val service = FileDownloadService.SeparateProcessService::class.java
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, service),
            Robolectric.buildService(service).create().get().onBind(Intent(app, service)))
    }

    /** FileDownloader posts its callbacks to the main looper with a delay: the looper's clock is moved on too. */
    private fun idleUntil(done: () -> Boolean) {
        // At most 200 rounds. Each round moves the looper clock 50 ms and sleeps the thread 50 ms,
        // so the wait gives up after roughly 10 s of each.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            // The real sleep gives the download threads time to progress between looper advances.
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun forcedFileUpdateIsDownloadedCheckedAndOfferedForInstall() {
        val data = ContentServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(server) as JsonObject
        // show_type "alert" selects the dialog form of the offer, and force_update is what the
        // following asserts check removes every way out of it.
        data.getAsJsonObject("config").getAsJsonObject("update").apply {
            addProperty("show_type", "alert")
            addProperty("force_update", true)
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        val offer = ShadowDialog.getLatestDialog() as MaterialDialog
        // forced: no cancel button and no way to dismiss it
        assertEquals(View.GONE, offer.getActionButton(DialogAction.NEGATIVE).visibility)
        assertFalse(shadowOf(offer).isCancelable)

        offer.getActionButton(DialogAction.POSITIVE).performClick()
        // once downloaded and its MD5 matches the config's, the update is offered for install
        val readyText = home.getString(R.string.update_ready_to_install)
        // The wait matches the latest dialog's content text. A null contentView gives the text
        // "null", so the loop keeps waiting.
        idleUntil { (ShadowDialog.getLatestDialog() as MaterialDialog).contentView?.text.toString() == readyText }
        val ready = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(readyText, ready.contentView!!.text.toString())
        val apk = File(home.externalCacheDir, "files/app-update.apk")
        assertTrue(apk.exists())

        ready.getActionButton(DialogAction.POSITIVE).performClick()
        val install = shadowOf(home).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // Launching the installer also finishes the home screen.
        assertTrue(home.isFinishing)
    }
}
