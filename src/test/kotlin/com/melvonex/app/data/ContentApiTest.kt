package com.melvonex.app.data

import android.content.Context
import com.melvonex.app.JobTest
import com.melvonex.app.app.App
import com.melvonex.app.core.di.modules.DatabaseModule
import com.melvonex.app.core.di.modules.DatabaseModule_ProvideAppDatabaseFactory
import com.melvonex.app.core.di.modules.DatabaseModule_ProvideDaoHelperFactory
import com.melvonex.app.core.di.modules.DatabaseModule_ProvideRoomCallbackFactory
import com.melvonex.app.core.di.modules.DatabaseModule_ProvidesDaoFactory
import com.melvonex.app.core.di.modules.NetModule
import com.melvonex.app.core.di.modules.NetModule_ProvideAuthInteractorFactory
import com.melvonex.app.core.di.modules.NetModule_ProvideAuthInterceptorFactory
import com.melvonex.app.core.di.modules.NetModule_ProvideChuckInterceptorFactory
import com.melvonex.app.core.di.modules.NetModule_ProvideCookieInterceptorFactory
import com.melvonex.app.core.di.modules.NetModule_ProvideDataRepositoryFactory
import com.melvonex.app.core.di.modules.NetModule_ProvideGsonFactory
import com.melvonex.app.core.di.modules.NetModule_ProvideHttpLoggingInterceptorFactory
import com.melvonex.app.core.di.modules.NetModule_ProvideHttpLoggingLevelFactory
import com.melvonex.app.core.di.modules.NetModule_ProvideOkHttpCacheFactory
import com.melvonex.app.core.di.modules.NetModule_ProvideOkHttpClientFactory
import com.melvonex.app.core.di.modules.NetModule_ProvideRetrofitFactory
import com.melvonex.app.core.di.modules.NetModule_ProvideStethoInterceptorFactory
import com.melvonex.app.db.AppDatabase
import com.melvonex.app.db.DaoHelper
import com.melvonex.app.domain.GetMovieRateUsecase
import com.melvonex.app.domain.GetProfileAccountResponse
import com.melvonex.app.domain.GetSearchResultUsecase
import com.melvonex.app.domain.GetSendCommentUsecase
import com.melvonex.app.domain.GetToggleWishlistUsecase
import com.melvonex.app.domain.GetUserSignOut
import com.melvonex.app.features.detail.GetMovieCommentsUsecase
import com.melvonex.app.features.detail.GetMovieUsecase
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.features.detail.ZipMovieDetailUsecase
import com.melvonex.app.features.filter.FilterItemsWrapper
import com.melvonex.app.features.filter.GetFilterListUsecase
import com.melvonex.app.features.vitrine.GetVitrineListUsecase
import com.melvonex.app.features.vitrine.models.VitrineOutputType
import com.melvonex.app.models.entities.WishToggleResponse
import com.melvonex.app.models.repository.Repository
import com.melvonex.app.models.rest.RestDataSource_Factory
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The data layer as DaggerAppComponent.initialize wires it, from the modules' generated factories. */
class DataGraph(context: Context) {
    private val net = NetModule()
    private val db = DatabaseModule()
    val database: AppDatabase = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(
        db, context, DatabaseModule_ProvideRoomCallbackFactory.provideRoomCallback(db, context))
    val daoHelper: DaoHelper =
        DatabaseModule_ProvideDaoHelperFactory.provideDaoHelper(db, DatabaseModule_ProvidesDaoFactory.providesDao(db, database))
    private val okHttpClient = NetModule_ProvideOkHttpClientFactory.provideOkHttpClient(
        net,
        NetModule_ProvideOkHttpCacheFactory.provideOkHttpCache(net, context),
        NetModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(net, NetModule_ProvideAuthInteractorFactory.provideAuthInteractor(net)),
        NetModule_ProvideCookieInterceptorFactory.provideCookieInterceptor(net),
        NetModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(net, NetModule_ProvideHttpLoggingLevelFactory.provideHttpLoggingLevel(net)),
        NetModule_ProvideChuckInterceptorFactory.provideChuckInterceptor(net, context),
        NetModule_ProvideStethoInterceptorFactory.provideStethoInterceptor(net))
    private val retrofit = NetModule_ProvideRetrofitFactory.provideRetrofit(net, NetModule_ProvideGsonFactory.provideGson(net), okHttpClient)
    val repository: Repository =
        NetModule_ProvideDataRepositoryFactory.provideDataRepository(net, RestDataSource_Factory.newInstance(retrofit, database))
}

/** The content jobs through the app's use cases, its Retrofit/Gson/interceptors and the started content stand-in. */
class ContentApiTest : JobTest() {

    private lateinit var graph: DataGraph

    @Before
    fun setUp() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        graph = DataGraph(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        graph.database.close()
        RxAndroidPlugins.reset()
    }

    @Test
    fun homeRowsForTag1AndTheirNextPage() {
        val usecase = GetVitrineListUsecase(graph.repository)
        val home = usecase.execute("1").blockingGet()
        assertEquals(listOf(VitrineOutputType.HEADER_SLIDER, VitrineOutputType.MOVIE, VitrineOutputType.POSTER, VitrineOutputType.TAG),
            home.data!!.map { it.outputType })
        assertTrue(home.data!!.all { it.data.isNotEmpty() })
        val next = home.links!!.nextPageUrl!!
        assertTrue(next.startsWith(server.apiUrl()))

        val more = usecase.loadMore(next).blockingGet()
        assertEquals(VitrineOutputType.MOVIE, more.data!!.first().outputType)
        assertTrue(more.data!!.first().data.isNotEmpty())
        assertNull(more.links!!.nextPageUrl)
    }

    @Test
    fun titleByUidWithDetailCommentsAndRecommendations() {
        val movie = GetMovieUsecase(graph.repository).execute("m1").blockingGet().data
        assertEquals("شیر کوچولو", movie.general.title)

        val combined = ZipMovieDetailUsecase(graph.repository).execute("m1").blockingGet()
        assertEquals(listOf("مریم احمدی"), combined.movieDetailData!!.crew!!.first().profile!!.map { it.name_fa })
        assertEquals(3, combined.movieDetailData!!.album!!.size)
        assertEquals(listOf("خیلی قشنگ بود", "دخترم عاشقش شد", "آخرش شیر به خانه می‌رسد"),
            combined.commentResponse!!.commentlist!!.map { it.body })
        assertTrue(combined.commentResponse!!.hasNextPage())
        val recommended = combined.recomResponse!!.data!!.single().data
        assertTrue(recommended.isNotEmpty())
    }

    @Test
    fun searchByTextAndFilterList() {
        val found = GetSearchResultUsecase(graph.repository).execute("موشک").blockingGet()!!.searchResponse!!
        assertEquals(listOf("m3"), found.map { it.uid })

        val groups = GetFilterListUsecase(graph.repository).execute("101", "hd").blockingGet().filterResponse!!
        val parents = groups.first { it.slug == FilterItemsWrapper.SLUG_PARENTS }
        assertEquals(FilterItemsWrapper.FilterType.RADIO_BUTTON, parents.type)
        assertEquals(listOf(101), parents.items!!.filter { it.selected }.map { it.tagID })
        assertEquals(listOf("hd"), groups.first { it.slug == "quality" }.items!!.filter { it.selected }.map { it.slug })
    }

    @Test
    fun commentIsPostedAndThenListed() {
        signIn()
        val comments = GetMovieCommentsUsecase(graph.repository)
        assertEquals(1, comments.execute("m2").blockingGet().data!!.size)

        val sent = GetSendCommentUsecase(graph.repository).execute("m2", "درختان را دوست داشتم", false).blockingGet()
        assertEquals("درختان را دوست داشتم", sent.data!!.comment!!.body)

        val listed = comments.execute("m2").blockingGet().data!!
        assertEquals(listOf("درختان را دوست داشتم", "درختان سخنگو بامزه بودند"), listed.map { it.comment.body })
    }

    @Test
    fun rateAndBookmarkToggleAreStored() {
        signIn()
        val rated = GetMovieRateUsecase(graph.repository).execute("m1", UserRate.getRateValue(UserRate.LikeStatus.LIKE)).blockingGet()
        assertEquals(UserRate.LikeStatus.LIKE, rated.data!!.userRateStatus)
        assertEquals(5, server.rates()["m1"])

        val movies = GetMovieUsecase(graph.repository)
        val wish = movies.execute("m1").blockingGet().data.actionData.wish!!
        assertEquals(false, wish.enable)
        val toggled = GetToggleWishlistUsecase(graph.repository).execute(wish.link!!).blockingGet()
        assertEquals(WishToggleResponse.WishStatus.WISH, toggled.wishToggleResponseData!!.status)
        assertTrue(server.bookmarks().contains("m1"))
        assertEquals(true, movies.execute("m1").blockingGet().data.actionData.wish!!.enable)
    }

    @Test
    fun profileAndSignOutByToken() {
        val profile = GetProfileAccountResponse(graph.repository)
        val anonymous = profile.execute().blockingGet()
        assertNull(anonymous.profileaccount)
        assertTrue(anonymous.login!!.isInvalidCredentials)

        signIn()
        assertEquals("501", profile.execute().blockingGet().profileaccount!!.profileInfo.id)
        assertEquals("success", GetUserSignOut(graph.repository).execute().blockingGet().data.type)
        assertEquals(listOf("kidsuser"), server.signOuts())
        assertNotNull(profile.execute().blockingGet().login)
    }
}
