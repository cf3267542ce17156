/*
 * Drives the browsing screens through HomeActivity against the test server: the home feed and its
 * paging, the tag list and its filter, the category tab, and search with its history. The helper
 * extensions find rows, titles and item views, and they scroll lists so that view holders exist
 * before a click. Taps are checked by popping the activities HomeActivity started and resolving
 * them through the package manager. `home` is set by openHome, and started, screenOf and tagList
 * all read it, so each test opens home first. Two tests read home-section JSON directly with the
 * app's Gson.
 */
package com.melvonex.app.browse

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvonex.app.JobTest
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.core.di.modules.NetModule
import com.melvonex.app.db.download.SearchHistoryModel
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.features.filter.FilterActivity
import com.melvonex.app.features.filter.FilterListFragment
import com.melvonex.app.features.search.SearchItem
import com.melvonex.app.features.vitrine.VitrineFragment
import com.melvonex.app.features.vitrine.adapters.VitrineAdapter
import com.melvonex.app.features.vitrine.models.VitrineResponse
import com.melvonex.app.features.vitrine.rows.NetworkStateViewModel
import com.melvonex.app.features.vitrine.rows.SingleMovieListRow
import com.melvonex.app.features.vitrine.rows.Status
import com.melvonex.app.features.vitrine.rows.UpdateListRow
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.ui.activities.BrowseActivity
import com.melvonex.app.ui.activities.HomeActivity
import com.melvonex.app.ui.activities.VideoDetailsActivity
import com.melvonex.app.ui.adapters.TypeSearchListAdapter
import com.melvonex.app.ui.fragments.CategoryListFragment
import com.melvonex.app.ui.fragments.TagListFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Home feed, tag list with a filter, category grid and search, tapped through from HomeActivity against the content stand-in. */
class BrowseJobsTest : JobTest() {

    /**
     * Kept as a controller so a test can deliver a new intent to the same activity.
     */
    private lateinit var home: ActivityController<HomeActivity>

    /**
     * A null intent starts home on its default tab; an intent can open a particular screen
     * directly.
     */
    private fun openHome(intent: Intent? = null): HomeActivity {
        home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        return home.get()
    }

    /** Runs the main looper's clock on: the vitrine attaches its paging listener 500 ms after its first rows. */
    private fun pass() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** The vitrine's rows but the update row (it comes in when the config's update answer does). */
    private fun VitrineFragment.items() = (mRecyclerView?.adapter as VitrineAdapter?)?.mItems.orEmpty().filter { it !is UpdateListRow }
    /**
     * Rows as class names, so an assertion can check the order of row types.
     */
    private fun VitrineFragment.rows() = items().map { it.javaClass.simpleName }
    /** The view of the row shown as [row], scrolled into view. */
    private fun VitrineFragment.rowView(row: Any): View = mRecyclerView!!.itemAt((mRecyclerView!!.adapter as VitrineAdapter).mItems.indexOf(row))
    /**
     * Only single-movie rows have titles here; the other row types are skipped.
     */
    private fun VitrineFragment.titles() = items().filterIsInstance<SingleMovieListRow>().map { it.singleMovieWrapper.movie.movie_title }

    /** The list's item [index], scrolled into view. */
    private fun RecyclerView.itemAt(index: Int): View {
        // A RecyclerView only creates holders for visible positions, so the position is scrolled
        // to and then waited for.
        scrollToPosition(index)
        waitFor("item $index") { findViewHolderForAdapterPosition(index) != null }
        return findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** The horizontal list inside a row. */
    private fun View.innerList(): RecyclerView? = this as? RecyclerView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).innerList() } }

    /**
     * Each call removes the next started activity from the queue, so two calls return two
     * different intents.
     */
    private fun started(): Intent = shadowOf(home.get()).nextStartedActivity
    /**
     * Resolves implicit intents too, giving the class name of the activity that would open.
     */
    private fun screenOf(intent: Intent) = home.get().packageManager.resolveActivity(intent, 0)!!.activityInfo.name
    /**
     * The cast fails if another screen is in front, so callers wait until a tag list is shown.
     */
    private fun tagList() = home.get().currentFragment as TagListFragment
    /** Tag 101's five titles, all on the list's first page. */
    private val animation = listOf("شیر کوچولو", "جنگل جادویی", "دوستان دریا - قسمت ۱", "دوستان دریا - قسمت ۲", "دوستان دریا - قسمت ۳")

    @Test
    fun homeSectionsWithoutTheirItemsAreReadAsEmpty() {
        // the home list as the app's Gson reads it: a section whose collection is missing does not fail the answer
        val sections = NetModule().provideGson().fromJson("""{"data":[{"id":1,"output_type":"movie","theme":"thumbnail"},
            {"id":2,"output_type":"taglist"},{"id":3,"output_type":"headerslider"}]}""", VitrineResponse::class.java).data!!
        // Missing collections in movie, taglist and headerslider sections all come out as empty
        // lists.
        assertEquals(listOf(0, 0, 0), sections.map { it.data.size })
    }

    @Test
    fun posterSectionsAreReadAsPostersInEitherTheme() {
        val poster = """{"id":7,"pic":{"pic_brick":{"ratio":"2:1","url":"b.jpg"},"theater_w":{"ratio":"16:9","url":"t.jpg"}}}"""
        val sections = NetModule().provideGson().fromJson("""{"data":[{"id":1,"output_type":"poster","theme":"brick","posters":{"data":[$poster]}},
            {"id":2,"output_type":"poster","theme":"theater","posters":{"data":[$poster]}}]}""", VitrineResponse::class.java).data!!
        // Both themes read the same poster data, whichever theme the section has.
        sections.forEach { assertEquals("t.jpg", (it.data.single() as ListDataItem.PosterBrick).pic!!.theaterPic.url) }
    }

    @Test
    fun homeShowsTheRowsOfTag1PagesAtTheEndAndRoutesTaps() {
        val vitrine = openHome().currentInnerFragment as VitrineFragment
        waitFor("home rows") { vitrine.rows().size >= 4 }
        // The first page holds four rows.
        assertEquals(listOf("HeaderSliderListRow", "MovieListRow", "PosterRowListRow", "TagListRow"), vitrine.rows().take(4))
        // Without this pass, scrolling to the end would happen before the paging listener is
        // attached and would load nothing.
        pass()
        vitrine.rowView(vitrine.items().last())
        // Scrolling to the last row asks for the next page; nine or more rows means it has
        // arrived.
        waitFor("next page") { vitrine.rows().size >= 9 }
        pass()
        vitrine.rowView(vitrine.items().last())
        waitFor("single movies' next page") { vitrine.titles().size == 21 }
        assertEquals(listOf("HeaderSliderListRow", "MovieListRow", "PosterRowListRow", "TagListRow", "PosterTrailerListRow",
            "PosterListRow", "LiveTvListRow") + List(21) { "SingleMovieListRow" }, vitrine.rows())
        assertEquals(listOf("جنگل جادویی", "سفر به ماه", "الفبای شاد"), vitrine.titles().take(3))

        // The first item of the movie row opens the title's details, with the movie's id in the
        // link's query.
        vitrine.rowView(vitrine.items()[1]).innerList()!!.itemAt(0).performClick()
        val movie = started()
        assertEquals(VideoDetailsActivity::class.java.name, screenOf(movie))
        assertEquals("m1", movie.data!!.getQueryParameter("id"))

        // The third poster of the poster row links to a web page, which is passed to
        // BrowseActivity in the "thumb" parameter.
        vitrine.rowView(vitrine.items()[2]).innerList()!!.itemAt(2).performClick()
        val web = started()
        assertEquals(BrowseActivity::class.java.name, screenOf(web))
        assertEquals(server.baseUrl() + "page/games", web.data!!.getQueryParameter("thumb"))

        vitrine.rowView(vitrine.items()[3]).innerList()!!.itemAt(0).performClick()
        val tag = started()
        assertEquals(HomeActivity::class.java.name, screenOf(tag))
        home.newIntent(tag) // HomeActivity is singleTop and the link asks to reorder it to the front
        // The tag link is handled by the same home activity, which switches to a tag list.
        waitFor("tag list") { home.get().currentFragment is TagListFragment && tagList().titles().isNotEmpty() }
        assertEquals(animation, tagList().titles())
    }

    @Test
    fun filterChoiceNarrowsTheTagList() {
        // Opens home directly on tag 101's list.
        openHome(AppIntent.createCategoryVideosIntent("101", "انیمیشن"))
        waitFor("tag list") { tagList().titles().size == 5 }
        home.get().findViewById<View>(R.id.toolbar_view_filter_bt).performClick()
        val request = started()
        // The filter screen is started from the intent home asked for, so it receives home's
        // arguments.
        val filter = Robolectric.buildActivity(FilterActivity::class.java, request).setup().get()
        val list = filter.supportFragmentManager.fragments.filterIsInstance<FilterListFragment>().single()
        // Three filter groups; the first starts with the current tag 101 selected.
        waitFor("filters") { list.mAdapter?.mItems?.size == 3 }
        val groups = list.mAdapter!!.mItems
        assertEquals(listOf("دسته‌بندی", "کیفیت", "زبان"), groups.map { it.title })
        assertEquals(listOf(101), groups[0].items!!.filter { it.selected }.map { it.tagID })

        // The third group's first option is its "dubbed" choice.
        list.mRecyclerView!!.itemAt(2).innerList()!!.itemAt(0).performClick()
        assertEquals(listOf("dubbed"), groups[2].items!!.filter { it.selected }.map { it.slug })
        filter.findViewById<View>(R.id.filter_list_fragment_apply_bt).performClick()
        // Applying closes the filter screen.
        assertTrue(filter.isFinishing)
        // The filter's result is passed back to home by hand, as the system would on return.
        shadowOf(home.get()).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // The slug is sent URL-encoded in the tag list request, and the narrowed list holds one
        // title.
        waitFor("filtered list") { server.requests().any { "/tagid/101/other_data%2Fdubbed" in it } && tagList().titles().size == 1 }
        assertEquals(listOf("شیر کوچولو"), tagList().titles())
    }

    @Test
    fun categoryTabOpensACategoryList() {
        val activity = openHome()
        // Selecting the category tab swaps home's inner fragment to the category grid.
        activity.findViewById<BottomNavigationView>(R.id.main_fragment_bn).selectedItemId = R.id.bottom_bar_cat
        val grid = activity.currentInnerFragment as CategoryListFragment
        waitFor("categories") { grid.mAdapter?.mItems?.size == 3 }
        val first = grid.mRecyclerView!!.itemAt(0)
        assertEquals("انیمیشن", first.findViewById<TextView>(R.id.category_item_title_fa_tv).text.toString())
        // A category opens the same tag list that tag 101's link opens.
        first.performClick()
        waitFor("category list") { activity.currentFragment is TagListFragment && tagList().titles().isNotEmpty() }
        assertEquals(animation, tagList().titles())
    }

    private fun results(activity: HomeActivity) =
        (activity.findViewById<RecyclerView>(R.id.activity_home_search_rv).adapter as TypeSearchListAdapter).mItems

    /**
     * Submits the text with the keyboard's search action and opens the first result, which must
     * contain the text.
     */
    private fun search(activity: HomeActivity, text: String) {
        val field = activity.findViewById<EditText>(R.id.searchTextView)
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("results for $text") { (results(activity).firstOrNull() as? SearchItem)?.movie_title?.contains(text) == true }
        activity.findViewById<RecyclerView>(R.id.activity_home_search_rv).itemAt(0).performClick()
    }

    @Test
    fun searchShowsMatchesOpensOneAndKeepsTheLastThree() {
        // Search is used while signed in.
        signIn()
        val activity = openHome()
        activity.findViewById<View>(R.id.toolbar_view_search_bt).performClick()
        val field = activity.findViewById<EditText>(R.id.searchTextView)
        waitFor("search open") { field.hasFocus() }

        // An empty text is no search: the keyboard action passes it on and the presenter drops it.
        waitFor("hint") { activity.findViewById<TextView>(R.id.activity_home_search_error_tv).text.toString() == activity.getString(R.string.fill_to_search) }
        // Blank text is submitted but never reaches the server, and the hint stays.
        field.setText("   ")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        pass()
        assertTrue(server.requests().none { "/tagid/1000300/" in it })
        assertEquals(activity.getString(R.string.fill_to_search), activity.findViewById<TextView>(R.id.activity_home_search_error_tv).text.toString())

        // Typing alone runs a search, with no keyboard action.
        field.setText("موشک")
        waitFor("typed search") { results(activity).firstOrNull() is SearchItem }
        assertEquals(listOf("سفر به ماه"), results(activity).map { (it as SearchItem).movie_title })
        activity.findViewById<RecyclerView>(R.id.activity_home_search_rv).itemAt(0).performClick()
        val detail = started()
        assertEquals(VideoDetailsActivity::class.java.name, detail.component!!.className)
        // The result opens details with a DetailArg extra carrying the movie's uid.
        assertEquals("m3", detail.getParcelableExtra<DetailArg>("extra_detail_arg")!!.uid)

        // The history stores its dates to the second: one search a second, as a user types them.
        for (text in listOf("جادو", "کوچولو", "الفبا")) { Thread.sleep(1_100); search(activity, text) }
        field.setText("")
        // With the field cleared, the history is listed newest first; it holds the three searches,
        // and the earlier typed one is not among them.
        waitFor("history") { results(activity).map { (it as? SearchHistoryModel)?.searchQuery } == listOf("الفبا", "کوچولو", "جادو") }
    }

    @Test
    fun failedRowRequestShowsAnErrorRowThatRetries() {
        // Same first-page start as the home test.
        val vitrine = openHome().currentInnerFragment as VitrineFragment
        waitFor("home rows") { vitrine.rows().size == 4 }
        pass()
        // From here on the server fails row requests, so the next-page load fails.
        server.failRows = true
        vitrine.rowView(vitrine.items().last())
        // The failed load appends a network-state row with FAILED status at the end of the list.
        waitFor("error row") { (vitrine.items().last() as? NetworkStateViewModel)?.status == Status.FAILED }
        val error = vitrine.rowView(vitrine.items().last())
        assertEquals(vitrine.getString(R.string.server_error_retry), error.findViewById<TextView>(R.id.error_item_message_text).text.toString())
        // The server answers again before the retry tap, so the retry succeeds.
        server.failRows = false
        error.performClick()
        waitFor("next page") { vitrine.rows().size >= 9 }
        // Once the page has loaded, the network-state row is removed.
        assertTrue(vitrine.items().none { it is NetworkStateViewModel })
    }
}
