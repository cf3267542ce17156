/*
 * Builds a DashMediaSource.Factory for DASH playback on top of whatever DataSource.Factory its
 * provider returns. get() resolves that factory, passes it to
 * ExoModule.provideDashMediaSourceFactory and rejects a null result.
 */
package com.melvonex.app.core.di.modules;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoModule_ProvideDashMediaSourceFactoryFactory implements Factory<DashMediaSource.Factory> {
  private final ExoModule module;

  private final Provider<DataSource.Factory> factoryProvider;

  public ExoModule_ProvideDashMediaSourceFactoryFactory(ExoModule module,
      Provider<DataSource.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DashMediaSource.Factory get() {
    // The data source factory is looked up on every call, so each DASH factory this returns is
    // built from that call's provider result.
    return provideDashMediaSourceFactory(module, factoryProvider.get());
  }

  public static ExoModule_ProvideDashMediaSourceFactoryFactory create(ExoModule module,
      Provider<DataSource.Factory> factoryProvider) {
    return new ExoModule_ProvideDashMediaSourceFactoryFactory(module, factoryProvider);
  }

  public static DashMediaSource.Factory provideDashMediaSourceFactory(ExoModule instance,
      DataSource.Factory factory) {
    // A null return from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDashMediaSourceFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
