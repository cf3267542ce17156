/*
 * Drives HomeActivity and BrowseActivity under Robolectric to check three things: the history and
 * bookmark tabs before and after sign-in, the deep links that swap the home screen's current
 * fragment, and the in-app web page. Every intent built by link is first checked against the
 * manifest, so a broken intent filter fails the test before any activity starts. The texts,
 * fragments and tagList helpers read state from the live view and fragment trees rather than from
 * any stored reference. Content loads from the test server asynchronously, so checks go through
 * waitFor and re-query views each time.
 */
package com.melvonex.app.browse

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melvonex.app.JobTest
import com.melvonex.app.R
import com.melvonex.app.app.App
import com.melvonex.app.features.download.downloadmanager.core.DownloadStatus
import com.melvonex.app.features.download.downloadmanager.db.FileDownloadDatabase
import com.melvonex.app.features.webview.WebViewFragment
import com.melvonex.app.ui.activities.BrowseActivity
import com.melvonex.app.ui.activities.HomeActivity
import com.melvonex.app.ui.fragments.AboutFragment
import com.melvonex.app.ui.fragments.DownloadsFragment
import com.melvonex.app.ui.fragments.MainFragment
import com.melvonex.app.ui.fragments.PaymentListFragment
import com.melvonex.app.ui.fragments.TagListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** My movies, the home deep links and the in-app web page, from HomeActivity/BrowseActivity on the content stand-in. */
class HomeLinksTest : JobTest() {

    /** The link as another app sends it; the manifest's intent filters must take it to [screen]. */
    private fun link(path: String, screen: Class<out Activity> = HomeActivity::class.java) =
        Intent(Intent.ACTION_VIEW, Uri.parse("aparatkids://$path")).also {
            // resolveActivity with flags 0 picks the activity the system would launch, and only
            // its class name is compared; a null result or a different class fails right here.
            assertEquals(screen.name, App.instance.packageManager.resolveActivity(it, 0)?.activityInfo?.name)
        }

    /** The shown texts under [view]. */
    private fun texts(view: View?): List<String> = when {
        // Recursion stops at a missing or not-VISIBLE view, so nothing under a hidden error view
        // or hidden list is counted, even if its children are marked visible.
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Children are walked depth first in order, so a group holding TextView "a" and then a
        // group holding "b" gives ["a", "b"].
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every fragment under [manager], pages of the screens' pagers (in their child managers) too. */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * first throws if no tag list with that ARG_TAG_ID is attached yet, so callers look it up
     * again on every poll instead of keeping the fragment.
     */
    private fun tagList(activity: FragmentActivity, tagId: String) = fragments(activity.supportFragmentManager)
        .filterIsInstance<TagListFragment>().first { it.arguments?.getString(TagListFragment.ARG_TAG_ID) == tagId }

    @Test
    fun myMoviesAskASignedOutUserToLogInThenListTheUsersTitlesAndTheStoredDownloads() {
        // as FileDownloadService stores a queued title (DownloadQualityChooserDialog's id and name), here already finished
        FileDownloadDatabase(App.instance.mAppDatabase).saveFileInfo("0", null, true, "m1_480.mp4",
            server.baseUrl() + "media/m1/480/index.m3u8", "شیر کوچولو (480)", null, null, false,
            DownloadStatus.SUCCESS, false, null, null, null, null, null)
        // setup() runs create, start, postCreate, resume and makes the activity visible, so the
        // bottom bar can be clicked right away.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        // This bottom bar item shows the screen whose pager holds the HISTORY and BOOKMARK tag
        // lists.
        home.findViewById<View>(R.id.bottom_bar_gallary).performClick()
        // These are lambdas so each waitFor poll finds the fragment and its view afresh, because
        // the fragment may not be attached yet when the test first asks.
        val history = { texts(tagList(home, "HISTORY").view) }
        val bookmarks = { texts(tagList(home, "BOOKMARK").view) }
        val askLogin = home.getString(R.string.log_in_to_access)
        waitFor("login prompts") { history().contains(askLogin) && bookmarks().contains(askLogin) }
        // The error view's retry button is what a signed-out user taps; it starts the login deep
        // link, whose host is checked below.
        tagList(home, "HISTORY").requireView().findViewById<View>(R.id.error_view_retry_btn).performClick()
        assertEquals("login", shadowOf(home).nextStartedActivity.data!!.host)

        signIn() // as the login page leaves it; home comes back to the front
        // Stepping through pause, stop, restart, start and resume is the lifecycle of returning
        // from another activity, which is what makes the tabs load again for the signed-in user.
        controller.pause().stop().restart().start().resume()
        waitFor("the user's history") { history().contains("الفبای شاد") } // content.json: user.history m4
        waitFor("the user's bookmarks") { bookmarks().contains("جنگل جادویی") } // user.wishlist m2
        // single() also asserts that exactly one downloads fragment exists across all nested
        // fragment managers.
        val downloads = fragments(home.supportFragmentManager).filterIsInstance<DownloadsFragment>().single()
        // One item matches the one finished record saved at the top of the test.
        waitFor("stored downloads") { downloads.mAdapter?.itemCount == 1 }
        assertTrue(texts(downloads.view).any { it.startsWith("شیر کوچولو") })
    }

    @Test
    fun deepLinksOpenTheirScreens() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java, link("home")).setup()
        val home = controller.get()
        assertTrue(home.currentFragment is MainFragment)
        // newIntent delivers the link to the running activity, and idling the main looper runs the
        // fragment transaction it posts before currentFragment is read.
        fun open(path: String): Fragment? {
            controller.newIntent(link(path))
            shadowOf(getMainLooper()).idle()
            return home.currentFragment
        }
        fun tagOf(fragment: Fragment?) = (fragment as TagListFragment).arguments?.getString(TagListFragment.ARG_TAG_ID)

        // The id query parameter becomes the tag list's ARG_TAG_ID, for example
        // "categories?id=101" yields tag "101".
        assertEquals("101", tagOf(open("categories?id=101")))
        assertEquals("102", tagOf(open("categoryVideos?id=102&text=Educational")))
        assertEquals("103", tagOf(open("tags?id=103")))
        // wishlist carries no id and maps to the fixed BOOKMARK tag, the same one used by the
        // bookmarks tab.
        assertEquals("BOOKMARK", tagOf(open("wishlist")))
        assertTrue(open("paymentList") is PaymentListFragment)
        assertTrue(open("downloads") is DownloadsFragment)
        val about = open("about")
        assertTrue(about is AboutFragment)
        waitFor("about text") {
            about!!.requireView().findViewById<TextView>(R.id.about_fragment_description_tv).text.toString() ==
                "این برنامه فیلم، انیمیشن و برنامه‌های آموزشی مناسب کودکان را نشان می‌دهد." // content.json "about"
        }
        // A search link does not replace the fragment; it shows the search container with the q
        // parameter filled into the search field.
        open("searchVideo?q=شیر")
        waitFor("search") { home.findViewById<View>(R.id.activity_home_search_container).visibility == View.VISIBLE }
        assertEquals("شیر", home.findViewById<EditText>(R.id.searchTextView).text.toString())
        assertTrue(open("home") is MainFragment)
        // After nine links in a row the back stack is still empty, so these links replace the
        // current screen rather than stacking on it.
        assertEquals(0, home.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun inAppWebPageLoadsItsAddressAndCloseLinkEndsIt() {
        // The page address is passed URL-encoded in the thumb parameter so its own colon and
        // slashes stay inside that one parameter.
        val page = server.baseUrl() + "page/help"
        val browse = Robolectric.buildActivity(BrowseActivity::class.java,
            link("webView?thumb=${Uri.encode(page)}&text=Help", BrowseActivity::class.java)).setup().get()
        val web = browse.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
            .requireView().findViewById<WebView>(R.id.fragment_webview_wb)
        // lastLoadedUrl is what the ShadowWebView recorded from loadUrl, so this proves the
        // decoded thumb value reached the WebView unchanged.
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        assertEquals("Help", browse.findViewById<TextView>(R.id.toolbar_title_tv).text.toString())

        // The thumb value CLOSE makes BrowseActivity finish during setup with RESULT_OK instead of
        // loading a page.
        val close = Robolectric.buildActivity(BrowseActivity::class.java, link("webView?thumb=CLOSE", BrowseActivity::class.java)).setup().get()
        assertTrue(close.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(close).resultCode)
    }
}
