/*
 * Drives the app's start path from SplashActivity to the intro or home screen through StartApp.
 * All tests in the class share one ContentServer, started before the first test and stopped after
 * the last. Because the server is shared, its request list grows across tests, so the assertions
 * check that a request is present rather than counting requests. Tests that need the home screen
 * set AppSettings before launching, since whether the splash goes to the intro or to home follows
 * isIntroShown.
 */
package com.melvonex.app

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvonex.androidcore.commons.ServerAddress
import com.melvonex.app.config.AppSettings
import com.melvonex.app.features.auth.LoginActivity
import com.melvonex.app.intro.view.IntroActivity
import com.melvonex.app.ui.activities.HomeActivity
import com.melvonex.app.ui.fragments.MyMoviesFragment
import com.melvonex.server.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The start path through the manifest's App and SplashActivity, with the content stand-in (as StartApp runs it). */
@RunWith(AppTestRunner::class)
class StartTest {

    @Test
    fun firstRunLoadsTheConfigThenShowsTheIntro() {
        val splash = StartApp.launch()
        // next returns the activity that the given one starts, waiting at most 20 000 ms here.
        val intro = StartApp.next(splash, 20_000).get()

        assertTrue(intro is IntroActivity)
        // The exact config path, including language fa and version 4.6.2, must be among the
        // requests the shared server has recorded.
        assertTrue(server.requests().contains("GET /api/fa/v1/app/config/config/v/4.6.2/devicetype/android"))
        assertEquals("fa", AppSettings.appConfigApiResponse!!.appConfig!!.lang)
        // The stored login URL starts with this server's address, which shows that the config came
        // from it.
        assertTrue(AppSettings.loginUrl!!.startsWith(server.baseUrl()))
        assertTrue(StartApp.texts(intro).contains("فیلم و انیمیشن برای بچه‌ها"))
    }

    @Test
    fun laterRunShowsHomeWithTheRowsOfTag1() {
        // Marking the intro as seen makes the splash go on to home.
        AppSettings.isIntroShown = true
        val home = StartApp.next(StartApp.launch(), 10_000).get()

        assertTrue(home is HomeActivity)
        // First the home rows request must reach the server, and only then do the row texts get
        // checked.
        StartApp.runUntil({ server.requests().contains("GET /api/fa/v1/movie/movie/list/tagid/1/") }, 10_000, "home rows request")
        // The vitrine's "Animation" row (tag 101) and its first title, from stubs/server/data/content.json.
        StartApp.runUntil({ StartApp.texts(home).containsAll(listOf("انیمیشن", "شیر کوچولو")) }, 10_000, "home rows")
    }

    @Test
    fun introButtonsGoWhereTheySay() {
        val intro = StartApp.next(StartApp.launch(), 20_000).get() as IntroActivity
        // Resolves an intent to the activity the manifest declares for it, so implicit deep-link
        // intents can be checked by target.
        fun target(intent: Intent) = intro.packageManager.resolveActivity(intent, 0)!!.activityInfo.name

        intro.messageButton.performClick() // slide 1: login
        val login = shadowOf(intro).nextStartedActivity
        // The login intent is a deep link whose host is login, and it resolves to LoginActivity.
        assertEquals("login" to LoginActivity::class.java.name, login.data!!.host to target(login))
        // On the second slide the message button switches from login to sign-up, while the target
        // activity stays the same.
        intro.viewPager.currentItem = 1
        intro.messageButton.performClick() // slide 2: sign-up
        val signUp = shadowOf(intro).nextStartedActivity
        assertEquals("signup" to LoginActivity::class.java.name, signUp.data!!.host to target(signUp))
        intro.skipButton.performClick() // slide 2: start
        assertEquals(HomeActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        // Skipping both records the intro as shown and finishes the intro.
        assertTrue(AppSettings.isIntroShown && intro.isFinishing)
    }

    @Test
    fun loginFromTheIntroComesBackToHome() {
        val intro = StartApp.next(StartApp.launch(), 20_000).get() as IntroActivity
        intro.messageButton.performClick()
        val login = shadowOf(intro).nextStartedActivity
        // The intro receives an OK result carrying the login intent's extras, and it answers by
        // starting home.
        shadowOf(intro).receiveResult(login, Activity.RESULT_OK, Intent().putExtras(login)) // LoginActivity's result
        assertEquals(HomeActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }

    @Test
    fun configFlagsShowSearchCategoryTabAndBookmarksOnHome() {
        AppSettings.isIntroShown = true
        // All three flags start false here, so the search button, category tab and wish tab shown
        // below can only come from the config the launch loads.
        AppSettings.searchEnabled = false
        AppSettings.categoryEnable = false
        AppSettings.isWishListEnabled = false
        val home = StartApp.next(StartApp.launch(), 10_000).get()

        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.toolbar_view_search_bt).visibility)
        assertTrue(home.findViewById<BottomNavigationView>(R.id.main_fragment_bn).menu.findItem(R.id.bottom_bar_cat) != null)
        home.findViewById<View>(R.id.bottom_bar_gallary).performClick()
        StartApp.runUntil({ home.findViewById<View>(R.id.fragment_gallery_vp) != null }, 5_000, "my movies")
        // With the wish list on, the gallery pager has MY_MOVIES_TAB_COUNT_INCLUDING_WISH tabs.
        assertEquals(MyMoviesFragment.MY_MOVIES_TAB_COUNT_INCLUDING_WISH,
            home.findViewById<ViewPager>(R.id.fragment_gallery_vp).adapter!!.count)
    }

    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ContentServer.start()
            System.setProperty(ServerAddress.PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ServerAddress.PROPERTY)
            // The property is cleared before the server stops, so no later test in the process
            // reads the address of a stopped server.
            server.stop()
        }
    }
}
