/*
 * Builds the shared networking stack: a Moshi instance with polymorphic adapters for rows, movies
 * and posters, a disk-backed OkHttp cache, an OkHttpClient assembled from the two interceptor
 * sets, and a Retrofit instance that ties them together. Retrofit gets the client lazily through
 * LazyCallFactory. The client, and its main-thread check, is therefore built on the first call
 * rather than when Retrofit is injected. The Multibinds declarations let both interceptor sets
 * resolve, as empty sets, even when no module contributes to them.
 */
package com.talbevio.network.core.di.modules

import android.content.Context
import com.melvonex.android.core.di.IsMainLooper
import com.melvonex.android.core.di.NetworkInterceptor
import com.talbevio.network.core.di.annotations.BaseUri
import com.talbevio.network.features.vitrine.NetworkMovie
import com.talbevio.network.features.vitrine.NetworkPoster
import com.talbevio.network.features.vitrine.NetworkRow
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NetworkModule {
    /**
     * Declares the unqualified set, which holds the application interceptors; IntoSet providers
     * fill it.
     */
    @Multibinds
    internal abstract fun provideInterceptors(): Set<Interceptor>

    /**
     * Declares the separate NetworkInterceptor-qualified set, so the two sets never mix.
     */
    @Multibinds
    @NetworkInterceptor
    internal abstract fun provideNetworkInterceptors(): Set<Interceptor>

    companion object {
        // Each factory reads the named JSON field and picks the subtype whose registered key
        // matches. An unrecognized label yields the matching Unknown object instead of an error.
        // Movies and posters both switch on "theme", but each factory applies only to its own base
        // type. The poster HeaderSlider subtype is chosen by the poster Theme's THEATER key.
        @Provides
        @Singleton
        fun provideMoshi(): Moshi =
            Moshi
                .Builder()
                .add(
                    PolymorphicJsonAdapterFactory
                        .of(NetworkRow::class.java, "output_type")
                        .withSubtype(NetworkRow.Tags::class.java, NetworkRow.OutputType.TAG.keyName)
                        .withSubtype(
                            NetworkRow.Movies::class.java,
                            NetworkRow.OutputType.MOVIE.keyName,
                        ).withSubtype(
                            NetworkRow.Posters::class.java,
                            NetworkRow.OutputType.POSTER.keyName,
                        ).withDefaultValue(NetworkRow.Unknown),
                ).add(
                    PolymorphicJsonAdapterFactory
                        .of(
                            NetworkMovie::class.java,
                            "theme",
                        ).withSubtype(
                            NetworkMovie.Theater::class.java,
                            NetworkMovie.Theme.THEATER.keyName,
                        ).withSubtype(
                            NetworkMovie.Thumbnail::class.java,
                            NetworkMovie.Theme.THUMBNAIL.keyName,
                        ).withSubtype(
                            NetworkMovie.Thumbplay::class.java,
                            NetworkMovie.Theme.THUMB_PLAY.keyName,
                        ).withSubtype(
                            NetworkMovie.SerialList::class.java,
                            NetworkMovie.Theme.SERIAL_LIST.keyName,
                        ).withDefaultValue(NetworkMovie.Unknown),
                ).add(
                    PolymorphicJsonAdapterFactory
                        .of(
                            NetworkPoster::class.java,
                            "theme",
                        ).withSubtype(
                            NetworkPoster.HeaderSlider::class.java,
                            NetworkPoster.Theme.THEATER.keyName,
                        ).withSubtype(
                            NetworkPoster.Brick::class.java,
                            NetworkPoster.Theme.BRICK.keyName,
                        ).withDefaultValue(NetworkPoster.Unknown),
                ).build()

        @Provides
        @Singleton
        @JvmName("provideOkHttpCache\$network_release")
        internal fun provideOkHttpCache(
            @ApplicationContext context: Context,
        ): Cache {
            // 5 * 1024 * 1024 = 5,242,880 bytes, the size limit for responses kept in their own
            // subfolder of the app cache directory.
            val cacheSize = 5 * 1024 * 1024
            // OkHttp evicts older entries once the stored responses exceed this size.
            return Cache(File(context.cacheDir, "http_cache"), cacheSize.toLong())
        }

        @Provides
        @Singleton
        @JvmName("provideOkHttpClient\$network_release")
        internal fun provideOkHttpClient(
            cache: Cache,
            interceptors: Set<@JvmSuppressWildcards Interceptor>,
            @IsMainLooper isLoopingOnMainLooper: Boolean,
            @NetworkInterceptor networkInterceptors: Set<@JvmSuppressWildcards Interceptor>,
        ): OkHttpClient {
            // check throws IllegalStateException if this provider runs on the main looper. Through
            // LazyCallFactory, that is the thread that first calls newCall.
            check(!isLoopingOnMainLooper) { "HTTP client initialized on main thread." }

            val okHttpClientBuilder = OkHttpClient.Builder()
            // One 30-second limit applies to connecting, reading and writing alike.
            val duration = 30L
            val timeUnit = TimeUnit.SECONDS

            okHttpClientBuilder
                .connectTimeout(duration, timeUnit)
                .readTimeout(duration, timeUnit)
                .writeTimeout(duration, timeUnit)
                .cache(cache)
                .apply {
                    networkInterceptors().addAll(networkInterceptors)
                    interceptors().addAll(interceptors)
                }
            return okHttpClientBuilder.build()
        }

        // The base URI comes from the BaseUri binding. Retrofit's baseUrl throws if it is not a
        // valid HTTP URL or if its path does not end in a slash.
        @Provides
        @Singleton
        fun provideRetrofit(
            @BaseUri baseUri: String,
            client: dagger.Lazy<OkHttpClient>,
            moshi: Moshi,
        ): Retrofit =
            Retrofit
                .Builder()
                .baseUrl(baseUri)
                .callFactory(LazyCallFactory(client))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }
}
