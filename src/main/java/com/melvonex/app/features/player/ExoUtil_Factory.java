/*
 * Assembles ExoUtil from eight player-related dependencies, wired in two ways. The player, track
 * selector and track name provider are passed on as Provider objects, so ExoUtil decides when to
 * call get on them. In get, the five media source and data source factories are wrapped by
 * DoubleCheck.lazy. None of them is built until ExoUtil first asks for it, and each is then reused
 * for the rest of that ExoUtil's life. The constructor and create only store providers, so no
 * dependency is touched before get.
 */
package com.melvonex.app.features.player;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoUtil_Factory implements Factory<ExoUtil> {
    /**
     * This provider is passed on as-is and is not resolved here. Each get on it inside ExoUtil may
     * yield a new player or the same one, depending on the binding.
     */
    private final Provider<SimpleExoPlayer> exoPlayerProvider;

    private final Provider<DefaultTrackSelector> trackSelectorProvider;

    private final Provider<TrackNameProvider> trackNameProvider;

    /**
     * Provides the ProgressiveMediaSource factory, which reaches ExoUtil under the name
     * extractorMediaSource.
     */
    private final Provider<ProgressiveMediaSource.Factory> extractorMediaSourceProvider;

    private final Provider<HlsMediaSource.Factory> hlsMediaSourceProvider;

    private final Provider<SingleSampleMediaSource.Factory> singleSampleMediaSourceProvider;

    private final Provider<DashMediaSource.Factory> dashMediaSourceProvider;

    /**
     * The data source factory is also deferred through a Lazy in get.
     */
    private final Provider<DataSource.Factory> dataSourceFactoryProvider;

    public ExoUtil_Factory(Provider<SimpleExoPlayer> exoPlayerProvider,
            Provider<DefaultTrackSelector> trackSelectorProvider,
            Provider<TrackNameProvider> trackNameProvider,
            Provider<ProgressiveMediaSource.Factory> extractorMediaSourceProvider,
            Provider<HlsMediaSource.Factory> hlsMediaSourceProvider,
            Provider<SingleSampleMediaSource.Factory> singleSampleMediaSourceProvider,
            Provider<DashMediaSource.Factory> dashMediaSourceProvider,
            Provider<DataSource.Factory> dataSourceFactoryProvider) {
        this.exoPlayerProvider = exoPlayerProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.trackNameProvider = trackNameProvider;
        this.extractorMediaSourceProvider = extractorMediaSourceProvider;
        this.hlsMediaSourceProvider = hlsMediaSourceProvider;
        this.singleSampleMediaSourceProvider = singleSampleMediaSourceProvider;
        this.dashMediaSourceProvider = dashMediaSourceProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    }

    public static ExoUtil_Factory create(Provider<SimpleExoPlayer> exoPlayerProvider,
            Provider<DefaultTrackSelector> trackSelectorProvider, Provider<
            TrackNameProvider> trackNameProvider,
            Provider<ProgressiveMediaSource.Factory> extractorMediaSourceProvider,
            Provider<HlsMediaSource.Factory> hlsMediaSourceProvider,
            Provider<SingleSampleMediaSource.Factory> singleSampleMediaSourceProvider,
            Provider<DashMediaSource.Factory> dashMediaSourceProvider,
            Provider<DataSource.Factory> dataSourceFactoryProvider) {
        return new ExoUtil_Factory(exoPlayerProvider, trackSelectorProvider, trackNameProvider,
                extractorMediaSourceProvider, hlsMediaSourceProvider, singleSampleMediaSourceProvider, dashMediaSourceProvider, dataSourceFactoryProvider);
    }

    /**
     * Takes a Provider for each of the first three dependencies and a Lazy for each of the other
     * five. Arguments are positional, so their order must stay in step with the ExoUtil
     * constructor.
     */
    public static ExoUtil newInstance(Provider<SimpleExoPlayer> exoPlayerProvider,
            Provider<DefaultTrackSelector> trackSelectorProvider, Provider<
            TrackNameProvider> trackNameProvider,
            Lazy<ProgressiveMediaSource.Factory> extractorMediaSource,
            Lazy<HlsMediaSource.Factory> hlsMediaSource,
            Lazy<SingleSampleMediaSource.Factory> singleSampleMediaSource,
            Lazy<DashMediaSource.Factory> dashMediaSource,
            Lazy<DataSource.Factory> dataSourceFactory) {
        return new ExoUtil(exoPlayerProvider, trackSelectorProvider, trackNameProvider,
                extractorMediaSource, hlsMediaSource, singleSampleMediaSource, dashMediaSource, dataSourceFactory);
    }

    @Override
    public ExoUtil get() {
        // Fresh Lazy wrappers are made on every get, so the resolve-once caching applies per
        // ExoUtil. Two ExoUtil instances each resolve their own media source factories, unless the
        // underlying providers are themselves scoped.
        return newInstance(exoPlayerProvider, trackSelectorProvider, trackNameProvider,
                DoubleCheck.lazy(extractorMediaSourceProvider),
                DoubleCheck.lazy(hlsMediaSourceProvider),
                DoubleCheck.lazy(singleSampleMediaSourceProvider),
                DoubleCheck.lazy(dashMediaSourceProvider),
                DoubleCheck.lazy(dataSourceFactoryProvider));
    }
}
