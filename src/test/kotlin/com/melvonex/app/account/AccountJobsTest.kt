package com.melvonex.app.account

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.androidcore.commons.ServerAddress
import com.melvonex.androidcore.ui.fragments.BaseLceFragment
import com.melvonex.app.AppTestRunner
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.config.AppSettings
import com.melvonex.app.features.auth.LoginActivity
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.profile.ProfileActivity
import com.melvonex.app.features.profile.edit.ProfileSettingsFragment
import com.melvonex.app.features.splash.SplashActivity
import com.melvonex.app.ui.activities.HomeActivity
import com.melvonex.app.ui.fragments.AboutFragment
import com.melvonex.app.ui.fragments.PaymentListFragment
import com.melvonex.app.utils.LocaleHelper
import com.melvonex.server.ContentServer
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The account jobs from the app's screens, on the manifest's App, its component and the content stand-in. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen lays out the whole profile menu
class AccountJobsTest {

    private lateinit var server: ContentServer

    @Before
    fun setUp() {
        server = ContentServer.start()
        System.setProperty(ServerAddress.PROPERTY, server.baseUrl())
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.melvonex.app.chuck.provider")
        UserManager.signOut()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.stop()
    }

    /** Runs the main looper until [done], letting the IO threads answer in between (bounded). */
    private fun idle(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun signIn() {
        val user = server.user()
        UserManager.login(user["luser"].asString, user["name"].asString, user["ltoken"].asString, jwtToken = user["jwt"].asString)
    }

    /** The list of the screen's top fragment. */
    private fun rows(activity: FragmentActivity): RecyclerView? =
        activity.supportFragmentManager.fragments.filterIsInstance<BaseLceFragment<*, *>>().lastOrNull()?.mRecyclerView

    /** The menu row titled as the stand-in's menu item [key]. */
    private fun row(list: RecyclerView?, key: String): View? = list?.let {
        (0 until it.childCount).map { i -> it.getChildAt(i) }
            .firstOrNull { v -> v.findViewById<TextView>(R.id.profile_menu_item_title_tv)?.text?.toString() == MENU[key] }
    }

    private fun profile() = Robolectric.buildActivity(ProfileActivity::class.java, AppIntent.createProfileIntent()).setup()

    @Test
    fun loginPageRedirectSignsInAndTheProfileAnswersTheUser() {
        AppSettings.loginUrl = null
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle { AppSettings.loginUrl != null }
        assertEquals(server.baseUrl() + "login", AppSettings.loginUrl)

        val login = Robolectric.buildActivity(LoginActivity::class.java, AppIntent.createLoginIntent()).setup().get()
        val web = login.findViewById<WebView>(R.id.login_webview)
        idle { shadowOf(web).lastLoadedUrl != null }
        assertEquals(AppSettings.loginUrl, shadowOf(web).lastLoadedUrl)
        // The page as the WebView gets it; its script follows the login link, which the WebView hands to its client.
        val link = Regex("href=\"([^\"]+)\"").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }))
        assertTrue(login.isFinishing)
        assertEquals(server.user()["luser"].asString, UserManager.username)
        assertEquals(server.user()["name"].asString, UserManager.name)

        // profile_account answers the account only to a request carrying the user's headers
        val screen = profile().get()
        idle { screen.findViewById<TextView>(R.id.profile_item_status_tv)?.text?.isNotEmpty() == true }
        assertEquals(server.user()["state_text"].asString, screen.findViewById<TextView>(R.id.profile_item_status_tv).text)
    }

    @Test
    fun profileShowsTheAccountAndEachMenuItemOpensWhatItsLinkSays() {
        signIn()
        val screen = profile().get()
        idle { row(rows(screen), "about") != null }
        val list = rows(screen)
        assertEquals(server.user()["state_text"].asString, screen.findViewById<TextView>(R.id.profile_item_status_tv).text)

        row(list, "payments")!!.performClick() // web-inapp: the in-app web page of its link, with the user's jwt
        val web = shadowOf(screen).nextStartedActivity.data!!
        assertEquals("webView", web.host)
        assertEquals(server.baseUrl() + "page/payments", web.getQueryParameter("thumb"))
        assertEquals(server.user()["jwt"].asString, web.getQueryParameter("jwt"))

        row(list, "about")!!.performClick()
        idle { screen.supportFragmentManager.fragments.any { it is AboutFragment } }
        assertTrue(screen.supportFragmentManager.fragments.any { it is AboutFragment })
        row(list, "settings")!!.performClick() // profile: the settings list of the profile menu
        idle { row(rows(screen), "exit") != null }
        assertTrue(screen.supportFragmentManager.fragments.any { it is ProfileSettingsFragment })
    }

    @Test
    fun signOutFromSettingsTellsTheServerAndScreensAskForLoginAgain() {
        signIn()
        val screen = profile().get()
        idle { row(rows(screen), "settings") != null }
        row(rows(screen), "settings")!!.performClick()
        idle { row(rows(screen), "exit") != null }
        row(rows(screen), "exit")!!.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        idle { server.signOuts().isNotEmpty() && !UserManager.isUserLoggedIn() }
        assertEquals(listOf(server.user()["luser"].asString), server.signOuts())
        assertFalse(UserManager.isUserLoggedIn())
        assertTrue(screen.isFinishing)

        val again = profile().get()
        idle { again.findViewById<View>(R.id.profile_login_item_login_tv) != null }
        again.findViewById<View>(R.id.profile_login_item_login_tv).performClick()
        assertEquals("login", shadowOf(again).nextStartedActivity.data!!.host)
    }

    @Test
    fun themeToggleRecreatesInLightAndLanguageGoesToStringsAndApi() {
        val controller = profile()
        val dark = controller.get()
        idle { row(rows(dark), "theme") != null }
        row(rows(dark), "theme")!!.performClick()
        idle { controller.get() !== dark }
        val light = controller.get()
        assertFalse(AppSettings.isDarkThemeEnabled)
        assertTrue(dark.isDestroyed)
        assertEquals(R.style.NewAppTheme, shadowOf(light).callGetThemeResId())

        idle { row(rows(light), "lang") != null }
        row(rows(light), "lang")!!.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).apply { selectedIndex = 1 }.getActionButton(DialogAction.POSITIVE).performClick()
        idle { controller.get() !== light && server.requests().any { it.startsWith("GET /api/en/v1/user/user/menu") } }
        assertEquals("en", LocaleHelper.getCurrentStoredLocaleCode(light))
        assertEquals("en", controller.get().resources.configuration.locales[0].language)
        assertTrue(server.requests().any { it.startsWith("GET /api/en/v1/user/user/menu") })
    }

    @Test
    fun paymentHistoryListsThePaymentsAndTheirNextPage() {
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("aparatkids://paymentList"))).setup().get()
        val payments = { home.supportFragmentManager.fragments.filterIsInstance<PaymentListFragment>().firstOrNull() }
        idle { (payments()?.mAdapter?.itemCount ?: 0) > 0 }
        idle { payments()!!.mAdapter!!.itemCount > 2 } // the list asks for its next page as its end shows
        assertEquals(3, payments()!!.mAdapter!!.itemCount)
        assertTrue(server.requests().any { it.contains("paymentlist") && it.endsWith("page=2") })
    }

    companion object {
        private val MENU = mapOf("payments" to "تاریخچه پرداخت", "settings" to "تنظیمات حساب", "theme" to "حالت شب",
            "lang" to "زبان", "about" to "درباره ما", "exit" to "خروج از حساب")
    }
}
