package com.melvonex.app.player

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.Player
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
import java.time.Duration
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The player jobs on PlayerActivity as the detail screen starts it, against the content stand-in's HLS stream. No video
 * decoder runs here: ExoUtil's progress ticks and end state are handed to the activity as ExoUtil hands them on.
 */
class PlayerJobsTest : JobTest() {

    /** The intent the detail's [click] starts. */
    private fun started(fragment: VideoDetailsFragment, click: () -> Unit): Intent {
        click()
        waitFor("player started") { shadowOf(fragment.requireActivity()).peekNextStartedActivity() != null }
        return shadowOf(fragment.requireActivity()).nextStartedActivity
    }

    /** The player as the detail's play button starts it for [uid]. */
    private fun play(uid: String): Intent = openDetail(uid).let { started(it) { it.requireView().findViewById<View>(R.id.pills_container).performClick() } }

    private fun player(intent: Intent) = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()

    private fun manifest(activity: PlayerActivity) = activity.findViewById<PlayerView>(R.id.player_view).player?.currentManifest as HlsManifest?

    @Test
    fun titlePlaysItsHlsStreamWithItsQualities() {
        val activity = player(play("m1"))
        waitFor("manifest") { manifest(activity) != null }

        assertEquals(listOf(854, 1280), manifest(activity)!!.masterPlaylist.variants.map { it.format.width })
        assertTrue(server.requests().contains("GET /media/m1/master.m3u8"))
        assertEquals("شیر کوچولو", activity.findViewById<TextView>(R.id.player_toolbar_view_title_tv).text.toString())
    }

    @Test
    fun trailerRowPlaysTheTrailerStream() {
        val fragment = openDetail("m1")
        val rv = fragment.mRecyclerView!!
        val row = { (rv.adapter as MovieDetailsAdapter).mItems.indexOfFirst { it is TrailerVideoDetail } }
        waitFor("trailer row") { row() >= 0 && rv.findViewHolderForAdapterPosition(row().also(rv::scrollToPosition)) != null }
        val intent = started(fragment) { rv.findViewHolderForAdapterPosition(row())!!.itemView.findViewById<View>(R.id.trailer_container).performClick() }

        val activity = player(intent)
        waitFor("trailer manifest") { manifest(activity) != null }
        assertTrue(server.requests().contains("GET /media/m1-trailer/master.m3u8"))
    }

    @Test
    fun watchStatsArePostedEachPeriodAndTheLastPositionIsStored() {
        signIn()
        val activity = player(play("m2"))
        shadowOf(Looper.getMainLooper()).idle()
        // ExoUtil's one-second progress ticks, as it hands them to its listener (no decoder plays here)
        for (second in 1L..92L) {
            activity.onWatchTimeUpdated(second, second, 120L)
            waitFor("stats at $second s") { server.watchStats().size >= second / 30 }
            // the stand-in's answer sets the next period; it comes back through Dispatchers.IO
            if (second % 30 == 0L) repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        }

        val posted = server.watchStats().map { JSONArray(it["data[user_stat]"]).getJSONObject(0).getString("current_player_time") }
        assertEquals(listOf("30", "60", "90"), posted)
        assertEquals(1, UserManager.watchedVideoCount) // past 75 % the title counts as watched (the store-rating prompt reads it)
        assertEquals("vm2", server.watchStats().first()["frm-id"])
        // the title played again starts where it was left
        assertEquals(90L, play("m2").getParcelableExtra<PlayerDataSource>(PlayerActivity.EXTRA_PLAYER_DATA_SOURCE)!!.seekPositionInSec)
    }

    @Test
    fun liveShowsTheChannelStripAndSwitchingPlaysTheOtherChannel() {
        val link = server.baseUrl() + "media/l1/master.m3u8"
        val activity = player(PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), PlayerDataSource.liveTv("Kids Channel", null, link)))
        val strip = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.playback_control_view_live_channels_rv)
        waitFor("channels") { strip.adapter?.itemCount == 2 && server.requests().contains("GET /media/l1/master.m3u8") }
        strip.measure(0, 0); strip.layout(0, 0, 1000, 200)
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(server.baseUrl() + "media/l2/master.m3u8",
            next.getParcelableExtra<PlayerDataSource>(PlayerActivity.EXTRA_PLAYER_DATA_SOURCE)!!.extractorSrc)
    }

    @Test
    fun episodeEndCountsDownToTheNextEpisodeAndItsEndRateIsSent() {
        signIn()
        val fragment = openDetail("e1")
        val first = player(started(fragment) { fragment.requireView().findViewById<View>(R.id.pills_container).performClick() })
        // ExoUtil's ticks in the episode's closing credits, 5 s before the end
        first.toggleNextEpisodeVisibility(true, 5, false)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.next_video_layout_root).visibility)
        waitFor("next episode fetched") { server.requests().any { "/movie/one/uid/e2" in it } }
        for (left in 4L downTo 0L) {
            repeat(5) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            first.toggleNextEpisodeVisibility(true, left, false)
        }
        waitFor("next episode played") { shadowOf(first).peekNextStartedActivity() != null }
        val next = shadowOf(first).nextStartedActivity
        assertEquals(server.baseUrl() + "media/e2/master.m3u8",
            next.getParcelableExtra<PlayerDataSource>(PlayerActivity.EXTRA_PLAYER_DATA_SOURCE)!!.hlsSrc)

        val second = player(next)
        second.onPlayerStateChanged(Player.STATE_ENDED, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.player_activity_like_video_view).visibility)
        second.findViewById<View>(R.id.like_video_view_up_thumb_iv).performClick()
        waitFor("end rate") { server.rates()["e2"] == 5 }
    }

    @Test
    fun expiredLinkIsFetchedAgainAndPlayResumes() {
        val intent = play("m1")
        server.expireLink("m1")
        val activity = player(intent)
        // ExoPlayer's own retries of the playlist wait on the clock
        for (i in 0 until 300) {
            if (manifest(activity) != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }

        val requests = server.requests()
        val refetch = requests.indexOfLast { "/movie/one/uid/m1" in it }
        assertTrue(requests.toString(), refetch > requests.indexOf("GET /media/m1/master.m3u8"))
        assertTrue(requests.toString(), requests.subList(refetch, requests.size).contains("GET /media/m1/master.m3u8"))
        assertTrue(manifest(activity) != null)
    }
}

