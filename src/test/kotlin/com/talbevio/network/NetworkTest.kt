/*
 * Tests the network module's generated factory classes without a dependency graph. The OkHttp
 * client and Retrofit are built by calling the factories directly with lambda providers. They
 * point at an in-process JDK HttpServer on a loopback port the system picks. The server records
 * every request in seen and answers by path with the canned JSON in the companion object. Each
 * test can therefore check both the parsed models and the exact path, headers and body the client
 * sent. SignedInUser supplies fixed credentials and counts sign-outs. Calls run on Dispatchers.IO
 * because the client provider is given a main-looper check.
 */
package com.talbevio.network

import android.app.Application
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.talbevio.network.core.di.modules.ConfigModule_ProvidesConfigApiFactory
import com.talbevio.network.core.di.modules.`InterceptorsModule_ProvideDeviceTypeInterceptor$network_releaseFactory`
import com.talbevio.network.core.di.modules.`InterceptorsModule_ProvideLoggingInterceptor$network_releaseFactory`
import com.talbevio.network.core.di.modules.`InterceptorsModule_ProvideStethoInterceptor$network_releaseFactory`
import com.talbevio.network.core.di.modules.ListModule_ProvidesListApiFactory
import com.talbevio.network.core.di.modules.NetworkModule_Companion_ProvideMoshiFactory
import com.talbevio.network.core.di.modules.`NetworkModule_Companion_ProvideOkHttpCache$network_releaseFactory`
import com.talbevio.network.core.di.modules.`NetworkModule_Companion_ProvideOkHttpClient$network_releaseFactory`
import com.talbevio.network.core.di.modules.NetworkModule_Companion_ProvideRetrofitFactory
import com.talbevio.network.features.auth.AuthInteractor
import com.talbevio.network.features.auth.BasicAuthInterceptor
import com.talbevio.network.features.logging.LogLevel
import com.talbevio.network.features.logging.LogRepositoryImpl_Factory
import com.talbevio.network.features.logging.LogService
import com.talbevio.network.features.logging.SyncLogUseCase_Factory
import com.talbevio.network.features.vitrine.LinkType
import com.talbevio.network.features.vitrine.NetworkMovie
import com.talbevio.network.features.vitrine.NetworkPoster
import com.talbevio.network.features.vitrine.NetworkRow
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app side of authentication, as the app's AuthInteractorImpl gives it. */
class SignedInUser : AuthInteractor {
    /**
     * Counted so the challenge test can tell that exactly one sign-out happened.
     */
    var signOuts = 0
    override val userAgentV1 = "ua-v1"
    override val userAgentV2 = "ua-v2"
    override val bearer = "token-1"
    override fun signOut() {
        signOuts++
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkTest {

    /**
     * One recorded request. The header map keeps only the first value of each header name.
     */
    class Seen(val method: String, val path: String, val headers: Map<String, String?>, val body: String)

    /**
     * The server's handler thread appends while the test thread reads, so a copy-on-write list is
     * used.
     */
    private val seen = CopyOnWriteArrayList<Seen>()
    private lateinit var server: HttpServer
    private lateinit var baseUri: String
    /**
     * One instance per test, so signOuts always starts at 0.
     */
    private val user = SignedInUser()

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        // The root context catches every path, so a request that matches no case still gets
        // answered.
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The request is recorded before the answer is sent, so it is already in seen once the
            // client has its response.
            seen += Seen(
                exchange.requestMethod, path,
                exchange.requestHeaders.keys.associateWith { exchange.requestHeaders.getFirst(it) },
                exchange.requestBody.readBytes().decodeToString()
            )
            // Any other path answers an empty JSON object.
            val answer = when {
                // Matched by prefix because the version and device type follow in the path.
                path.startsWith("/fa/v1/app/config/config/v/") -> CONFIG
                path == "/fa/v1/movie/movie/list/tagid/1" -> LIST
                path == "/fa/v1/app/app/log" -> """{"result":"ok"}"""
                else -> "{}"
            }.toByteArray()
            // Only /expired carries a WWW-Authenticate challenge, and its status is still 200. Any
            // sign-out must therefore come from the header, not from the status code.
            if (path == "/expired") exchange.responseHeaders.add("WWW-Authenticate", "Bearer")
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The answer is never empty ("{}" at least), so a positive fixed length is sent and
            // the body is not chunked.
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        // Ends with a slash because Retrofit requires its base URL to end in one.
        baseUri = "http://127.0.0.1:${server.address.port}/"
    }

    /**
     * A delay of 0 stops the server at once instead of waiting for open exchanges.
     */
    @After
    fun stopServer() = server.stop(0)

    /** The OkHttp client as NetworkModule builds it, with the interceptors InterceptorsModule gives. */
    private fun clientProvider(): Provider<OkHttpClient> {
        // Overrides appendToRequest so this client adds Lang: fa. The other headers the tests read
        // come from the interceptors as built.
        val auth = object : BasicAuthInterceptor(user) {
            override fun appendToRequest(newRequest: Request.Builder, orgRequest: Request) {
                newRequest.header("Lang", "fa")
            }
        }
        // The device type is fixed to androidtv, which the config test finds once in the request
        // path.
        val interceptors = setOf(
            `InterceptorsModule_ProvideDeviceTypeInterceptor$network_releaseFactory`.create { "androidtv" }.get(),
            auth
        )
        val networkInterceptors = setOf<Interceptor>(
            `InterceptorsModule_ProvideLoggingInterceptor$network_releaseFactory`.create().get(),
            `InterceptorsModule_ProvideStethoInterceptor$network_releaseFactory`.create().get()
        )
        // The third provider is true only on the main looper's thread.
        // clientIsNotBuiltOnTheMainLooper expects the build to throw when it is true.
        return `NetworkModule_Companion_ProvideOkHttpClient$network_releaseFactory`.create(
            `NetworkModule_Companion_ProvideOkHttpCache$network_releaseFactory`.create { RuntimeEnvironment.getApplication() },
            { interceptors },
            { Looper.getMainLooper().isCurrentThread },
            { networkInterceptors }
        )
    }

    /**
     * Uses the module's Moshi instance for parsing, unlike the log test, which builds its own Gson
     * Retrofit.
     */
    private fun retrofit(): Retrofit = NetworkModule_Companion_ProvideRetrofitFactory.create(
        { baseUri }, clientProvider(), NetworkModule_Companion_ProvideMoshiFactory.create()
    ).get()

    @Test
    fun configApiReadsTheConfigWithTheAuthHeaders() {
        val configApi = ConfigModule_ProvidesConfigApiFactory.providesConfigApi(retrofit())
        // runBlocking on Dispatchers.IO builds and uses the client off the main looper, which the
        // provider rejects.
        val config = runBlocking(Dispatchers.IO) { configApi.getAppUpdate("4.6.2") }

        assertEquals("4.7.0", config.update!!.version)
        // file_url and show_type "header" in CONFIG are what these two checks read.
        assertTrue(config.update!!.isFileUpdate() && config.update!!.isHeaderType())
        assertEquals(true, config.config!!.liveEnable!!.isEnabled)
        // CONFIG's single firebase key topic is read as topics.
        assertEquals(listOf("all"), config.firebase!!.topics)

        // the device type is in ConfigApi's path once: DeviceTypeInterceptor sends the request on as it is
        val request = seen.single()
        assertEquals("/fa/v1/app/config/config/v/4.6.2/devicetype/androidtv", request.path)
        assertEquals("Bearer token-1", request.headers["Authorization"])
        // The JDK server stores header names with the first letter upper-case and the rest
        // lower-case, so the lookups use that spelling whatever case the client sent.
        assertEquals("ua-v1", request.headers["Useragent"])
        assertEquals("ua-v2", request.headers["User-agentv2"])
        assertEquals("1", request.headers["Plainjsonapi"])
        assertEquals("fa", request.headers["Lang"])
    }

    @Test
    fun listApiParsesEachRowMovieAndPosterIntoItsType() {
        val listApi = ListModule_ProvidesListApiFactory.providesListApi(retrofit())
        val list = runBlocking(Dispatchers.IO) { listApi.getList("1") }

        val rows = list.data!!
        // The rows with output_type movie, poster and taglist parse to their own classes, and the
        // crew row is expected as Unknown instead of failing the list.
        assertEquals(
            listOf(NetworkRow.Movies::class, NetworkRow.Posters::class, NetworkRow.Tags::class, NetworkRow.Unknown::class),
            rows.map { it::class }
        )
        val movies = (rows[0] as NetworkRow.Movies).movies!!.movies!!
        // Themes theater, thumbnail, thumbplay and serialList map in order, and the hologram theme
        // is expected to give Unknown.
        assertEquals(
            listOf(
                NetworkMovie.Theater::class, NetworkMovie.Thumbnail::class, NetworkMovie.Thumbplay::class,
                NetworkMovie.SerialList::class, NetworkMovie.Unknown::class
            ),
            movies.map { it::class }
        )
        assertEquals("s-a", (movies[0] as NetworkMovie.Theater).pic!!.smallUrl)
        assertEquals("m-c", (movies[2] as NetworkMovie.Thumbplay).thumbPlayImages!!.mediumUrl)
        val posters = (rows[1] as NetworkRow.Posters).posters!!.posters!!
        // The second poster has theme theater in LIST yet is expected as HeaderSlider.
        assertEquals(listOf(NetworkPoster.Brick::class, NetworkPoster.HeaderSlider::class), posters.map { it::class })
        assertEquals("brick-url", (posters[0] as NetworkPoster.Brick).pic!!.image!!.url)
        assertEquals(LinkType.PLAYER, posters[1].linkType)
        assertEquals("Drama", (rows[2] as NetworkRow.Tags).tagList!!.tags!!.single().title)
        // output_type taglist becomes OutputType.TAG.
        assertEquals(NetworkRow.OutputType.TAG, rows[2].type)
        assertEquals("Home", list.meta!!.title)
    }

    @Test
    fun basicAuthInterceptorSignsOutOnChallengeAndLeavesLoginRequestsUnsigned() {
        val client = clientProvider()
        runBlocking(Dispatchers.IO) {
            // The first call gets the WWW-Authenticate challenge.
            client.get().newCall(Request.Builder().url(baseUri + "expired").build()).execute().close()
            // The second call is marked with login: false and is expected to go out without
            // Authorization but still with the user agent.
            client.get().newCall(Request.Builder().url(baseUri + "login").header("login", "false").build()).execute().close()
        }
        assertEquals(1, user.signOuts)
        // The calls run one after the other, so the last recorded request is the login call.
        val login = seen.last()
        assertNull(login.headers["Authorization"])
        assertEquals("ua-v1", login.headers["Useragent"])
        assertEquals("false", login.headers["Login"])
    }

    @Test(expected = IllegalStateException::class)
    fun clientIsNotBuiltOnTheMainLooper() {
        // Robolectric runs the test on the main looper's thread, so the main-thread check is true
        // here and the build throws.
        clientProvider().get()
    }

    @Test
    fun syncLogUseCaseSendsTheLogThroughLogService() {
        // LogService on a Gson Retrofit, as the app's NetModule creates it
        val logService = Retrofit.Builder().baseUrl(baseUri)
            .addConverterFactory(GsonConverterFactory.create()).build().create(LogService::class.java)
        // The repository is created by hand around the Gson LogService and given to the use case
        // through a lambda provider.
        val syncLog = SyncLogUseCase_Factory.create { LogRepositoryImpl_Factory.newInstance(logService) }.get()
        runBlocking(Dispatchers.IO) { syncLog(LogLevel.WARNING, "purchase failed", mapOf("sku" to "gold")) }

        val log = seen.single()
        assertEquals("POST /fa/v1/app/app/log", "${log.method} ${log.path}")
        // Decodes each key=value pair of the url-encoded form body.
        val form = log.body.split("&").associate { field ->
            field.split("=").let { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it[1], "UTF-8") }
        }
        // LogLevel.WARNING goes out as level 300, and the extra map's entries become form fields
        // beside message.
        assertEquals(mapOf("level" to "300", "message" to "purchase failed", "sku" to "gold"), form)
    }

    companion object {
        /**
         * Also carries fields the test does not read, so parsing must cope with keys it ignores.
         */
        val CONFIG = """{"update":{"version":"4.7.0","file_url":"http://files/app.apk","show_type":"header","force_update":false},
            "appConfig":{"lang":"fa","loginUrl":"http://login","liveEnable":{"enable":true,"title":"Live"}},
            "firebase":{"topic":["all"]}}"""

        /**
         * One row for each row type and poster theme the list parses, plus a row type and a movie
         * theme that none of them name.
         */
        val LIST = """{"data":[
            {"id":1,"output_type":"movie","title":"New","show_all":true,"link_type":"tag","link_key":"5","tag_id":"5","movies":{"data":[
                {"theme":"theater","uid":"a","movie_title":"A","pic":{"movie_img_s":"s-a"}},
                {"theme":"thumbnail","uid":"b","movie_title":"B"},
                {"theme":"thumbplay","uid":"c","thumbplay":{"thumbplay_img_m":"m-c"}},
                {"theme":"serialList","uid":"d"},
                {"theme":"hologram","uid":"e"}]}},
            {"id":2,"output_type":"poster","posters":{"data":[
                {"theme":"brick","id":"p1","link_type":"movie","link_key":"a","pic":{"pic_brick":{"ratio":"2:1","url":"brick-url"}}},
                {"theme":"theater","id":"p2","link_type":"player","link_key":"x","app_img":{"ratio":"16:9","url":"w"}}]}},
            {"id":3,"output_type":"taglist","taglists":{"data":[{"id":"7","title":"Drama","link_type":"tag","link_key":"7"}]}},
            {"id":4,"output_type":"crew"}],
            "links":{"forward":"http://next"},"meta":{"current_page":1,"title":"Home"}}"""
    }
}
