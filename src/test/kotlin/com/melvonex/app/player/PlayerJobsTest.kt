package com.melvonex.app.player

import android.os.Looper
import android.widget.TextView
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.ui.PlayerView
import com.melvonex.androidcore.commons.ServerAddress
import com.melvonex.app.AppTestRunner
import com.melvonex.app.R
import com.melvonex.app.data.DataGraph
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.detail.GetMovieUsecase
import com.melvonex.app.features.detail.MovieResponse
import com.melvonex.app.features.player.PlayerActivity
import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.entities.PlayerDataSource
import com.melvonex.server.ContentServer
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The player jobs on PlayerActivity as the detail screen starts it, against the content stand-in's HLS stream. */
@RunWith(AppTestRunner::class)
class PlayerJobsTest {

    private lateinit var server: ContentServer

    @Before
    fun setUp() {
        server = ContentServer.start()
        System.setProperty(ServerAddress.PROPERTY, server.baseUrl())
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.melvonex.app.chuck.provider")
        UserManager.username = ""
        UserManager.token = ""
        UserManager.jwtToken = ""
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.stop()
    }

    /** The title's data source as VideoDetailsFragment.startPlayback builds it from the title's answer. */
    private fun dataSource(uid: String): PlayerDataSource {
        val movie = movie(uid)
        return PlayerDataSource.streamMovie(NewMovie.from(movie.general, movie.actionData, movie.watchAction))
    }

    /** The title's answer through the app's GetMovieUsecase (its result comes on the main thread, taken here in place). */
    private fun movie(uid: String): MovieResponse {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val graph = DataGraph(RuntimeEnvironment.getApplication())
        try {
            return GetMovieUsecase(graph.repository).execute(uid).blockingGet().data
        } finally {
            graph.database.close()
            RxAndroidPlugins.reset()
        }
    }

    private fun loopUntil(condition: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun titlePlaysItsHlsStreamWithItsQualities() {
        val source = dataSource("m1")
        val activity = Robolectric.buildActivity(PlayerActivity::class.java,
            PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), source)).setup().get()
        val player = activity.findViewById<PlayerView>(R.id.player_view)
        loopUntil { player.player?.currentManifest != null }

        val manifest = player.player!!.currentManifest as HlsManifest
        assertEquals(listOf(854, 1280), manifest.masterPlaylist.variants.map { it.format.width })
        assertTrue(server.requests().contains("GET /media/m1/master.m3u8"))
        assertEquals(source.movieName, activity.findViewById<TextView>(R.id.player_toolbar_view_title_tv).text.toString())
    }

    @Test
    fun watchStatsArePostedEachPeriodAndTheLastPositionIsStored() {
        val user = server.user()
        UserManager.username = user["luser"].asString
        UserManager.token = user["ltoken"].asString
        UserManager.jwtToken = user["jwt"].asString
        val source = dataSource("m2")
        val activity = Robolectric.buildActivity(PlayerActivity::class.java,
            PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), source)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // ExoUtil's one-second progress ticks, as it hands them to its listener (no decoder plays here)
        for (second in 1L..60L) {
            activity.onWatchTimeUpdated(second, second, 120L)
            loopUntil { server.watchStats().size >= second / 30 }
            // the stand-in's answer sets the next period; it comes back through Dispatchers.IO
            if (second % 30 == 0L) repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        }

        val posted = server.watchStats().map { JSONArray(it["data[user_stat]"]).getJSONObject(0).getString("current_player_time") }
        assertEquals(listOf("30", "60"), posted)
        assertEquals("vm2", server.watchStats().first()["frm-id"])
        assertEquals(60L, movie("m2").watchAction.lastWatchPosition!!.lastWatchInSec)
    }

    @Test
    fun liveShowsTheChannelStripAndSwitchingPlaysTheOtherChannel() {
        val link = server.baseUrl() + "media/l1/master.m3u8"
        val activity = Robolectric.buildActivity(PlayerActivity::class.java,
            PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), PlayerDataSource.liveTv("Kids Channel", null, link))).setup().get()
        val strip = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.playback_control_view_live_channels_rv)
        loopUntil { strip.adapter?.itemCount == 2 && server.requests().contains("GET /media/l1/master.m3u8") }
        assertEquals(2, strip.adapter!!.itemCount)
        strip.measure(0, 0); strip.layout(0, 0, 1000, 200)
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(server.baseUrl() + "media/l2/master.m3u8",
            next.getParcelableExtra<PlayerDataSource>(PlayerActivity.EXTRA_PLAYER_DATA_SOURCE)!!.extractorSrc)
    }
}
