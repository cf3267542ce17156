/*
 * Tests the analytics module's event routing under Robolectric. Two shadows capture what would go
 * to Firebase Analytics and Adjust. A local HTTP server on a random port receives the HTTP
 * tracker's posts, and its address is published through the ServerAddress property. Each test
 * builds a handler with a fixed key and JWT, feeds maps to the callbacks, and checks the
 * recordings or the server queue. Remote config applied earlier in a test decides which trackers
 * later events reach.
 */
package com.melvonex.android.analysis

import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.melvonex.android.analysis.callbacks.AdjustTagManagerCallback
import com.melvonex.android.analysis.callbacks.BaseTagManagerCallback
import com.melvonex.android.analysis.callbacks.RemoteConfigCallback
import com.melvonex.android.analysis.callbacks.UserPropertySetterCallback
import com.melvonex.android.analysis.models.AnalysisInfo
import com.melvonex.android.analysis.models.AnalyticsPaymentInfo
import com.melvonex.androidcore.commons.ServerAddress
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Firebase Analytics, real but for logEvent, which is recorded here instead of being uploaded. */
@Implements(FirebaseAnalytics::class)
class RecordingFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        // Null params are stored as an empty Bundle, so assertions can read keys without null
        // checks.
        events += name to (params ?: Bundle())
    }

    companion object {
        /**
         * It lives in the companion, so it is shared by all shadow instances and kept across
         * tests; startSegmentino clears it before each test.
         */
        val events = mutableListOf<Pair<String, Bundle>>()
    }
}

/** Adjust, real but for trackEvent, which is recorded here (the SDK is never started in tests). */
@Implements(Adjust::class)
class RecordingAdjust {
    companion object {
        val tokens = mutableListOf<String>()

        @JvmStatic
        @Implementation
        fun trackEvent(event: AdjustEvent) {
            // The token is read by reflection from AdjustEvent's private eventToken field; if that
            // field is renamed, this throws NoSuchFieldException.
            tokens += AdjustEvent::class.java.getDeclaredField("eventToken").apply { isAccessible = true }.get(event) as String
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [RecordingFirebaseAnalytics::class, RecordingAdjust::class])
class AnalysisTest {

    /** What the local Segmentino received: path, Authorization header, JSON body. */
    private val received = LinkedBlockingQueue<Triple<String, String?, JSONObject>>()
    private lateinit var segmentino: HttpServer

    @Before
    fun startSegmentino() {
        segmentino = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        segmentino.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // The handler runs on the server's thread, so results reach the test through the
            // blocking queue, which poll waits on.
            received += Triple(exchange.requestURI.path, exchange.requestHeaders.getFirst("Authorization"), JSONObject(body))
            val answer = "{}".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        segmentino.start()
        // Each test gets a new port, so the property is set again before every handler is built.
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:${segmentino.address.port}/")
        RecordingFirebaseAnalytics.events.clear()
        RecordingAdjust.tokens.clear()
    }

    @After
    fun stopSegmentino() {
        System.clearProperty(ServerAddress.PROPERTY)
        segmentino.stop(0)
    }

    /**
     * Each test gets a fresh handler; "seg-key" shows up in the expected path and "seg-jwt" in the
     * Authorization header.
     */
    private fun handler() = AppEventsHandler().build(RuntimeEnvironment.getApplication())
        .applySegmentino("seg-key", "seg-jwt")

    /**
     * Builds the callbacks' trackers JSON; for example, trackers("segmentino") gives
     * {"trackers":["segmentino"]}.
     */
    private fun trackers(vararg names: String) = JSONObject().put("trackers", JSONArray(names.toList())).toString()

    private fun configs(usersOnly: Boolean) = """{"configs":{"segmentino_users_only":$usersOnly}}"""

    @Test
    fun appEventsReachFirebase() {
        val handler = handler()
        handler.onContentViewed("m1", mapOf("movie_type" to "film"))
        handler.purchase(
            AnalyticsPaymentInfo(null, "IRR", 0, 5000, null, "t-1", AnalyticsPaymentInfo.AnalyticsPaymentItems(7, "gold"))
        )

        val events = RecordingFirebaseAnalytics.events
        // After the content view, one purchase call yields two Firebase events, purchase and then
        // subscribe; the amount 5000 arrives as the string "5000".
        assertEquals(listOf("content_view", "purchase", "subscribe"), events.map { it.first })
        assertEquals("m1", events[0].second.getString("item_id"))
        assertEquals("film", events[0].second.getString("movie_type"))
        assertEquals("gold", events[1].second.getString(FirebaseAnalytics.Param.ITEM_NAME))
        assertEquals("5000", events[2].second.getString(FirebaseAnalytics.Param.VALUE))
        assertEquals("t-1", events[2].second.getString(FirebaseAnalytics.Param.TRANSACTION_ID))
    }

    @Test
    fun segmentinoTrackerPostsTheEventAndTheUser() {
        handler().logIn("u42")
        // Config has to be applied before the event; with the tracker off, nothing is posted.
        RemoteConfigCallback().execute(mutableMapOf("trackers" to trackers("segmentino"), "configs" to configs(false)))

        BaseTagManagerCallback().execute(
            mapOf("event" to "play", "trackers" to trackers("segmentino"), "uid" to "m1", "note" to "")
        )
        // poll waits up to ten seconds for the post made off the test thread, and !! turns a
        // timeout into a NullPointerException failure.
        val (eventPath, eventAuth, event) = received.poll(10, TimeUnit.SECONDS)!!
        assertEquals("/v1/accounts/seg-key/events", eventPath)
        assertEquals("bearer seg-jwt", eventAuth)
        assertEquals("u42", event.getString("userId"))
        assertEquals("play", event.getString("eventName"))
        // Only uid reaches eventData; event, trackers and the empty note are not forwarded.
        assertEquals("""{"uid":"m1"}""", event.getJSONObject("eventData").toString())
        // The timestamp is checked by shape only, to the millisecond with no zone suffix, because
        // its value depends on the clock.
        assertTrue(event.getString("eventTime").matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}""")))

        UserPropertySetterCallback().execute(
            mapOf("user_property" to """{"user_property":{"plan":"gold"}}""", "trackers" to trackers("segmentino"))
        )
        val (userPath, _, user) = received.poll(10, TimeUnit.SECONDS)!!
        assertEquals("/v1/accounts/seg-key/users", userPath)
        assertEquals("u42", user.getString("userId"))
        // The user post carries Points as the string "0", next to the attributes taken from
        // user_property.
        assertEquals("0", user.getString("Points"))
        assertEquals("gold", user.getJSONObject("attributes").getString("plan"))
    }

    @Test
    fun remoteConfigDecidesWhichTrackersGetEvents() {
        val handler = handler()
        handler.logIn(null)
        val play = mapOf("event" to "play", "trackers" to trackers("segmentino"), "uid" to "m1")

        // segmentino off: the event goes nowhere
        RemoteConfigCallback().execute(mutableMapOf("trackers" to trackers("pixel"), "configs" to configs(false)))
        // A config that lists pixel but not segmentino turns pixelEnabled on, and the next config
        // turns it off again.
        assertTrue(AnalysisInfo.pixelEnabled)
        BaseTagManagerCallback().execute(play)
        assertNull(received.poll(500, TimeUnit.MILLISECONDS))

        // segmentino on, but for signed-in users only: an anonymous event goes nowhere either
        RemoteConfigCallback().execute(
            mutableMapOf("trackers" to trackers("segmentino"), "configs" to configs(true))
        )
        assertFalse(AnalysisInfo.pixelEnabled)
        BaseTagManagerCallback().execute(play)
        assertNull(received.poll(500, TimeUnit.MILLISECONDS))

        // once the user signs in it is sent
        handler.logIn("u7")
        BaseTagManagerCallback().execute(play)
        // The same event map is reused; only the signed-in user has changed, and the post carries
        // that user's id.
        assertEquals("u7", received.poll(10, TimeUnit.SECONDS)!!.third.getString("userId"))
    }

    @Test
    fun adjustCallbackTracksEachValueAsAnEventToken() {
        handler()
        // Each map value is tracked as its own event token, in insertion order; the keys are not
        // recorded.
        AdjustTagManagerCallback().execute(mutableMapOf("purchase" to "abc123", "signup" to "def456"))
        assertEquals(listOf("abc123", "def456"), RecordingAdjust.tokens)
    }
}
