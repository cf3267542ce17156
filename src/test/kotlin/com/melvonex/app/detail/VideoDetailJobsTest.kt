/*
 * Checks the title detail screen that openDetail brings up against the test server: its adapter
 * rows, the play gate for signed-out, free and paid titles, bookmark and like toggles, comments,
 * episodes, gallery, crew, the store rating prompt, the offer of a stored download, and subtitle
 * download. Rows are identified by the simple class names of MovieDetailsAdapter items. rowView
 * scrolls a row into the list so its view holder is bound before a child view is clicked. Dialogs
 * are read through ShadowDialog's latest dialog. Several tests first act signed out and then call
 * signIn, so the order of their steps matters.
 */
package com.melvonex.app.detail

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.app.JobTest
import com.melvonex.app.R
import com.melvonex.app.features.player.PlayerActivity
import com.melvonex.app.models.entities.PlayerDataSource
import com.melvonex.app.models.entities.BadgeVideoDetail
import com.melvonex.app.models.entities.CommentVideoDetail
import com.melvonex.app.app.App
import com.melvonex.app.config.AppSettings
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.features.download.FileDownloader
import com.melvonex.app.features.download.OfflineMovieHelper
import com.melvonex.app.services.DownloadService
import com.melvonex.app.ui.activities.AlbumViewActivity
import com.melvonex.app.ui.activities.CrewBioActivity
import com.melvonex.app.ui.fragments.CommentsListFragment
import com.melvonex.app.ui.fragments.MovieGalleryFragment
import com.melvonex.app.ui.fragments.SeasonsListFragment
import com.melvonex.app.widget.HackyViewPager
import com.melvonex.app.ui.adapters.MovieDetailsAdapter
import com.melvonex.app.ui.fragments.VideoDetailsFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Title detail jobs: a title opened by the app's movie deep link, on the real App and the content stand-in. */
class VideoDetailJobsTest : JobTest() {

    /**
     * Gives an empty list while the RecyclerView or its adapter is still null, so waitFor can poll
     * it before loading ends; a loaded m1 gives names such as "InfoVideoDetail" and
     * "CrewVideoDetail".
     */
    private fun rows(fragment: VideoDetailsFragment) =
        (fragment.mRecyclerView?.adapter as MovieDetailsAdapter?)?.mItems.orEmpty().map { it.javaClass.simpleName }

    /** The row's view, scrolled into the list so its holder is bound. */
    private fun rowView(fragment: VideoDetailsFragment, row: String): View {
        val rv = fragment.mRecyclerView!!
        // The row must first exist in the adapter's data; only then does its index mean anything
        // for scrolling.
        waitFor("row $row bound") { row in rows(fragment) }
        val index = rows(fragment).indexOf(row)
        rv.scrollToPosition(index)
        // findViewHolderForAdapterPosition stays null until a layout pass places that position, so
        // the scroll alone is not enough.
        waitFor("row $row") { rv.findViewHolderForAdapterPosition(index) != null }
        return rv.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Null when no dialog has been shown; the cast fails if the latest dialog is not a
     * MaterialDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as MaterialDialog?

    private fun sendComment(fragment: VideoDetailsFragment, body: String) {
        val row = rowView(fragment, "CommentVideoDetail")
        row.findViewById<EditText>(R.id.layout_send_comment_et).setText(body)
        row.findViewById<View>(R.id.layout_send_comment_submit_iv).performClick()
        // Idling runs what the submit click posted to the main thread, so the caller sees the
        // dialog or the request right after this returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun likeFirstComment(fragment: VideoDetailsFragment) {
        // The comment row holds its own inner RecyclerView, whose first holder carries the like
        // button.
        val list = rowView(fragment, "CommentVideoDetail").findViewById<RecyclerView>(R.id.item_home_comments_inner_rv)
        waitFor("comment rows") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_comment_like_iv).performClick()
    }

    /**
     * Depth-first search: a child is tested before its own descendants, and the first match in
     * child order wins; null when nothing matches.
     */
    private fun <T : View> ViewGroup.find(type: Class<T>, test: (T) -> Boolean): T? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (type.isInstance(child) && test(type.cast(child))) return type.cast(child)
            if (child is ViewGroup) child.find(type, test)?.let { return it }
        }
        return null
    }

    private fun play(fragment: VideoDetailsFragment) {
        // pills_container is the view whose click starts the play flow checked by the tests below.
        fragment.requireView().findViewById<View>(R.id.pills_container).performClick()
    }

    @Test
    fun detailShowsTheTitleAndItsRows() {
        val fragment = openDetail("m1")
        val expected = listOf("InfoVideoDetail", "CrewVideoDetail", "GalleryVideoDetail",
            "TrailerVideoDetail", "RecommendationVideoDetails", "CommentVideoDetail")
        // containsAll allows more rows than expected, because only the presence of these six is
        // being checked.
        waitFor("rows") { rows(fragment).containsAll(expected) }
        assertEquals("شیر کوچولو", fragment.mMovieNameTV!!.text.toString())
        // single() also asserts the adapter holds exactly one comment row.
        val comments = (fragment.mRecyclerView!!.adapter as MovieDetailsAdapter).mItems.filterIsInstance<CommentVideoDetail>().single()
        assertEquals(listOf("خیلی قشنگ بود"), comments.mCommentArrayList.map { it.body })

        val noGallery = openDetail("m3") // a title without gallery items has no gallery row
        waitFor("m3 rows") { "TrailerVideoDetail" in rows(noGallery) }
        assertTrue("GalleryVideoDetail" !in rows(noGallery))
    }

    @Test
    fun playGateFollowsWatchAction() {
        // m2 is opened signed out, so play must stop at the login dialog; its positive button
        // starts the login deep link.
        val signedOut = openDetail("m2")
        play(signedOut)
        waitFor("login prompt") { latestDialog()?.isShowing == true }
        latestDialog()!!.getActionButton(DialogAction.POSITIVE).performClick()
        val loginIntent = shadowOf(signedOut.requireActivity()).nextStartedActivity
        assertEquals("login", loginIntent.data!!.host)

        // m1 plays without sign-in, and the player gets the title's HLS master playlist as hlsSrc.
        val free = openDetail("m1")
        play(free)
        waitFor("player") { shadowOf(free.requireActivity()).peekNextStartedActivity() != null }
        val player = shadowOf(free.requireActivity()).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        val source = player.getParcelableExtra<PlayerDataSource>(PlayerActivity.EXTRA_PLAYER_DATA_SOURCE)!!
        assertEquals(server.baseUrl() + "media/m1/master.m3u8", source.hlsSrc)

        signIn()
        // Signed in, the paid m3 opens the in-app web page with the payment address in the thumb
        // parameter instead of the player.
        val paid = openDetail("m3")
        play(paid)
        waitFor("buy page") { shadowOf(paid.requireActivity()).peekNextStartedActivity() != null }
        val buy = shadowOf(paid.requireActivity()).nextStartedActivity
        assertEquals("webView", buy.data!!.host)
        assertEquals(server.baseUrl() + "pay/m3", buy.data!!.getQueryParameter("thumb"))
    }

    @Test
    fun bookmarkToggleIsStoredAndShown() {
        signIn()
        val fragment = openDetail("m1")
        val icon = fragment.mBookMarkIB!!
        icon.performClick()
        // Both the server's bookmark set and the icon's drawable resource must change; the second
        // click must reverse both, so the toggle is stored on the server and not only in the view.
        waitFor("bookmark") { server.bookmarks().contains("m1") && shadowOf(icon.drawable).createdFromResId == R.drawable.ic_action_action_bookmark }
        icon.performClick()
        waitFor("bookmark removed") { !server.bookmarks().contains("m1") && shadowOf(icon.drawable).createdFromResId == R.drawable.ic_action_add_to_wish }
    }

    @Test
    fun likeReachesTheServerAndTheButtonShowsIt() {
        signIn()
        val fragment = openDetail("m1")
        val like = fragment.requireView().findViewById<ImageView>(R.id.video_detail_fragment_like_iv)
        like.performClick()
        // A like is sent as rate 5 for the title, and the thumb icon switches to its active
        // drawable.
        waitFor("rate") { server.rates()["m1"] == 5 && shadowOf(like.drawable).createdFromResId == R.drawable.thumb_up_active }
        val percent = fragment.requireView().findViewById<TextView>(R.id.fragment_video_detail_rate_percent_tv).text.toString()
        // The percent text is the assertion message, so a failure prints what was shown.
        assertTrue(percent, percent.isNotEmpty())
    }

    @Test
    fun commentsArePostedLikedAndPaged() {
        val signedOut = openDetail("m1")
        // Signed out, both sending a comment and liking one show a login dialog instead of a
        // request; each dialog is dismissed so the next latestDialog check sees a new one.
        sendComment(signedOut, "سلام")
        waitFor("login prompt") { latestDialog()?.isShowing == true }
        assertEquals("Log in to post a comment", latestDialog()!!.contentView!!.text.toString())
        latestDialog()!!.dismiss()
        likeFirstComment(signedOut)
        waitFor("like login prompt") { latestDialog()?.isShowing == true }
        assertEquals("Log in to like comments", latestDialog()!!.contentView!!.text.toString())
        latestDialog()!!.dismiss()

        signIn()
        val fragment = openDetail("m2")
        // A body of only spaces must not produce any POST to the comment endpoint.
        sendComment(fragment, "   ")
        assertTrue(server.requests().none { it.startsWith("POST") && "/comment/new/" in it })
        sendComment(fragment, "درختان را دوست داشتم")
        // The posted body must reach the server and a confirmation dialog must be showing;
        // pressing its positive button is what adds the new comment to the row.
        waitFor("sent dialog") { server.comments().first()["body"].asString == "درختان را دوست داشتم" && latestDialog()?.isShowing == true }
        latestDialog()!!.getActionButton(DialogAction.POSITIVE).performClick()
        val adapter = fragment.mRecyclerView!!.adapter as MovieDetailsAdapter
        waitFor("new comment shown") {
            adapter.mItems.filterIsInstance<CommentVideoDetail>().single().mCommentArrayList.any { it.body == "درختان را دوست داشتم" }
        }

        likeFirstComment(fragment)
        waitFor("comment liked") { server.commentLikes().isNotEmpty() }

        // m1 is reopened because its comment list has a second page; the more-comments button
        // opens CommentsListFragment, which asks for page=2.
        val m1 = openDetail("m1")
        rowView(m1, "CommentVideoDetail").findViewById<View>(R.id.item_home_more_comments_container).performClick()
        waitFor("comments page") { m1.requireActivity().supportFragmentManager.fragments.any { it is CommentsListFragment } }
        waitFor("more page") { server.requests().any { "/comment/list/uid/m1" in it && "page=2" in it } }
    }

    @Test
    fun otherEpisodesOpenAnEpisodeDetail() {
        val fragment = openDetail("e1")
        // With a single badge the row uses a one-item layout; otherwise each badge is a child of
        // the container in list order, and the first badge with itemSubType 0 is clicked.
        val badges = (fragment.mRecyclerView!!.adapter as MovieDetailsAdapter).mItems.filterIsInstance<BadgeVideoDetail>().single().badgeItems
        val row = rowView(fragment, "BadgeVideoDetail")
        if (badges.size == 1) row.findViewById<View>(R.id.badge_movies_single_row_parent).performClick()
        else row.findViewById<ViewGroup>(R.id.badge_movies_container_fl).getChildAt(badges.indexOfFirst { it.itemSubType == 0 }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val seasons = fragment.requireActivity().supportFragmentManager.fragments.filterIsInstance<SeasonsListFragment>().single()
        // Position 1 must exist and be bound; clicking it starts a detail for another episode,
        // passed as a DetailArg extra whose uid must be e2.
        waitFor("episodes") { (seasons.mRecyclerView?.adapter?.itemCount ?: 0) > 1 && seasons.mRecyclerView!!.findViewHolderForAdapterPosition(1) != null }
        seasons.mRecyclerView!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val episode = shadowOf(fragment.requireActivity()).nextStartedActivity
        val arg = episode.getParcelableExtra<com.melvonex.app.features.detail.DetailArg>("extra_detail_arg")!!
        assertEquals("e2", arg.uid)
    }

    @Test
    fun galleryOpensTheAlbumPagingThroughPictures() {
        val fragment = openDetail("m1")
        rowView(fragment, "GalleryVideoDetail").findViewById<View>(R.id.item_home_more_galleries_container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val gallery = fragment.requireActivity().supportFragmentManager.fragments.filterIsInstance<MovieGalleryFragment>().single()
        waitFor("gallery") { gallery.mRecyclerView?.findViewHolderForAdapterPosition(0) != null }
        gallery.mRecyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val albumIntent = shadowOf(fragment.requireActivity()).nextStartedActivity
        // The intent the gallery click recorded is replayed into a real AlbumViewActivity, whose
        // pager must hold three pictures.
        val album = Robolectric.buildActivity(AlbumViewActivity::class.java, albumIntent).setup().get()
        val pager = album.findViewById<HackyViewPager>(R.id.activity_gallery_album_vp)
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // Moving to page 1 and idling must leave the pager there, so paging is not reset by the
        // adapter.
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun crewBioAndFilmography() {
        val fragment = openDetail("m1")
        val row = rowView(fragment, "CrewVideoDetail") as ViewGroup
        // The crew member is found by the exact text of its name view, anywhere under the crew
        // row.
        row.find(TextView::class.java) { it.text.toString() == "مریم احمدی" }!!.performClick()
        val crewIntent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(CrewBioActivity::class.java.name, crewIntent.component!!.className)
        val crew = Robolectric.buildActivity(CrewBioActivity::class.java, crewIntent).setup().get()
        waitFor("bio") { crew.findViewById<TextView>(R.id.crew_fragment_description_tv)?.text?.toString() == "کارگردان انیمیشن" }
        val films = crew.findViewById<RecyclerView>(R.id.fragment_base_rv)
        // The first filmography page holds 20 items; showing the 20th row loads one more, giving
        // 21.
        waitFor("filmography") { films.adapter!!.itemCount == 20 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the list's end listener is attached after 500 ms
        films.scrollToPosition(19) // the list asks for its next page as its end shows
        waitFor("filmography's next page") { films.adapter!!.itemCount == 21 }
    }

    @Test
    fun storeRatingPromptAfterTheConfiguredNumberOfWatchedTitles() {
        // With the threshold at 3 and 3 titles watched, the count has reached the limit, so coming
        // back from the player should prompt a rating.
        AppSettings.minMovieToWatchBeforeRate = 3 // the config's appRating.movie_cnt, as home stores it
        UserManager.watchedVideoCount = 3
        // Installing the store's package lets the app choose the store rating link.
        shadowOf(App.instance.packageManager).installPackage(PackageInfo().apply { packageName = "com.farsitel.bazaar" })
        val fragment = openDetail("m1")
        // Request code 4 with RESULT_CANCELED is passed directly as the return from the player;
        // the app then starts the store intent and records hasRateThroughStore.
        fragment.onActivityResult(4, Activity.RESULT_CANCELED, null) // back from the player
        val store = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals("bazaar://details?id=com.melvonex.app", store.dataString)
        assertTrue(UserManager.hasRateThroughStore)
    }

    @Test
    fun playOffersTheStoredDownloadOrOnlinePlay() {
        // A stored record with status 0 plus a non-empty file at the app's download path is what
        // makes play offer the offline version.
        val download = DownloadFileModel("m1_480", server.baseUrl() + "media/m1/480/index.m3u8", "m1_480.mp4", null, null, 0, 0, 0, 100, null, 0)
        download.status = 0
        App.instance.mAppDatabase.fileDao().insertDownload(download)
        FileDownloader.getDownloadFile("m1_480", null, false).apply { parentFile!!.mkdirs(); writeText("movie") }

        val fragment = openDetail("m1")
        play(fragment)
        waitFor("offline versions") { latestDialog()?.isShowing == true }
        val offer = latestDialog()!!
        // The offer lists one stored version; its positive button chooses online play, which must
        // still start the player on the HLS master playlist.
        assertEquals(1, offer.items!!.size)
        offer.getActionButton(DialogAction.POSITIVE).performClick()
        waitFor("online player") { shadowOf(fragment.requireActivity()).peekNextStartedActivity() != null }
        val online = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(server.baseUrl() + "media/m1/master.m3u8",
            online.getParcelableExtra<PlayerDataSource>(PlayerActivity.EXTRA_PLAYER_DATA_SOURCE)!!.hlsSrc)
    }

    @Test
    fun chosenSubtitleIsDownloadedIntoTheTitleFolder() {
        val fragment = openDetail("m1")
        // The subtitle chooser is opened through the presenter directly, and its second row is
        // chosen.
        fragment.videoDetailsPresenter.showSubtitleChooserDialog()
        waitFor("subtitle choice") { latestDialog()?.isShowing == true }
        latestDialog()!!.recyclerView.let { list ->
            waitFor("subtitle rows") { list.findViewHolderForAdapterPosition(1) != null }
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        }
        // Robolectric records the started service without running it, so the test builds
        // DownloadService from that intent and runs one start command itself.
        val intent = shadowOf(fragment.requireActivity()).nextStartedService
        assertEquals(DownloadService::class.java.name, intent.component!!.className)
        Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1)
        val folder = OfflineMovieHelper.getSubtitleFolder("m1")
        // listFiles returns null for a missing folder, hence orEmpty; at least one non-empty file
        // must appear in the title's subtitle folder.
        waitFor("subtitle file") { folder.listFiles().orEmpty().any { it.length() > 0 } }
    }
}
