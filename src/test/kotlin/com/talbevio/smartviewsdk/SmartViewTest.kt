/*
 * Runs SmartViewHelper against the multiscreen classes on the test classpath. Services are put
 * into Search by hand. The helper discovers, connects, plays and controls, and HeardInteraction
 * writes each callback down as a line of text. The after extension clears that record, runs one
 * action, idles the main looper so posted callbacks arrive, and returns what was heard. Each
 * assertion thus checks the exact callbacks, and their order, for one step. The video player's own
 * call log then checks what was sent to the TV.
 */
package com.talbevio.smartviewsdk

import android.app.Application
import com.samsung.multiscreen.Error
import com.samsung.multiscreen.Search
import com.samsung.multiscreen.Service
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A screen's listener, as the app's interactors implement it: it writes down what it hears. */
class HeardInteraction : SmartViewInteraction {
    val heard = mutableListOf<String>()
    var devices: List<Service> = emptyList()

    override fun onCastStateChanged(newCastStates: CastStates) { heard += "cast $newCastStates" }
    override fun onConnectStateChanged(newConnectState: ConnectStates) { heard += "channel $newConnectState" }
    /**
     * The device list is kept apart from heard, so discovery updates never show in the per-step
     * lists.
     */
    override fun onDeviceListUpdated(currentDevicesList: List<Service>) { devices = currentDevicesList.toList() }
    override fun onNotSupportedDeviceSelected(service: Service) { heard += "not supported ${service.name}" }
    override fun onConnectFailed(connectionError: Error?) { heard += "connect failed" }
    override fun onPlayContentFailed(playError: Error?) { heard += "play failed" }
    override fun onPlayContentSuccess() { heard += "playing" }
    override fun onPlayerStateChanged(isPlaying: Boolean) { heard += "isPlaying $isPlaying" }
    override fun onStreamStarted(streamDuration: Int) { heard += "started $streamDuration" }
    override fun onStreamProgress(streamProgress: Int) { heard += "at $streamProgress" }
    override fun onStreamFinished() { heard += "finished" }
    /**
     * Buffering and initial-volume callbacks are ignored, so they never appear in the expected
     * lists.
     */
    override fun onBufferingStarted() {}
    override fun onBufferingCompleted() {}
    override fun onBufferingProgress(bufferingProgress: Int) {}
    override fun onMuteStateChanged(isMuted: Boolean) { heard += "muted $isMuted" }
    override fun onInitialVolume(initialVolume: Int, isMute: Boolean) {}
    override fun onVolumeChanged(volumeLevel: Int) { heard += "volume $volumeLevel" }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmartViewTest {

    private val tv = Service("Living room TV", "Samsung SmartTV")
    /**
     * The third argument false marks the service the helper reports as not supported.
     */
    private val oldTv = Service("Bedroom TV", "Samsung SmartTV", false)

    /**
     * Search is used through static calls, so services added here would stay for later tests
     * unless removed.
     */
    @After
    fun takeTheTvsAway() {
        Search.removeService(tv)
        Search.removeService(oldTv)
    }

    /**
     * Returns a copy, so the next step's clear() does not empty a list already returned.
     */
    private fun HeardInteraction.after(action: () -> Unit): List<String> {
        heard.clear()
        action()
        ShadowLooper.idleMainLooper()
        return heard.toList()
    }

    @Test
    fun findsConnectsPlaysAndControlsATv() {
        val helper = SmartViewHelper.getInstance(RuntimeEnvironment.getApplication())
        val screen = HeardInteraction()
        helper.addInteractionListener(screen)

        Search.addService(tv)
        Search.addService(oldTv)
        screen.after { helper.startDiscovery() }
        assertTrue(helper.isSearching())
        // Only the supported TV is listed.
        assertEquals(listOf(tv), screen.devices)

        assertEquals(listOf("cast CONNECTING", "not supported Bedroom TV", "cast DISCONNECTED"),
            screen.after { helper.connect(oldTv) })
        assertFalse(helper.isConnected())
        assertEquals(listOf("cast CONNECTING", "cast CONNECTED"), screen.after { helper.connect(tv) })
        assertTrue(helper.isConnected())

        // The app channel connects only at the first playContent, not at connect().
        assertEquals(listOf("channel CONNECTED", "playing", "isPlaying true"),
            screen.after { helper.playContent("http://media/m1/master.m3u8", "Movie One", "http://img/m1.jpg") })
        assertEquals(listOf("isPlaying false"), screen.after { helper.pause() })
        assertEquals(listOf("at 90000"), screen.after { helper.seekTo(90000) })
        assertEquals(listOf("volume 30"), screen.after { helper.setVolume(30) })
        assertEquals(listOf("muted true"), screen.after { helper.mute() })

        val player = tv.videoPlayers.single()
        // setDebug, the watermark and clearList go out before the first playContent, and seekTo is
        // sent in milliseconds.
        assertEquals(
            listOf(
                "setDebug false", "setPlayerWatermark https://www.media.example/public/public/images/footer/brand-logo.png",
                "clearList", "playContent http://media/m1/master.m3u8 Movie One http://img/m1.jpg",
                "pause", "seekTo 90000 MILLISECONDS", "setVolume 30", "mute"
            ),
            player.calls
        )

        // Stopping reports the cast disconnect, a paused state and the channel disconnect in that
        // order, and it also ends discovery and empties the service list.
        assertEquals(listOf("cast DISCONNECTED", "isPlaying false", "channel DISCONNECTED"),
            screen.after { helper.stopService() })
        assertFalse(helper.isConnected())
        assertFalse(helper.isSearching())
        assertTrue(helper.availableServicesList.isEmpty())
    }
}
