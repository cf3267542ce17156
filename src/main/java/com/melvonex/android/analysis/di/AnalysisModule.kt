/*
 * Supplies the analysis graph's network stack and trackers. An OkHttp client with the Segmentino
 * and logging interceptors feeds a Gson-backed Retrofit, which SegmentinoTracker receives, while
 * the Firebase, Yandex and Pixel objects stand alone. Each provider marked @Singleton yields one
 * shared instance per component, and Gson is created anew for every injection.
 */
package com.melvonex.android.analysis.di

import android.content.Context
import com.melvonex.android.analysis.network.SegmentinoInterceptor
import com.melvonex.android.analysis.trackers.PixelTracker
import com.melvonex.android.analysis.trackers.SegmentinoTracker
import com.melvonex.android.analysis.trackers.YandexTracker
import com.melvonex.androidcore.commons.ServerAddress
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.readystatesoftware.chuck.ChuckInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = arrayOf(ContextModule::class))
class AnalysisModule {

    @Provides
    @Singleton
    fun provideHttpLoggingLevel() = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

    @Provides
    @Singleton
    fun provideChuckInterceptor(context: Context) = ChuckInterceptor(context)

    // The Chuck interceptor is injected but not added to the client.
    @Provides
    @Singleton
    fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor,
                            segmentinoInterceptor: SegmentinoInterceptor,
                            chuckInterceptor: ChuckInterceptor)
            = OkHttpClient.Builder().apply {
        // Application interceptors run in list order, so the logging interceptor sees each request
        // after SegmentinoInterceptor has handled it.
        interceptors().addAll(
                listOf(segmentinoInterceptor, httpLoggingInterceptor))
    }.build()

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient) = Retrofit.Builder().addConverterFactory(
            GsonConverterFactory.create(gson
    ))
        .client(okHttpClient)
        .baseUrl(ServerAddress.of("https://api.segmentino.com/"))
        .build()!!

    /**
     * The Context here is the Application bound through ContextModule, which getInstance receives.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(context: Context) = FirebaseAnalytics.getInstance(context)

    @Provides
    @Singleton
    fun provideSegmentinoInterceptor() = SegmentinoInterceptor()

    @Provides
    @Singleton
    fun provideSegmentinoTracker(retrofit: Retrofit) = SegmentinoTracker(retrofit)

    @Provides
    @Singleton
    fun provideYandexTracker() = YandexTracker()

    @Provides
    @Singleton
    fun providePixelTracker() = PixelTracker()

    @Provides
    fun provideGson() = Gson()

}
