/*
 * Checks that user actions and install data reach each analytics and attribution SDK. Robolectric
 * shadows declared here and in the analysis package replace the SDKs' sending methods with
 * recorders. The two referrer receivers and Branch's event logging all append to one shared
 * referrers list, so its order shows which ran. setUp empties that list and the Adjust and
 * Firebase recorders before every test. Tests that depend on the app config edit the test server's
 * data object through reflection before any screen loads it, then wait for the setting it drives
 * to turn on.
 */
package com.melvonex.app.notify

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.adjust.sdk.AdjustReferrerReceiver
import com.google.gson.JsonObject
import com.melvonex.android.analysis.RecordingAdjust
import com.melvonex.app.JobTest
import com.melvonex.server.ContentServer
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.core.platform.SabaWebView
import com.melvonex.app.features.splash.SplashActivity
import com.melvonex.app.features.tracking.TrackingSettings
import com.melvonex.app.ui.activities.BrowseActivity
import io.branch.referral.util.BranchEvent
import com.google.android.gms.analytics.GoogleAnalytics
import com.melvonex.android.analysis.RecordingFirebaseAnalytics
import com.melvonex.app.ui.activities.VideoDetailsActivity
import com.melvonex.app.ui.fragments.VideoDetailsFragment
import com.google.gson.JsonParser
import com.melvonex.app.features.search.SearchItem
import com.melvonex.app.ui.activities.HomeActivity
import com.melvonex.app.config.AppSettings
import com.webengage.sdk.android.WebEngage
import com.melvonex.app.features.tracking.InstallReferrerService
import io.adtrace.sdk.AdTrace
import io.branch.referral.InstallListener
import ir.metrix.sdk.Metrix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Adjust's and Branch's referrer receivers, recording the referrer they are given. */
@Implements(AdjustReferrerReceiver::class)
class RecordingAdjustReferrerReceiver {
    /**
     * Replaces the SDK's own onReceive, so the broadcast only leaves a trace here. The "adjust:"
     * prefix lets one list hold every receiver's record.
     */
    @Implementation
    fun onReceive(context: Context, intent: Intent) {
        referrers += "adjust:" + intent.getStringExtra("referrer")
    }
    /**
     * Shared by all three shadows and never cleared by them. It lives in a companion object across
     * tests, which is why setUp empties it.
     */
    companion object { val referrers = mutableListOf<String>() }
}

@Implements(InstallListener::class)
class RecordingBranchInstallListener {
    @Implementation
    fun onReceive(context: Context, intent: Intent) {
        RecordingAdjustReferrerReceiver.referrers += "branch:" + intent.getStringExtra("referrer")
    }
}

/** Branch's event logging, recording the event's name instead of sending it. */
@Implements(BranchEvent::class)
class RecordingBranchEvent {
    @Implementation
    fun logEvent(context: Context): Boolean {
        // Appends the fixed marker "branch-event" to the shared list and reports success. The
        // sign-up test expects the list to stay empty, which shows no Branch event was logged
        // there.
        RecordingAdjustReferrerReceiver.referrers += "branch-event"
        return true
    }
}

/**
 * These shadows apply to every test in the class, so no test here reaches the real receivers,
 * Branch event logging, Adjust or Firebase Analytics.
 */
@Config(shadows = [RecordingAdjustReferrerReceiver::class, RecordingBranchInstallListener::class, RecordingAdjust::class,
    RecordingBranchEvent::class, RecordingFirebaseAnalytics::class])
class TrackingTest : JobTest() {

    @Before
    fun setUp() {
        // The recorders are companion-object lists that outlive a single test, so each test starts
        // by emptying them.
        RecordingAdjustReferrerReceiver.referrers.clear()
        RecordingAdjust.tokens.clear()
        RecordingFirebaseAnalytics.events.clear()
    }

    @Test
    fun openingSearchingViewingAndPlayingReachTheTrackers() {
        // Each recorded event pairs a name with its parameters, which are read back with
        // getString.
        val events = RecordingFirebaseAnalytics.events
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.mPresenter.performSearch("dino")
        home.findViewById<ViewPager>(R.id.main_fragment_vp).currentItem = 1
        val detail = Robolectric.buildActivity(VideoDetailsActivity::class.java, AppIntent.createMovieIntent("m1", "Dino", "")).setup().get()
        // The detail screen logs content_view asynchronously, so the test waits for it before
        // pressing play.
        waitFor("content view") { events.any { it.first == "content_view" } }
        (detail.supportFragmentManager.fragments.single { it is VideoDetailsFragment } as VideoDetailsFragment).onPlayOrPayClicked(null)
        waitFor("play event") { events.any { it.first == "play_video" } }

        // Filtering to the four tracked names keeps other events out of the comparison, but their
        // relative order must still match: app_open, then search, then content_view, then
        // play_video.
        assertEquals(listOf("app_open", "search", "content_view", "play_video"),
            events.map { it.first }.filter { it in listOf("app_open", "search", "content_view", "play_video") })
        assertEquals("dino", events.first { it.first == "search" }.second.getString("search_term"))
        assertEquals("m1", events.first { it.first == "content_view" }.second.getString("item_id"))
        assertEquals("m1", events.first { it.first == "play_video" }.second.getString("item_id"))
        // In an Analytics hit, &t is the hit type and &cd is the screen name.
        assertTrue(GoogleAnalytics.getInstance(home).sentHits.any { it["&t"] == "screenview" && it["&cd"] == "CATEGORY" })
    }

    @Test
    fun installReferrerReachesEverySdkReceiverAfterTheConfig() {
        val app = RuntimeEnvironment.getApplication()
        // setPackage makes this an explicit broadcast to the app's own receiver.
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName)
            .putExtra("referrer", "utm_source=shop"))
        // Idling the main looper delivers the broadcast. Its receiver only starts
        // InstallReferrerService, which the test then builds and runs itself.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(InstallReferrerService::class.java.name, started.component!!.className)

        Robolectric.buildService(InstallReferrerService::class.java, started).create().startCommand(0, 1)
        // Waits on AdTrace's referrer list. The asserts that follow expect every other SDK to have
        // been handed the referrer by then.
        waitFor("referrer") { AdTrace.getReferrers().isNotEmpty() }
        // The service must have requested the app config, and only requests under /api/ are
        // matched.
        assertTrue(server.requests().any { it.startsWith("GET /api/") && "/v1/app/config/config/v/4.6.2/" in it })
        // Adjust's receiver must have run before Branch's, because the shared list keeps call
        // order.
        assertEquals(listOf("adjust:utm_source=shop", "branch:utm_source=shop"), RecordingAdjustReferrerReceiver.referrers)
        assertEquals(listOf("utm_source=shop"), Metrix.getInstance().referrers)
        assertEquals(listOf("utm_source=shop"), AdTrace.getReferrers())
    }

    @Test
    fun signUpEventReachesTheTrackersTheConfigEnables() {
        // The server's data field is private, so reflection reaches the live JsonObject. Edits
        // made to it show up in later config responses.
        val data = ContentServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(server) as JsonObject
        data.getAsJsonObject("config").getAsJsonObject("appConfig").apply {
            addProperty("adjustEnable", true)
            addProperty("metrixEnable", true)
        }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash screen loads the config. Both flags must be set in TrackingSettings before
        // the page sends its event.
        waitFor("config") { TrackingSettings.isAdjustEnabled && TrackingSettings.isMetrixEnabled }

        val browse = Robolectric.buildActivity(BrowseActivity::class.java,
            AppIntent.createWebViewIntent(server.baseUrl() + "pay/gold", "Buy")).setup().get()
        val webView = browse.findViewById<SabaWebView>(R.id.fragment_webview_wb)
        // Calling the bridge object directly uses the same entry point that page JavaScript
        // reaches under JS_INTERFACE_NAME.
        val page = shadowOf(webView).getJavascriptInterface(SabaWebView.JS_INTERFACE_NAME) as SabaWebView.JavaScriptInterface
        // One payload holds a key for each of four trackers. Only the trackers the config enabled
        // (Adjust and Metrix) may send, so AdTrace records nothing and Branch adds no marker.
        page.eventToast("""{"adjustKey":{"type":"event","key":"su-adj"},"metrixKey":{"type":"event","key":"su-mtx"},
            "adtraceKey":{"type":"event","key":"su-adt"},"branchKey":{"type":"event","key":"su-br"}}""")
        waitFor("metrix event") { Metrix.getInstance().events.isNotEmpty() }
        assertEquals(listOf("su-adj"), RecordingAdjust.tokens)
        assertEquals(listOf("su-mtx"), Metrix.getInstance().events)
        assertTrue(AdTrace.getTrackedEvents().isEmpty())
        assertTrue(RecordingAdjustReferrerReceiver.referrers.isEmpty())
    }

    @Test
    fun webEngageGetsOnlyTheListedEventsWithTheTitlesData() {
        val data = ContentServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(server) as JsonObject
        // enableSDK turns the SDK on and events is the allow-list. search_select is the only
        // listed event, so any other event from the presenter calls below is expected to be
        // dropped.
        data.getAsJsonObject("config").add("webengage", JsonParser.parseString("""{"enableSDK":true,"events":["search_select"],"data":{}}"""))
        // WorkManager runs the worker once the network is validated and the battery is not low
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network is given the VALIDATED capability, and a sticky battery broadcast at
        // level 90 of scale 100 keeps the battery-not-low constraint met.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor("config") { AppSettings.isWebEngageEnabled }
        home.mPresenter.onSearchResultScrolled("dino")
        home.mPresenter.onSearchResultSelected("dino", SearchItem("m1", "Dino", null, null, null, null, null, null, null, null))
        val analytics = WebEngage.get().analytics()
        waitFor("webengage events") { analytics.trackedEvents.size >= 2 }
        // Extra time so that a late, unlisted event would also appear before the list is checked
        // for its exact contents.
        Thread.sleep(500)
        // app_version is always sent, though it names no title
        assertEquals(listOf("app_version", "search_select"), analytics.trackedEvents.map { it.name }.sorted())
        val sent = analytics.trackedEvents.single { it.name == "search_select" }
        // movie_uid must carry the selected item's id. For movie_duration only the key's presence
        // is checked.
        assertEquals("m1", sent.attributes["movie_uid"])
        assertTrue(sent.attributes.containsKey("movie_duration"))
    }
}
