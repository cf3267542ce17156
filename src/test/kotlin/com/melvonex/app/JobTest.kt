/*
 * Gives every job test its own ContentServer, started before the test and stopped after it, and
 * hands the server's address to the app through a system property that stopServer clears.
 * Subclasses call signIn when they need a user and openDetail to reach a title's screen. They then
 * drive the app with waitFor or playUntil, which poll a condition while stepping Robolectric's
 * main looper, because server answers arrive on other threads and only take effect once the main
 * looper runs.
 */
package com.melvonex.app

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.os.Looper
import com.melvonex.androidcore.commons.ServerAddress
import com.melvonex.app.app.AppIntent
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.ui.activities.VideoDetailsActivity
import com.melvonex.app.ui.fragments.VideoDetailsFragment
import com.melvonex.server.ContentServer
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * What every job test starts from: the real App, the content stand-in with the server setting pointing at it, chuck's
 * provider (Robolectric installs no manifest provider by itself; NetModule's ChuckInterceptor writes to it), signed out,
 * and the device's H.264 decoder (Robolectric has none: ExoPlayer finds this one in the codec list and Robolectric's codec
 * shadow runs it, taking each frame in and handing an empty output buffer back).
 */
@RunWith(AppTestRunner::class)
abstract class JobTest {

    /**
     * This is set anew in startServer for every test, so reading it earlier throws.
     */
    protected lateinit var server: ContentServer

    @Before
    fun startServer() {
        server = ContentServer.start()
        // The property is set before any activity is built in the test, so every read of
        // ServerAddress.PROPERTY during the test gets this server's base URL.
        System.setProperty(ServerAddress.PROPERTY, server.baseUrl())
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.melvonex.app.chuck.provider")
        // Tests that need a user call signIn after this.
        UserManager.signOut()
        // Registers a decoder (not an encoder) for AVC with baseline profile, level 3.1 and the
        // flexible YUV420 format. addDecoder below attaches its behaviour by the same name, so the
        // two names must match.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(DECODER).setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(false)
                .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC) })
                .setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileBaseline; level = CodecProfileLevel.AVCLevel31 }))
                .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible)).build()).build())
        // The config uses 64 KiB input buffers and 64-byte output buffers, and the empty callback
        // leaves every output buffer untouched.
        ShadowMediaCodec.addDecoder(DECODER, ShadowMediaCodec.CodecConfig(64 * 1024, 64) { _, _ -> })
    }

    @After
    fun stopServer() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.stop()
    }

    /** The user as the login deep link leaves it in UserManager; AuthenticationInterceptor sends it as headers. */
    protected fun signIn() {
        val user = server.user()
        // Each field is read by key from the server's user JSON; a missing key gives null there,
        // and asString then throws.
        UserManager.login(user["luser"].asString, user["name"].asString, user["ltoken"].asString,
            jwtToken = user["jwt"].asString, userId = user["userid"].asString)
    }

    /** A title's detail as the app's movie deep link opens it, once the title and its rows are in. */
    protected fun openDetail(uid: String): VideoDetailsFragment {
        // setup() takes the activity through create, start and resume before the fragment is
        // looked up.
        val activity = Robolectric.buildActivity(VideoDetailsActivity::class.java, AppIntent.createMovieIntent(uid, null, null)).setup().get()
        // The fragment must be registered under this tag, otherwise findFragmentByTag returns null
        // and the cast fails.
        val fragment = activity.supportFragmentManager.findFragmentByTag("fragment_video_detail_tag") as VideoDetailsFragment
        // Both the presenter's loaded flag and at least one list row are needed; a missing list or
        // adapter counts as zero rows.
        waitFor("title $uid") { fragment.videoDetailsPresenter.isMovieLoaded && (fragment.mRecyclerView?.adapter?.itemCount ?: 0) > 0 }
        return fragment
    }

    /** Runs the main looper until [done], letting the IO threads answer in between; fails after 10 s. */
    protected fun waitFor(what: String, done: () -> Boolean) {
        // There are 200 rounds of idle, check and a 50 ms sleep, which bounds the wait at about 10
        // s plus looper time. A condition that is already true returns after a single idle.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Runs the main looper's clock in 100 ms steps until [done] (ExoPlayer's playback thread works on it); fails after 30 s. */
    protected fun playUntil(what: String, done: () -> Boolean) {
        // Unlike waitFor, the check comes before stepping. Each round moves the looper clock 100
        // ms while sleeping only 10 ms of real time, so 300 rounds give 30 s of looper time.
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private companion object {
        /**
         * This same name in addCodec and addDecoder ties the codec-list entry to its shadow
         * behaviour.
         */
        const val DECODER = "device.avc.decoder"
    }
}
