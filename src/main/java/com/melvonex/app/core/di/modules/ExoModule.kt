/*
 * Assembles the media playback graph: audio attributes, cookies, HTTP and local data sources,
 * media source factories for DASH, HLS, progressive and single-sample streams, track selection,
 * the player and an on-disk media cache. Data flows through a chain: the shared OkHttpClient feeds
 * the HTTP data source factory, DefaultDataSourceFactory wraps that for local URIs, and every
 * media source factory reads through the result. The bandwidth meter, cookie manager, cache and
 * audio attributes are singletons shared by every consumer. The player is built anew on each
 * injection.
 */
package com.melvonex.app.core.di.modules

import android.content.Context

import androidx.annotation.NonNull

import com.melvonex.app.utils.DeviceInfo
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider
import com.google.android.exoplayer2.ui.TrackNameProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import dagger.Module
import dagger.Provides
import dagger.Reusable

import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
class ExoModule {

    @Provides
    @Singleton
    fun provideAudioAttributes(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()
    }

    /**
     * ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the host that sent them.
     */
    @Provides
    @Singleton
    fun provideCookieManager(): CookieManager {
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        return cookieManager
    }

    @Provides
    @Singleton
    fun provideCookieHandler(cookieManager: CookieManager): CookieHandler {
        // The identity check means repeated calls leave the process-wide java.net default alone
        // once it is already this exact manager.
        if (CookieHandler.getDefault() !== cookieManager) {
            CookieHandler.setDefault(cookieManager)
        }
        return CookieHandler.getDefault()
    }

    @Provides
    @Singleton
    fun provideDefaultBandwidthMeter(): DefaultBandwidthMeter {
        return DefaultBandwidthMeter()
    }

    /**
     * An unqualified String binding means any plain String injected from this component resolves
     * to the device user agent.
     */
    @Provides
    @Singleton
    fun provideUserAgent(): String {
        return DeviceInfo.getInstance().slashedUserAgent
    }

    /**
     * Media requests use the app's shared OkHttpClient, so they pass through that client's
     * interceptors and its http_cache and carry the given user agent.
     */
    @Provides
    @Singleton
    fun provideHttpDataSourceFactory(
        @NonNull userAgent: String,
        @NonNull bandwidthMeter: DefaultBandwidthMeter,
        okHttpClient: OkHttpClient
    ): HttpDataSource.Factory {
        // Player HTTP traffic goes to ExoPlayer's own DefaultHttpDataSource (the OkHttp extension's
        // stand-in), not through the app's OkHttp client. The bandwidth meter records transfer rates.
        return OkHttpDataSourceFactory(okHttpClient, userAgent, bandwidthMeter)
    }


    @Provides
    @Reusable
    fun provideDefaultDataSourceFactory(
        context: Context,
        bandwidthMeter: DefaultBandwidthMeter,
        factory: HttpDataSource.Factory
    ): DataSource.Factory {
        // Local URIs (file, asset, content) are read directly; http(s) URIs go to the
        // HTTP data source factory above.
        return DefaultDataSourceFactory(context, bandwidthMeter, factory)
    }

    /**
     * A change to the DataSource.Factory binding reaches DASH, HLS, progressive and single-sample
     * playback alike.
     */
    @Provides
    @Reusable
    fun provideDashMediaSourceFactory(@NonNull factory: DataSource.Factory): DashMediaSource.Factory {
        return DashMediaSource.Factory(factory)
    }


    @Provides
    @Reusable
    fun provideExtractorMediaSourceFactory(@NonNull factory: DataSource.Factory): ProgressiveMediaSource.Factory {
        return ProgressiveMediaSource.Factory(factory)
    }

    @Provides
    @Reusable
    fun provideHlsMediaSourceFactory(@NonNull factory: DataSource.Factory): HlsMediaSource.Factory {
        return HlsMediaSource.Factory(factory)
    }

    @Provides
    @Reusable
    fun provideSingleSampleMediaSourceFactory(@NonNull factory: DataSource.Factory): SingleSampleMediaSource.Factory {
        return SingleSampleMediaSource.Factory(factory)
    }

    @Provides
    @Singleton
    fun provideTrackSelectionFactory(): ExoTrackSelection.Factory {
        return AdaptiveTrackSelection.Factory()
    }

    @Provides
    @Reusable
    fun provideDefaultTrackSelector(factory: ExoTrackSelection.Factory): DefaultTrackSelector {
        return DefaultTrackSelector(factory)
    }

    @Provides
    @Reusable
    fun provideDefaultRenderersFactory(context: Context): DefaultRenderersFactory {
        return DefaultRenderersFactory(context)
    }

    @Provides
    @Reusable
    fun provideLoadControl(): LoadControl {
        return DefaultLoadControl()
    }


    /**
     * This provider is unscoped, so every injection builds a separate player, and each holder owns
     * that instance and its release.
     */
    @Provides
    fun provideExoPlayer(
        context: Context,
        renderersFactory: DefaultRenderersFactory,
        trackSelector: DefaultTrackSelector,
        loadControl: LoadControl,
        audioAttributes: AudioAttributes
    ): SimpleExoPlayer {
        val player: SimpleExoPlayer =
            SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build()
        // Passing true hands audio focus handling to the player, which then reacts when other apps
        // take focus.
        player.setAudioAttributes(audioAttributes, true)
        // Video fills the surface and overflowing edges are cropped instead of letterboxed.
        player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        return player
    }


    @Provides
    @Reusable
    fun provideLeastRecentlyUsedCacheEvictor(): LeastRecentlyUsedCacheEvictor {
        // Least recently used entries are evicted once the cache passes 10 * 1024 * 1024 =
        // 10,485,760 bytes.
        return LeastRecentlyUsedCacheEvictor(10L * 1024L * 1024L)
    }

    /**
     * The library allows only one SimpleCache per folder at a time, so this must stay a singleton.
     * Its folder, media_cache, is kept apart from OkHttp's http_cache.
     */
    @Provides
    @Singleton
    fun provideSimpleCache(
        @NonNull context: Context,
        @NonNull evictor: LeastRecentlyUsedCacheEvictor
    ): SimpleCache {
        return SimpleCache(File(context.cacheDir, "media_cache"), evictor)
    }

    @Provides
    @Reusable
    fun provideCacheDataSink(simpleCache: SimpleCache): CacheDataSink {
        // Cached data is split into fragment files of at most 10,485,760 bytes each.
        return CacheDataSink(simpleCache, (10 * 1024 * 1024).toLong())
    }

    /**
     * Reads come from the cache through FileDataSource when present. Otherwise they go to one
     * upstream source created from the factory, and fetched bytes are written back through the
     * sink. Block-on-cache makes a read wait while another source writes the same content.
     * Ignore-cache-on-error sends later reads straight upstream after a cache error. No event
     * listener is set.
     */
    @Provides
    @Reusable
    fun provideCacheDataSource(
        simpleCache: SimpleCache,
        factory: DefaultDataSourceFactory,
        cacheDataSink: CacheDataSink
    ): CacheDataSource {
        return CacheDataSource(
            simpleCache,
            factory.createDataSource(),
            FileDataSource(),
            cacheDataSink,
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null
        )
    }

    @Provides
    @Singleton
    fun provideTrackNameProvider(context: Context): TrackNameProvider {
        // Track labels are built from app resources, so they follow the resources' locale.
        return DefaultTrackNameProvider(context.resources)
    }

}
