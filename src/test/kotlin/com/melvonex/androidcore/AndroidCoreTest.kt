/*
 * Drives the core library's list screen, error mapping, user agent and Gson deserializers under
 * Robolectric. PagedListFragment is a list screen whose presenter answers each load with the next
 * entry of `pages`, or with a failure when `failWith` is set, and records every load's refresh
 * flag. `show` attaches a fragment to a fresh activity and idles the main looper so the queued
 * loads run before the assertions. The remaining tests call ErrorHandler, AppInitHelper and the
 * deserializers directly, with no screen.
 */
package com.melvonex.androidcore

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.GsonBuilder
import com.melvonex.androidcore.commons.AppInitHelper
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.ErrorHandler
import com.melvonex.androidcore.commons.FormResponse
import com.melvonex.androidcore.commons.RawResponse
import com.melvonex.androidcore.models.rest.deserializers.FormDeserializer
import com.melvonex.androidcore.models.rest.deserializers.RawResponseDeserializer
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.androidcore.ui.adapters.BaseAdapter
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.androidcore.ui.fragments.BaseLceFragment
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A list screen as the app writes one: pages come from `pages`, one per load. */
class PagedListFragment(private val pages: List<List<String>?>, private val failWith: String? = null) :
    BaseLceFragment<PagedListFragment.Holder, String>() {
    /**
     * One entry per call to onDataLoad, holding its isRefresh flag, so tests can count loads and
     * see whether each was a refresh.
     */
    val loads = mutableListOf<Boolean>()
    /**
     * Index of the next page to hand out; it only advances when a page is bound, not when a load
     * fails.
     */
    private var page = 0

    /**
     * Shows an item as the text of the row view, which must be a TextView because the adapter
     * inflates simple_list_item_1.
     */
    class Holder(view: View) : BaseViewHolder<String>(view) {
        override fun bind(currentItem: String) {
            (itemView as TextView).text = currentItem
        }
    }

    /**
     * Loads synchronously: the answer is bound and onLoadFinished is called before onDataLoad
     * returns.
     */
    override val presenter = object : BasePresenter {
        override fun attachView(view: BaseView) {}
        override fun detachView() {}
        override fun onDataLoad(isRefresh: Boolean) {
            loads += isRefresh
            // Past the last page, getOrNull gives null, so a load after three pages binds null
            // rather than throwing.
            if (failWith != null) onLoadFailed(failWith) else bind(pages.getOrNull(page++), isRefresh)
            onLoadFinished()
        }
        override fun onStart() {}
        override fun onPause() {}
        override fun onStop() {}
    }
    /**
     * The fragment is its own view, so the presenter's callbacks land directly on it.
     */
    override val mvpView: BaseView get() = this
    override fun inject() {}
    override fun setPresenterArgs() {}
    /**
     * Turns on endless paging, so reaching the list's end asks for more through onLoadMore.
     */
    override fun hasEndless() = true
    /**
     * A next-page ask is a non-refresh load, which is why every entry in `loads` is false in the
     * paging test.
     */
    override fun onLoadMore(): () -> Unit = { presenter.onDataLoad(false) }
    /**
     * Column width and count are ignored; the adapter is the same for any grid.
     */
    override fun getRecyclerAdapter(columnWidth: Int, columnCount: Int): BaseAdapter<Holder, String> =
        object : BaseLceAdapter<Holder, String>() {
            override fun getLayout(viewType: Int) = android.R.layout.simple_list_item_1
            override fun getViewHolder(parent: View, viewType: Int) = Holder(parent)
        }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidCoreTest {

    /**
     * Each call builds its own activity, so two fragments shown in one test do not share a screen.
     */
    private fun show(fragment: PagedListFragment): PagedListFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Each pass runs work posted by the previous one, such as the next-page ask after a page
        // is bound.
        repeat(3) { ShadowLooper.idleMainLooper() }
        return fragment
    }

    @Test
    fun listLoadsItemsAndAsksForTheNextPageAtTheEnd() {
        // Three pages give four loads: the first load, two next-page asks, and a last ask that
        // receives no page.
        val f = show(PagedListFragment(listOf(listOf("a", "b", "c"), listOf("d", "e"), listOf("f"))))
        // the pages fit on screen, so the end is reached again after each one, even though each
        // page here finishes loading before its ask returns
        assertEquals(listOf(false, false, false, false), f.loads)
        // The adapter holds the pages appended in order: 3 + 2 + 1 = 6 items.
        assertEquals(listOf("a", "b", "c", "d", "e", "f"), f.mAdapter!!.mItems)
        assertEquals(6, f.mRecyclerView!!.adapter!!.itemCount)
    }

    @Test
    fun emptyAndErrorStates() {
        // A single empty page is a load that succeeds with no items, which brings up the empty
        // view.
        val empty = show(PagedListFragment(listOf(emptyList())))
        assertEquals(View.VISIBLE, empty.mEmptyView!!.visibility)
        assertEquals("Nothing here yet", empty.requireView().findViewById<TextView>(R.id.empty_view_title_tv).text)

        // No pages and a failure message: the first load fails, so the error view shows the
        // message as its title.
        val failed = show(PagedListFragment(emptyList(), failWith = "server down"))
        assertEquals(View.VISIBLE, failed.mErrorView!!.visibility)
        assertEquals("server down", failed.requireView().findViewById<TextView>(R.id.error_view_title_tv).text.toString())
    }

    @Test
    fun errorHandlerMapsThrowablesToMessages() {
        // Each throwable type maps to its own string resource; any other type falls back to the
        // generic retry message.
        assertEquals(R.string.not_connected_to_internet, ErrorHandler.parseError(UnknownHostException()))
        assertEquals(R.string.connection_timeout_exception, ErrorHandler.parseError(SocketTimeoutException()))
        assertEquals(R.string.server_error_retry, ErrorHandler.parseError(IllegalStateException()))
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun userAgentCarriesAppAndDevice() {
        // The four lambdas supply the app name, version name, version code and store; the user
        // agent is stored as a JSON string in mUserAgent.
        AppInitHelper.buildUserAgent(RuntimeEnvironment.getApplication().resources, { "App" }, { "4.6.2" }, { "462" }, { "bazaar" })
        val ua = JSONObject(AppInitHelper.mUserAgent!!)
        assertEquals("App", ua.getString("an"))
        assertEquals("462", ua.getString("vc"))
        // The sw600dp qualifier gives the test a tablet-sized configuration, which is what this
        // type value reflects.
        assertEquals("tablet*l", ua.getString("type"))
        assertEquals("bazaar", ua.getString("s"))
    }

    @Test
    fun deserializersUnwrapTheSingleKey() {
        // Each deserializer is registered for its response type, so fromJson uses it in place of
        // Gson's reflective reading.
        val gson = GsonBuilder()
            .registerTypeAdapter(FormResponse::class.java, FormDeserializer())
            .registerTypeAdapter(RawResponse::class.java, RawResponseDeserializer())
            .create()
        // The payload sits under one key ("form" here, "data" below), and the deserializer reads
        // the object inside it.
        val form = gson.fromJson("""{"form":{"formAction":"send","frm-id":"7","type":"success"}}""", FormResponse::class.java)
        assertEquals("7", form.formId)
        // The "type" field decides isSuccess and isError.
        assertEquals(true, form.isSuccess())
        val raw = gson.fromJson("""{"data":{"text":"hi","uid":"u1","type":"error"}}""", RawResponse::class.java)
        assertEquals("u1", raw.uid)
        assertEquals(true, raw.isError())
    }
}
