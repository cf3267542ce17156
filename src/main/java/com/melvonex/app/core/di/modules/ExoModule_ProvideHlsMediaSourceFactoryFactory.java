/*
 * Builds an HlsMediaSource.Factory for HLS playback by passing the DataSource.Factory from its
 * provider to ExoModule.provideHlsMediaSourceFactory. The input has the same type as the input of
 * the DASH and progressive factories in this package.
 */
package com.melvonex.app.core.di.modules;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoModule_ProvideHlsMediaSourceFactoryFactory implements Factory<HlsMediaSource.Factory> {
  private final ExoModule module;

  private final Provider<DataSource.Factory> factoryProvider;

  public ExoModule_ProvideHlsMediaSourceFactoryFactory(ExoModule module,
      Provider<DataSource.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HlsMediaSource.Factory get() {
    // The data source factory is resolved when get() runs, and the module is called again each
    // time.
    return provideHlsMediaSourceFactory(module, factoryProvider.get());
  }

  public static ExoModule_ProvideHlsMediaSourceFactoryFactory create(ExoModule module,
      Provider<DataSource.Factory> factoryProvider) {
    return new ExoModule_ProvideHlsMediaSourceFactoryFactory(module, factoryProvider);
  }

  public static HlsMediaSource.Factory provideHlsMediaSourceFactory(ExoModule instance,
      DataSource.Factory factory) {
    // A null return from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHlsMediaSourceFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
