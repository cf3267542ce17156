package com.melvonex.app.player

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.app.JobTest
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.config.AppSettings
import com.melvonex.app.features.splash.SplashActivity
import com.melvonex.app.ui.activities.VideoDetailsActivity
import com.melvonex.app.ui.fragments.VideoDetailsFragment
import com.samsung.multiscreen.Search
import com.samsung.multiscreen.Service
import com.talbevio.smartviewsdk.SmartViewHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Casting a title from its detail: a Samsung TV on the multiscreen stand-in's network. */
class CastJobsTest : JobTest() {

    private val tv = Service("Living room", "Samsung TV")

    @After
    fun unplugTv() = Search.removeService(tv)

    private fun detail(uid: String): VideoDetailsFragment {
        val activity = Robolectric.buildActivity(VideoDetailsActivity::class.java, AppIntent.createMovieIntent(uid, null, null)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("fragment_video_detail_tag") as VideoDetailsFragment
        waitFor("title $uid") { fragment.videoDetailsPresenter.isMovieLoaded }
        return fragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun samsungTvIsListedConnectedAndPlaysTheCastLinkUnderTheControlDialog() {
        Search.addService(tv)
        Robolectric.buildActivity(SplashActivity::class.java).setup() // the config enables Samsung cast
        waitFor("config") { AppSettings.appConfigApiResponse != null }
        val fragment = detail("m1")
        fragment.requireView().findViewById<View>(R.id.action_cast).performClick()
        val devices = fragment.requireView().findViewById<RecyclerView>(R.id.bottomsheet_view_devices_rv)
        waitFor("TV listed") { devices.adapter?.itemCount == 1 }
        devices.measure(0, 0); devices.layout(0, 0, 1000, 1000)
        devices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("connected") { SmartViewHelper.getInstance(fragment.requireContext().applicationContext).connectedService == tv }

        devices.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.smartview_item_play_btn).performClick()
        val fm = fragment.requireActivity().supportFragmentManager
        waitFor("control dialog") { (fm.findFragmentByTag("SmartViewControlDialog") as DialogFragment?)?.dialog?.isShowing == true }
        assertTrue(server.requests().any { "/etc/api/movie/uid/m1/" in it && it.endsWith("/detdevinfo/smartview") })
        val player = tv.videoPlayers.last()
        assertTrue(player.calls.toString(), player.calls.any { it.startsWith("playContent " + server.baseUrl() + "media/m1/master.m3u8") })

        val control = fm.findFragmentByTag("SmartViewControlDialog") as DialogFragment
        val playPause = control.requireView().findViewById<View>(R.id.play_pause_view)
        playPause.performClick(); idle()
        val seekBar = control.requireView().findViewById<SeekBar>(R.id.stream_seek_bar)
        seekBar.progress = 40
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        playPause.performClick(); idle()
        control.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        idle()
        val calls = player.calls
        assertEquals(listOf("play", "seekTo 40 MILLISECONDS", "pause", "volumeUp"), calls.subList(calls.indexOf("play"), calls.size))
    }
}
