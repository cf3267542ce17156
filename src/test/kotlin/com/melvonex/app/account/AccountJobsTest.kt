/*
 * Exercises the account screens against the server: signing in through the login page, the profile
 * menu and where its rows lead, signing out, switching theme and language, and the paged payment
 * history. Menu rows are found by their visible title: rows takes the list of the screen's last
 * BaseLceFragment, and row matches each child's title text against MENU. When a row opens a new
 * fragment, the same helpers therefore read the new list. row only sees views the list has laid
 * out, which is why the class asks for a 2000dp tall screen.
 */
package com.melvonex.app.account

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.androidcore.ui.fragments.BaseLceFragment
import com.melvonex.app.JobTest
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
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The account jobs from the app's screens, on the manifest's App, its component and the content stand-in. */
@Config(qualifiers = "h2000dp") // a tall screen lays out the whole profile menu
class AccountJobsTest : JobTest() {

    /** The list of the screen's top fragment. */
    private fun rows(activity: FragmentActivity): RecyclerView? =
        activity.supportFragmentManager.fragments.filterIsInstance<BaseLceFragment<*, *>>().lastOrNull()?.mRecyclerView

    /** The menu row titled as the stand-in's menu item [key]. */
    private fun row(list: RecyclerView?, key: String): View? = list?.let {
        (0 until it.childCount).map { i -> it.getChildAt(i) }
            .firstOrNull { v -> v.findViewById<TextView>(R.id.profile_menu_item_title_tv)?.text?.toString() == MENU[key] }
    }

    /**
     * Each call builds and resumes a new ProfileActivity and returns its controller, so a test can
     * follow the activity through recreation.
     */
    private fun profile() = Robolectric.buildActivity(ProfileActivity::class.java, AppIntent.createProfileIntent()).setup()

    @Test
    fun loginPageRedirectSignsInAndTheProfileAnswersTheUser() {
        // Clearing loginUrl first makes the wait below prove that the splash stored it again.
        AppSettings.loginUrl = null
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor("login url") { AppSettings.loginUrl != null }
        assertEquals(server.baseUrl() + "login", AppSettings.loginUrl)

        val login = Robolectric.buildActivity(LoginActivity::class.java, AppIntent.createLoginIntent()).setup().get()
        val web = login.findViewById<WebView>(R.id.login_webview)
        // This waits until the WebView's shadow has recorded a load.
        waitFor("login page") { shadowOf(web).lastLoadedUrl != null }
        assertEquals(AppSettings.loginUrl, shadowOf(web).lastLoadedUrl)
        // a picture of the page that fails to load leaves the page shown
        shadowOf(web).webViewClient.onReceivedError(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(server.baseUrl() + "favicon.ico")
            // A false value here marks the failure as belonging to a sub-resource rather than the
            // page itself, and that is the case in which the page stays shown.
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_FILE_NOT_FOUND
            override fun getDescription() = "not found"
        })
        // No other URL was loaded, so the error did not send the WebView elsewhere.
        assertEquals(AppSettings.loginUrl, shadowOf(web).lastLoadedUrl)
        // The page as the WebView gets it; its script follows the login link, which the WebView hands to its client.
        val link = Regex("href=\"([^\"]+)\"").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]
        // The page is read from the server over HTTP and its first href is offered to the client
        // as a main-frame redirect. The client must return true, meaning it handled the link
        // itself instead of letting the WebView load it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }))
        // Handling the link signs the user in and finishes LoginActivity, with the username and
        // name taken from the server's user record.
        assertTrue(login.isFinishing)
        assertEquals(server.user()["luser"].asString, UserManager.username)
        assertEquals(server.user()["name"].asString, UserManager.name)

        // profile_account answers the account only to a request carrying the user's headers
        val screen = profile().get()
        // The status text fills only after the account answer arrives; a missing view or empty
        // text keeps the wait going.
        waitFor("account row") { screen.findViewById<TextView>(R.id.profile_item_status_tv)?.text?.isNotEmpty() == true }
        assertEquals(server.user()["state_text"].asString, screen.findViewById<TextView>(R.id.profile_item_status_tv).text)
    }

    @Test
    fun profileShowsTheAccountAndEachMenuItemOpensWhatItsLinkSays() {
        signIn()
        val screen = profile().get()
        waitFor("menu") { row(rows(screen), "about") != null }
        val list = rows(screen)
        assertEquals(server.user()["state_text"].asString, screen.findViewById<TextView>(R.id.profile_item_status_tv).text)

        // The payments row starts a webView deep link whose thumb parameter is the page URL and
        // whose jwt parameter is the signed-in user's token.
        row(list, "payments")!!.performClick() // web-inapp: the in-app web page of its link, with the user's jwt
        val web = shadowOf(screen).nextStartedActivity.data!!
        assertEquals("webView", web.host)
        assertEquals(server.baseUrl() + "page/payments", web.getQueryParameter("thumb"))
        assertEquals(server.user()["jwt"].asString, web.getQueryParameter("jwt"))

        row(list, "about")!!.performClick()
        // About opens inside the same ProfileActivity as a fragment rather than starting an
        // activity.
        waitFor("about page") { screen.supportFragmentManager.fragments.any { it is AboutFragment } }
        assertTrue(screen.supportFragmentManager.fragments.any { it is AboutFragment })
        row(list, "settings")!!.performClick() // profile: the settings list of the profile menu
        waitFor("exit row") { row(rows(screen), "exit") != null }
        // After the settings tap, rows reads the settings fragment's list, which is where the exit
        // row appears.
        assertTrue(screen.supportFragmentManager.fragments.any { it is ProfileSettingsFragment })
    }

    @Test
    fun signOutFromSettingsTellsTheServerAndScreensAskForLoginAgain() {
        signIn()
        val screen = profile().get()
        waitFor("settings row") { row(rows(screen), "settings") != null }
        row(rows(screen), "settings")!!.performClick()
        waitFor("exit row") { row(rows(screen), "exit") != null }
        row(rows(screen), "exit")!!.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // Both the server's record of the sign-out and UserManager's cleared user must be in place
        // before anything is asserted.
        waitFor("sign-out") { server.signOuts().isNotEmpty() && !UserManager.isUserLoggedIn() }
        // The server holds exactly one sign-out, under the user's luser, so a duplicate request
        // would fail this list comparison.
        assertEquals(listOf(server.user()["luser"].asString), server.signOuts())
        assertFalse(UserManager.isUserLoggedIn())
        assertTrue(screen.isFinishing)

        // A new ProfileActivity built after signing out shows the login row instead of the
        // account.
        val again = profile().get()
        waitFor("login row") { again.findViewById<View>(R.id.profile_login_item_login_tv) != null }
        again.findViewById<View>(R.id.profile_login_item_login_tv).performClick()
        // Tapping the login row starts the login deep link, whose host is login.
        assertEquals("login", shadowOf(again).nextStartedActivity.data!!.host)
    }

    @Test
    fun themeToggleRecreatesInLightAndLanguageGoesToStringsAndApi() {
        // The controller is kept because the theme and language changes recreate the activity, and
        // controller.get() then returns the new instance.
        val controller = profile()
        val dark = controller.get()
        waitFor("theme row") { row(rows(dark), "theme") != null }
        // The profile starts in the dark theme here, so tapping this row switches it to light.
        row(rows(dark), "theme")!!.performClick()
        waitFor("recreated light") { controller.get() !== dark }
        val light = controller.get()
        assertFalse(AppSettings.isDarkThemeEnabled)
        assertTrue(dark.isDestroyed)
        // callGetThemeResId gives the theme resource that the recreated activity was set to.
        assertEquals(R.style.NewAppTheme, shadowOf(light).callGetThemeResId())

        waitFor("language row") { row(rows(light), "lang") != null }
        row(rows(light), "lang")!!.performClick()
        val languages = ShadowDialog.getLatestDialog() as MaterialDialog
        // Position 1 is the second entry of the language list, which the assertions below show to
        // be English.
        waitFor("language rows") { languages.recyclerView.findViewHolderForAdapterPosition(1) != null }
        languages.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        languages.getActionButton(DialogAction.POSITIVE).performClick()
        // Both recreation and a menu request under the en API path are needed, because the
        // language becomes part of the API URL.
        waitFor("recreated en") { controller.get() !== light && server.requests().any { it.startsWith("GET /api/en/v1/user/user/menu") } }
        assertEquals("en", LocaleHelper.getCurrentStoredLocaleCode(light))
        assertEquals("en", controller.get().resources.configuration.locales[0].language)
        assertTrue(server.requests().any { it.startsWith("GET /api/en/v1/user/user/menu") })
    }

    @Test
    fun paymentHistoryListsThePaymentsAndTheirNextPage() {
        signIn()
        // The paymentList deep link opens HomeActivity straight onto the payment list.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("aparatkids://paymentList"))).setup().get()
        val payments = { home.supportFragmentManager.fragments.filterIsInstance<PaymentListFragment>().firstOrNull() }
        waitFor("payments") { (payments()?.mAdapter?.itemCount ?: 0) > 0 }
        // More than two items can only come from the next page, and the assertions check that it
        // was requested with page=2 and brought the total to three.
        waitFor("next payments page") { payments()!!.mAdapter!!.itemCount > 2 } // the list asks for its next page as its end shows
        assertEquals(3, payments()!!.mAdapter!!.itemCount)
        assertTrue(server.requests().any { it.contains("paymentlist") && it.endsWith("page=2") })
    }

    companion object {
        /**
         * Row titles as the server's menu names them; row compares each title with these exactly,
         * so any change to the server's menu text breaks the lookup.
         */
        private val MENU = mapOf("payments" to "تاریخچه پرداخت", "settings" to "تنظیمات حساب", "theme" to "حالت شب",
            "lang" to "زبان", "about" to "درباره ما", "exit" to "خروج از حساب")
    }
}
