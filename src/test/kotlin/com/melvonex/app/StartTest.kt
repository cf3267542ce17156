package com.melvonex.app

import com.melvonex.androidcore.commons.ServerAddress
import com.melvonex.app.config.AppSettings
import com.melvonex.app.intro.view.IntroActivity
import com.melvonex.app.ui.activities.HomeActivity
import com.melvonex.server.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The start path through the manifest's App and SplashActivity, with the content stand-in (as StartApp runs it). */
@RunWith(AppTestRunner::class)
class StartTest {

    @Test
    fun firstRunLoadsTheConfigThenShowsTheIntro() {
        val splash = StartApp.launch()
        val intro = StartApp.next(splash, 20_000).get()

        assertTrue(intro is IntroActivity)
        assertTrue(server.requests().contains("GET /api/fa/v1/app/config/config/v/4.6.2/devicetype/android"))
        assertEquals("fa", AppSettings.appConfigApiResponse!!.appConfig!!.lang)
        assertTrue(AppSettings.loginUrl!!.startsWith(server.baseUrl()))
        assertTrue(StartApp.texts(intro).contains("فیلم و انیمیشن برای بچه‌ها"))
    }

    @Test
    fun laterRunShowsHomeWithTheRowsOfTag1() {
        AppSettings.isIntroShown = true
        val home = StartApp.next(StartApp.launch(), 10_000).get()

        assertTrue(home is HomeActivity)
        StartApp.runUntil({ server.requests().contains("GET /api/fa/v1/movie/movie/list/tagid/1/") }, 10_000, "home rows request")
        // The vitrine's "Animation" row (tag 101) and its first title, from stubs/server/data/content.json.
        StartApp.runUntil({ StartApp.texts(home).containsAll(listOf("انیمیشن", "شیر کوچولو")) }, 10_000, "home rows")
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
            server.stop()
        }
    }
}
