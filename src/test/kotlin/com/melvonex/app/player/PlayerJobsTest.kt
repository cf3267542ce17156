/*
 * Drives PlayerActivity end to end under Robolectric. Each test reaches the player in one of two
 * ways: through a detail fragment's click, capturing the Intent that click starts, or through an
 * Intent built directly. It then builds the activity from that Intent and runs ExoPlayer until a
 * condition holds. The periodic watch-stat posts are driven by replacing RxJava's computation
 * scheduler with one TestScheduler, which playTicking advances one virtual second per second of
 * media position. The @After hook removes that replacement. Assertions read the shared server's
 * request log, posted forms and rates, and the extras of the next started activity.
 */
package com.melvonex.app.player

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.ui.PlayerView
import com.melvonex.app.JobTest
import com.melvonex.app.R
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.player.PlayerActivity
import com.melvonex.app.models.entities.PlayerDataSource
import com.melvonex.app.models.entities.TrailerVideoDetail
import com.melvonex.app.ui.adapters.MovieDetailsAdapter
import com.melvonex.app.ui.fragments.VideoDetailsFragment
import com.melvonex.app.utils.StreamQualityDialogAdapter
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The player jobs on PlayerActivity as the detail screen starts it, playing the content stand-in's HLS stream on the
 * device's decoder (JobTest).
 */
class PlayerJobsTest : JobTest() {

    /** The intent the detail's [click] starts. */
    private fun started(fragment: VideoDetailsFragment, click: () -> Unit): Intent {
        click()
        // Polls until the activity has queued a started activity. Peeking leaves it in the queue
        // so the next line can take it.
        waitFor("player started") { shadowOf(fragment.requireActivity()).peekNextStartedActivity() != null }
        // Taking it removes it from the queue, so a later peek on the same activity sees only
        // activities started after this one.
        return shadowOf(fragment.requireActivity()).nextStartedActivity
    }

    /** The player as the detail's play button starts it for [uid]. */
    private fun play(uid: String): Intent = openDetail(uid).let { started(it) { it.requireView().findViewById<View>(R.id.pills_container).performClick() } }

    /**
     * setup() runs the activity through create, start, resume and visible, so the PlayerView and
     * its player exist before the helpers below look them up.
     */
    private fun player(intent: Intent) = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()

    /**
     * Null while the view has no player or the player has not loaded a manifest yet.
     */
    private fun manifest(activity: PlayerActivity) = activity.findViewById<PlayerView>(R.id.player_view).player?.currentManifest as HlsManifest?

    private fun exo(activity: PlayerActivity) = activity.findViewById<PlayerView>(R.id.player_view).player as SimpleExoPlayer

    /** ExoUtil's one-second progress ticks (its Rx interval) on a test clock, ticked each time the player passes a second. */
    private val ticks = TestScheduler()
    /**
     * Whole seconds already fed to ticks. It must start again at 0 whenever a new player begins at
     * position zero.
     */
    private var ticked = 0L

    private fun playTicking(exo: SimpleExoPlayer, what: String, done: () -> Boolean) = playUntil(what) {
        // Gives one tick per whole second of playback plus 50 ms of slack. With ticked at 0, the
        // first tick fires once the position reaches 1050 ms and the next once it reaches 2050 ms,
        // so the virtual clock never runs ahead of the media.
        if (exo.currentPosition >= (ticked + 1) * 1000 + 50) {
            ticked++
            ticks.advanceTimeBy(1, TimeUnit.SECONDS)
        }
        // Idles the main looper on every step so main-thread work posted in this step runs before
        // done() is read.
        shadowOf(Looper.getMainLooper()).idle()
        done()
    }

    /**
     * Clears the computation-scheduler handler after every test. The tests that install ticks
     * would otherwise leave it in place for later tests in the same JVM.
     */
    @After
    fun realTicks() = RxJavaPlugins.setComputationSchedulerHandler(null)

    @Test
    fun titlePlaysAndItsSettingsSheetChoosesQualityAndSubtitle() {
        val activity = player(play("m1"))
        val exo = exo(activity)
        playUntil("playing") { exo.playbackState == Player.STATE_READY && exo.currentPosition > 0 }
        assertTrue(server.requests().contains("GET /media/m1/master.m3u8"))
        assertEquals("شیر کوچولو", activity.findViewById<TextView>(R.id.player_toolbar_view_title_tv).text.toString())
        // The first chosen variant is the 480-line one, before any quality is picked.
        assertEquals(480, exo.videoFormat!!.height)

        activity.findViewById<View>(R.id.exo_playback_settings_ib).performClick()
        // The settings sheet is kept in sheet; later dialogs replace it as the latest dialog but
        // it stays open for the subtitle step.
        val sheet = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.playback_settings_view_change_video_quality_tv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The quality list opens in a second dialog, which getLatestDialog now returns.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.bottom_sheet_rv)
        val qualities = list.adapter as StreamQualityDialogAdapter
        // Row 0 is automatic selection, then the variants in ascending order, so adapter position
        // 2 is 720p.
        assertEquals(listOf(activity.getString(R.string.automatic_select), "480p", "720p"), (0 until qualities.itemCount).map { qualities.getItem(it).title })
        // Measured and laid out by hand so the RecyclerView creates view holders. Without a
        // layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 500, 1000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Waits for the track change to reach the player's video format rather than checking right
        // after the click.
        playUntil("720p") { exo.videoFormat?.height == 720 }

        sheet.findViewById<View>(R.id.playback_settings_view_change_subtitle_tv).performClick()
        val subtitles = ShadowDialog.getLatestDialog() as MaterialDialog
        // Item 0 turns subtitles off and the language items follow. Index 2 is the track whose cue
        // the last check reads back in English.
        assertEquals(listOf(activity.getString(R.string.disabled), "فارسی", "انگلیسی"), subtitles.items!!.map { it.toString() })
        // The row's view holder may not exist yet right after the dialog shows, so the test waits
        // for it before clicking.
        waitFor("subtitle rows") { subtitles.recyclerView.findViewHolderForAdapterPosition(2) != null }
        subtitles.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        subtitles.getActionButton(DialogAction.POSITIVE).performClick()
        sheet.dismiss()
        // Compares the whole current cue list, so the check passes only when exactly that one cue
        // is shown.
        playUntil("the English cue") { exo.currentCues.map { it.text.toString() } == listOf("Little Lion") }
    }

    @Test
    fun trailerRowPlaysTheTrailerStream() {
        val fragment = openDetail("m1")
        val rv = fragment.mRecyclerView!!
        // Recomputed on every call because the adapter's items change while the detail loads. It
        // is -1 until a TrailerVideoDetail row arrives.
        val row = { (rv.adapter as MovieDetailsAdapter).mItems.indexOfFirst { it is TrailerVideoDetail } }
        // Scrolls to the row inside the condition, so once the row exists it gets laid out and a
        // view holder appears.
        waitFor("trailer row") { row() >= 0 && rv.findViewHolderForAdapterPosition(row().also(rv::scrollToPosition)) != null }
        val intent = started(fragment) { rv.findViewHolderForAdapterPosition(row())!!.itemView.findViewById<View>(R.id.trailer_container).performClick() }

        val activity = player(intent)
        // The manifest appears only after the trailer's master playlist has loaded, which the next
        // check confirms by path.
        waitFor("trailer manifest") { manifest(activity) != null }
        assertTrue(server.requests().contains("GET /media/m1-trailer/master.m3u8"))
    }

    @Test
    fun watchStatsArePostedEachPeriodAndTheLastPositionIsStored() {
        // Signs in first because Catalog.watchStats stores a position only for a signed-in
        // request, and the replay check at the end needs that stored position.
        signIn()
        // Installed before the player is built, so any interval scheduled on the computation
        // scheduler runs on ticks.
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        val activity = player(play("m2"))
        playTicking(exo(activity), "the end") { exo(activity).playbackState == Player.STATE_ENDED }

        // Each posted form carries data[user_stat] as a JSON array whose first element holds the
        // player time in seconds.
        val posted = server.watchStats().map { JSONArray(it["data[user_stat]"]).getJSONObject(0).getString("current_player_time") }
        assertEquals(listOf("5", "10", "15"), posted) // each period the stand-in answers
        assertEquals(1, UserManager.watchedVideoCount) // past 75 % the title counts as watched (the store-rating prompt reads it)
        // Catalog.visitUrl gives frm-id as v followed by the uid.
        assertEquals("vm2", server.watchStats().first()["frm-id"])
        // the title played again starts where it was left
        assertEquals(15L, play("m2").getParcelableExtra<PlayerDataSource>(PlayerActivity.EXTRA_PLAYER_DATA_SOURCE)!!.seekPositionInSec)
    }

    @Test
    fun liveShowsTheChannelStripAndSwitchingPlaysTheOtherChannel() {
        val link = server.baseUrl() + "media/l1/master.m3u8"
        // Builds the live intent directly; no detail screen is involved.
        val activity = player(PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), PlayerDataSource.liveTv("Kids Channel", null, link)))
        val strip = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.playback_control_view_live_channels_rv)
        // Waits for both channels in the strip and for the first channel's playlist request.
        waitFor("channels") { strip.adapter?.itemCount == 2 && server.requests().contains("GET /media/l1/master.m3u8") }
        // Given a size by hand so the strip creates view holders for its rows.
        strip.measure(0, 0); strip.layout(0, 0, 1000, 200)
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Switching channels starts a new PlayerActivity rather than changing the stream in place,
        // and the other channel's link arrives in its data source.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(server.baseUrl() + "media/l2/master.m3u8",
            next.getParcelableExtra<PlayerDataSource>(PlayerActivity.EXTRA_PLAYER_DATA_SOURCE)!!.extractorSrc)
    }

    @Test
    fun episodeEndCountsDownToTheNextEpisodeAndItsEndRateIsSent() {
        signIn()
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        val fragment = openDetail("e1")
        val first = player(started(fragment) { fragment.requireView().findViewById<View>(R.id.pills_container).performClick() })
        // the closing credits (the stand-in's cast_s, 4 s) show the countdown to the next episode
        playTicking(exo(first), "countdown") { first.findViewById<View>(R.id.next_video_layout_root).visibility == View.VISIBLE }
        // The next episode's details are fetched while the countdown shows.
        waitFor("next episode fetched") { server.requests().any { "/movie/one/uid/e2" in it } }
        // Keeps ticking so the countdown can run out; it ends when the first player starts another
        // activity.
        playTicking(exo(first), "next episode played") { shadowOf(first).peekNextStartedActivity() != null }
        val next = shadowOf(first).nextStartedActivity
        assertEquals(server.baseUrl() + "media/e2/master.m3u8",
            next.getParcelableExtra<PlayerDataSource>(PlayerActivity.EXTRA_PLAYER_DATA_SOURCE)!!.hlsSrc)

        val second = player(next)
        // The second player starts at position zero. A count left at the first episode's value
        // would hold back the clock until the new position caught up with it.
        ticked = 0
        playTicking(exo(second), "end rate view") { second.findViewById<View>(R.id.player_activity_like_video_view).visibility == View.VISIBLE }
        // The up thumb is expected to be stored as rate 5, the value Catalog.userRateStatus reads
        // as like.
        second.findViewById<View>(R.id.like_video_view_up_thumb_iv).performClick()
        waitFor("end rate") { server.rates()["e2"] == 5 }
    }

    @Test
    fun expiredLinkIsFetchedAgainAndPlayResumes() {
        // The intent is taken before the link expires, so the player starts with the old link.
        val intent = play("m1")
        // From here Catalog.media answers this title's master playlist with 403.
        server.expireLink("m1")
        val activity = player(intent)
        // ExoPlayer's own retries of the playlist wait on the clock
        playUntil("manifest") { manifest(activity) != null }

        val requests = server.requests()
        // The last request for the title's details is taken as the refetch. It must come after the
        // first playlist request and be followed by a new one.
        val refetch = requests.indexOfLast { "/movie/one/uid/m1" in it }
        assertTrue(requests.toString(), refetch > requests.indexOf("GET /media/m1/master.m3u8"))
        assertTrue(requests.toString(), requests.subList(refetch, requests.size).contains("GET /media/m1/master.m3u8"))
        assertTrue(manifest(activity) != null)
    }
}

