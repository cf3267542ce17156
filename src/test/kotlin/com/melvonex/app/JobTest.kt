package com.melvonex.app

import android.os.Looper
import com.melvonex.androidcore.commons.ServerAddress
import com.melvonex.app.app.AppIntent
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.ui.activities.VideoDetailsActivity
import com.melvonex.app.ui.fragments.VideoDetailsFragment
import com.melvonex.server.ContentServer
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What every job test starts from: the real App, the content stand-in with the server setting pointing at it, chuck's
 * provider (Robolectric installs no manifest provider by itself; NetModule's ChuckInterceptor writes to it), signed out.
 */
@RunWith(AppTestRunner::class)
abstract class JobTest {

    protected lateinit var server: ContentServer

    @Before
    fun startServer() {
        server = ContentServer.start()
        System.setProperty(ServerAddress.PROPERTY, server.baseUrl())
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.melvonex.app.chuck.provider")
        UserManager.signOut()
    }

    @After
    fun stopServer() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.stop()
    }

    /** The user as the login deep link leaves it in UserManager; AuthenticationInterceptor sends it as headers. */
    protected fun signIn() {
        val user = server.user()
        UserManager.login(user["luser"].asString, user["name"].asString, user["ltoken"].asString,
            jwtToken = user["jwt"].asString, userId = user["userid"].asString)
    }

    /** A title's detail as the app's movie deep link opens it, once the title and its rows are in. */
    protected fun openDetail(uid: String): VideoDetailsFragment {
        val activity = Robolectric.buildActivity(VideoDetailsActivity::class.java, AppIntent.createMovieIntent(uid, null, null)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("fragment_video_detail_tag") as VideoDetailsFragment
        waitFor("title $uid") { fragment.videoDetailsPresenter.isMovieLoaded && (fragment.mRecyclerView?.adapter?.itemCount ?: 0) > 0 }
        return fragment
    }

    /** Runs the main looper until [done], letting the IO threads answer in between; fails after 10 s. */
    protected fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
