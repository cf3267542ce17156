/*
 * Casts a title from its detail screen to two kinds of device. The Samsung test registers a TV
 * with the multiscreen Search before the app looks for devices, and removes it after each test. It
 * then drives device listing, connection, the play button and the control dialog, and compares the
 * player's recorded calls. The Chromecast test replaces the cast framework with shadows that all
 * hand out the Chromecast object's instances. Every media load and the progress listener therefore
 * land in that object for the asserts.
 */
package com.melvonex.app.player

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.mediarouter.media.MediaRouteSelector
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status
import com.melvonex.app.JobTest
import com.melvonex.app.R
import com.melvonex.app.config.AppSettings
import com.melvonex.app.features.player.ContinueWatchingDialog
import com.melvonex.app.features.splash.SplashActivity
import com.melvonex.app.ui.activities.ExpandedControlsActivity
import com.samsung.multiscreen.Search
import com.samsung.multiscreen.Service
import com.talbevio.smartviewsdk.SmartViewHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Casting a title from its detail: a Samsung TV on the multiscreen stand-in's network, a Chromecast on the cast framework. */
class CastJobsTest : JobTest() {

    /**
     * One Service instance is kept for the whole test. The connection check compares against it,
     * and its videoPlayers hold the calls being asserted.
     */
    private val tv = Service("Living room", "Samsung TV")

    @After
    fun unplugTv() = Search.removeService(tv)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun samsungTvIsListedConnectedAndPlaysTheCastLinkUnderTheControlDialog() {
        Search.addService(tv)
        Robolectric.buildActivity(SplashActivity::class.java).setup() // the config enables Samsung cast
        waitFor("config") { AppSettings.appConfigApiResponse != null }
        val fragment = openDetail("m1")
        fragment.requireView().findViewById<View>(R.id.action_cast).performClick()
        val devices = fragment.requireView().findViewById<RecyclerView>(R.id.bottomsheet_view_devices_rv)
        waitFor("TV listed") { devices.adapter?.itemCount == 1 }
        // A RecyclerView creates view holders only on layout, so it is measured and laid out by
        // hand before position 0 can be found.
        devices.measure(0, 0); devices.layout(0, 0, 1000, 1000)
        devices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("connected") { SmartViewHelper.getInstance(fragment.requireContext().applicationContext).connectedService == tv }

        devices.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.smartview_item_play_btn).performClick()
        val fm = fragment.requireActivity().supportFragmentManager
        waitFor("control dialog") { (fm.findFragmentByTag("SmartViewControlDialog") as DialogFragment?)?.dialog?.isShowing == true }
        // The cast link is fetched per device type, and the request's last path segment names
        // smartview.
        assertTrue(server.requests().any { "/etc/api/movie/uid/m1/" in it && it.endsWith("/detdevinfo/smartview") })
        val player = tv.videoPlayers.last()
        // The player's call log is passed as the failure message, so a mismatch shows every call
        // made.
        assertTrue(player.calls.toString(), player.calls.any { it.startsWith("playContent " + server.baseUrl() + "media/m1/master.m3u8") })

        val control = fm.findFragmentByTag("SmartViewControlDialog") as DialogFragment
        val playPause = control.requireView().findViewById<View>(R.id.play_pause_view)
        // Idling after each action runs the posted work, so the calls reach the player in the
        // order the final assert expects.
        playPause.performClick(); idle()
        val seekBar = control.requireView().findViewById<SeekBar>(R.id.stream_seek_bar)
        // Setting progress does not fire onStopTrackingTouch, which is what sends the seek, so the
        // listener is called directly.
        seekBar.progress = 40
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        playPause.performClick(); idle()
        control.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        idle()
        val calls = player.calls
        // Only calls from the first "play" onward are compared, which leaves out playContent and
        // anything before it. A progress of 40 goes out as a 40 ms seek.
        assertEquals(listOf("play", "seekTo 40 MILLISECONDS", "pause", "volumeUp"), calls.subList(calls.indexOf("play"), calls.size))
    }

    @Test
    @Config(shadows = [ShadowCastContext::class, ShadowSessionManager::class, ShadowSession::class, ShadowCastSession::class,
        ShadowRemoteMediaClient::class, ShadowMiniControllerFragment::class])
    /**
     * The shadows route every cast framework lookup to Chromecast, so the app finds a connected
     * session without Play services.
     */
    fun chromecastSessionIsLoadedWithTheTitlesMedia() {
        Robolectric.buildActivity(SplashActivity::class.java).setup() // the config enables Chromecast
        waitFor("config") { AppSettings.appConfigApiResponse != null }
        val fragment = openDetail("m1")
        fragment.requireView().findViewById<View>(R.id.action_cast).performClick()
        val castPlay = fragment.requireView().findViewById<View>(R.id.bottomsheet_view_devices_chromecast_play_btn)
        castPlay.performClick()
        waitFor("media loaded") { Chromecast.loads.isNotEmpty() }

        assertTrue(server.requests().any { "/etc/api/movie/uid/m1/" in it && it.endsWith("/detdevinfo/chromecast") })
        val request = Chromecast.loads.single()
        val media = request.mediaInfo!!
        val movie = fragment.videoDetailsPresenter.movie
        // contentId carries the same master playlist URL that the Samsung test plays.
        assertEquals(server.baseUrl() + "media/m1/master.m3u8", media.contentId)
        assertEquals(movie.movie_title, media.metadata!!.getString(MediaMetadata.KEY_TITLE))
        assertEquals(movie.movie_img_b, media.metadata!!.images.single().url.toString())
        // Subtitle tracks are expected in fa, en order, with one VTT URL each.
        assertEquals(listOf("fa", "en").map { server.baseUrl() + "media/m1/sub/$it.vtt" }, media.mediaTracks!!.map { it.contentId })
        assertEquals(0L, request.currentTime)

        // The listener takes progress and duration in milliseconds. 754000 ms is 754 s, which the
        // title must keep as its last watched position in seconds.
        Chromecast.progress!!.onProgressUpdated(754_000, 720_000) // the TV played 12:34, then stopped
        waitFor("position kept") { movie.watch_action?.lastWatchedPositionSec == 754L }
        castPlay.performClick()
        val fm = fragment.requireActivity().supportFragmentManager
        // The second play finds the saved position and asks whether to resume before loading.
        waitFor("resume asked") { fm.findFragmentByTag(ContinueWatchingDialog.TAG) != null }
        val resume = (fm.findFragmentByTag(ContinueWatchingDialog.TAG) as DialogFragment).dialog as MaterialDialog
        resume.getActionButton(DialogAction.POSITIVE).performClick()
        waitFor("media reloaded") { Chromecast.loads.size == 2 }
        // Accepting the resume reloads from the kept position: 754 s back in milliseconds, 754000.
        assertEquals(754_000L, Chromecast.loads[1].currentTime)

        // A second title opened while a session is connected and loaded. Its cast button opens the
        // expanded controls instead of the device sheet.
        val second = openDetail("m2") // a second title, while m1 plays on the connected session
        second.requireView().findViewById<View>(R.id.action_cast).performClick()
        assertEquals(ExpandedControlsActivity::class.java.name, shadowOf(second.requireActivity()).nextStartedActivity.component!!.className)
    }
}

/** A Chromecast with a connected session, as the cast framework would hand it to the app (the test's device). */
object Chromecast {
    /**
     * Every load request, in order. getMediaInfo reads the last one.
     */
    val loads = mutableListOf<MediaLoadRequestData>()
    /**
     * Set by addProgressListener. It stays null until the app registers a listener.
     */
    var progress: RemoteMediaClient.ProgressListener? = null
    /**
     * Lazy, so each instance is built once and every shadow returns the same object.
     */
    val context: CastContext by lazy { make(CastContext::class.java) }
    val sessionManager: SessionManager by lazy { make(SessionManager::class.java) }
    val session: CastSession by lazy { make(CastSession::class.java) }
    val client: RemoteMediaClient by lazy { make(RemoteMediaClient::class.java) }

    /** The framework's objects need Play services to be built: made bare, with their shadow attached. */
    private fun <T> make(type: Class<T>): T {
        // allocateInstance creates the object without running any constructor, so no Play services
        // code runs. $$robo$init is the hook that Robolectric's instrumentation adds to set up an
        // instance's shadow. The shadowed methods are reached only once it has run.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val made = type.cast(unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type))
        type.getDeclaredMethod("\$\$robo\$init").apply { isAccessible = true }.invoke(made)
        return made
    }
}

@Implements(CastContext::class)
class ShadowCastContext {
    @Implementation fun getSessionManager() = Chromecast.sessionManager
    /**
     * An empty selector, so route discovery looks for nothing. The app works only with the session
     * that is already connected.
     */
    @Implementation fun getMergedSelector(): MediaRouteSelector = MediaRouteSelector.EMPTY
    @Implementation fun getCastOptions(): CastOptions { // from the provider the manifest names, as the framework reads them
        val app = RuntimeEnvironment.getApplication()
        val meta = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        // The manifest meta-data key is the one the cast framework reads. The !! fails the test if
        // the manifest lacks it.
        val provider = Class.forName(meta.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")!!)
        return (provider.getDeclaredConstructor().newInstance() as OptionsProvider).getCastOptions(app)
    }

    companion object {
        @JvmStatic @Implementation fun getSharedInstance(context: Context) = Chromecast.context
    }
}

@Implements(SessionManager::class)
class ShadowSessionManager {
    /**
     * Listeners are dropped, so session events never fire and the app learns the session state
     * only from getCurrentCastSession.
     */
    @Implementation fun addSessionManagerListener(listener: SessionManagerListener<*>, type: Class<*>) {}
    @Implementation fun getCurrentCastSession() = Chromecast.session
}

@Implements(Session::class)
open class ShadowSession {
    /**
     * Every session reports connected, so the app treats the device as already available for
     * casting.
     */
    @Implementation fun isConnected() = true
}

@Implements(CastSession::class)
class ShadowCastSession : ShadowSession() {
    @Implementation fun getRemoteMediaClient() = Chromecast.client
}

@Implements(RemoteMediaClient::class)
class ShadowRemoteMediaClient {
    /**
     * Only the latest listener is kept and the period is ignored. Updates come only when the test
     * calls the listener itself.
     */
    @Implementation fun addProgressListener(listener: RemoteMediaClient.ProgressListener, periodMs: Long): Boolean {
        Chromecast.progress = listener
        return true
    }
    @Implementation fun getMediaInfo(): MediaInfo? = Chromecast.loads.lastOrNull()?.mediaInfo
    @Implementation fun isPlaying() = false
    @Implementation fun isPaused() = false
    @Implementation fun isBuffering() = false
    /**
     * Records the request and returns an already completed success result, so code waiting on the
     * load goes on without a device.
     */
    @Implementation fun load(request: MediaLoadRequestData): PendingResult<RemoteMediaClient.MediaChannelResult> {
        Chromecast.loads += request
        return PendingResults.immediatePendingResult<RemoteMediaClient.MediaChannelResult>(object : RemoteMediaClient.MediaChannelResult {
            override fun getStatus() = Status.RESULT_SUCCESS
            override fun getCustomData(): JSONObject? = null
            override fun getMediaError(): MediaError? = null
        })
    }
}

/** The framework's mini controller draws from a live media channel; here it shows nothing. */
@Implements(MiniControllerFragment::class)
class ShadowMiniControllerFragment {
    @Implementation fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? = null
}
