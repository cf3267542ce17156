/*
 * Builds the networking stack: an OkHttp client with a disk cache and a fixed interceptor chain, a
 * Gson instance with custom deserializers, and a Retrofit instance combining both. Retrofit
 * services such as LogService share the singleton OkHttpClient with the player's HTTP data source,
 * so its interceptors and cache apply to both. Repository and LogRepository are bound to their
 * concrete implementations.
 */
package com.melvonex.app.core.di.modules

import android.content.Context
import android.net.ConnectivityManager

import com.melvonex.androidcore.commons.ServerAddress
import com.melvonex.app.features.auth.AuthInteractorImpl
import com.melvonex.app.features.tracking.TrackingInfoDeserializer
import com.melvonex.app.features.tracking.WebEngageTrackingInfoDeserializer
import com.melvonex.app.features.tracking.entities.TrackingInfo
import com.melvonex.app.features.tracking.entities.WebEngageTrackingInfo
import com.melvonex.app.features.vitrine.VitrineSectionDataDeserializer
import com.melvonex.app.features.vitrine.models.VitrineSectionData
import com.melvonex.app.models.entities.LinkCheckResponse
import com.melvonex.app.models.repository.Repository
import com.melvonex.app.models.rest.RestDataSource
import com.melvonex.app.models.rest.converters.DenvelopingConverter
import com.melvonex.app.models.rest.deserializers.CookieDeserializer
import com.melvonex.app.models.rest.deserializers.LinkCheckDeserializer
import com.melvonex.app.models.rest.interceptors.AuthenticationInterceptor
import com.melvonex.app.models.rest.interceptors.CookieInterceptor
import com.melvonex.app.network.Cookie
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.readystatesoftware.chuck.ChuckInterceptor
import com.talbevio.network.features.auth.AuthInteractor
import com.talbevio.network.features.logging.LogRepository
import com.talbevio.network.features.logging.LogRepositoryImpl
import com.talbevio.network.features.logging.LogService

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import java.io.File
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetModule {

    /**
     * This provider is unscoped, so the system service is looked up again on each injection.
     */
    @Provides
    fun provideConnectivityManager(context: Context) =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    @Singleton
    fun provideOkHttpCache(application: Context): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes. It is stored in its own subfolder of cacheDir,
        // apart from the media_cache folder.
        val cacheSize = 10 * 1024 * 1024
        return Cache(File(application.cacheDir, "http_cache"), cacheSize.toLong())
    }

    @Provides
    @Singleton
    fun provideHttpLoggingLevel(): HttpLoggingInterceptor.Level {
        // At NONE the logging interceptor prints nothing. Raising the level here affects every
        // request on the shared client.
        return HttpLoggingInterceptor.Level.NONE
    }

    @Provides
    @Singleton
    fun provideStethoInterceptor(): StethoInterceptor {
        return StethoInterceptor()
    }

    @Singleton
    @Provides
    fun provideChuckInterceptor(context: Context): ChuckInterceptor {
        return ChuckInterceptor(context)
    }

    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(level: HttpLoggingInterceptor.Level): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().setLevel(
            level
        )
    }

    @Singleton
    @Provides
    fun provideCookieInterceptor(): CookieInterceptor {
        return CookieInterceptor()
    }

    @Provides
    @Singleton
    fun provideAuthInteractor(): AuthInteractor {
        return AuthInteractorImpl()
    }

    @Provides
    @Singleton
    fun provideAuthInterceptor(authInteractor: AuthInteractor): AuthenticationInterceptor {
        return AuthenticationInterceptor(authInteractor)
    }

    /**
     * Application interceptors run once per call, in list order (auth, cookie, logging, Chuck),
     * and they run before OkHttp's cache. Logging and Chuck therefore see each request after auth
     * and cookie have handled it. The Stetho network interceptor sits after the cache and sees
     * only requests that actually reach the network.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
        cache: Cache,
        authInterceptor: AuthenticationInterceptor,
        cookieInterceptor: CookieInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        chuckInterceptor: ChuckInterceptor,
        stethoInterceptor: StethoInterceptor
    ): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
            .cache(cache)
        httpClient.addNetworkInterceptor(stethoInterceptor)
        httpClient.interceptors().addAll(
            listOf(
                authInterceptor,
                cookieInterceptor,
                httpLoggingInterceptor,
                chuckInterceptor
            )
        )
        return httpClient.build()
    }

    @Singleton
    @Provides
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // Lenient mode accepts JSON that strict parsing rejects, such as unquoted names or
        // single-quoted strings.
        gsonBuilder.setLenient()
        // Each registered deserializer replaces reflection-based parsing for exactly that class,
        // not its subclasses.
        gsonBuilder.registerTypeAdapter(Cookie::class.java, CookieDeserializer())
        gsonBuilder.registerTypeAdapter(TrackingInfo::class.java, TrackingInfoDeserializer())
        gsonBuilder.registerTypeAdapter(
            WebEngageTrackingInfo::class.java,
            WebEngageTrackingInfoDeserializer()
        )
        gsonBuilder.registerTypeAdapter(LinkCheckResponse::class.java, LinkCheckDeserializer())
        gsonBuilder.registerTypeAdapter(VitrineSectionData::class.java, VitrineSectionDataDeserializer())
        // Date fields are read and written as the date, a space, then 24-hour time with seconds.
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss")
        return gsonBuilder.create()
    }

    @Singleton
    @Provides
    fun provideRetrofit(
        gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit {
        // Retrofit asks converter factories in the order they were added. DenvelopingConverter
        // gets the first chance at each type, and the Gson factory, which accepts any type, must
        // stay last.
        return Retrofit.Builder()
            .addConverterFactory(DenvelopingConverter(gson))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .baseUrl(ServerAddress.of("https://www.app.example/api/"))
            .client(okHttpClient)
            .build()
    }

    /**
     * Consumers asking for Repository receive the injected RestDataSource itself.
     */
    @Provides
    @Singleton
    fun provideDataRepository(restDataSource: RestDataSource): Repository {
        return restDataSource
    }

    /**
     * Retrofit generates the LogService implementation from its annotated interface, using the
     * converters and client above.
     */
    @Provides
    @Singleton
    fun provideLogService(retrofit: Retrofit): LogService =
        retrofit.create(LogService::class.java)

    @Provides
    @Singleton
    fun provideLogRepository(logRepositoryImpl: LogRepositoryImpl): LogRepository {
        return logRepositoryImpl
    }

    companion object
}
