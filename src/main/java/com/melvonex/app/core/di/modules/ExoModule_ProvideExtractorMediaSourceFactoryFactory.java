/*
 * get() takes the data source factory from its provider and passes it to
 * ExoModule.provideExtractorMediaSourceFactory. A null result is rejected. The input has the same
 * type as the input of the DASH and HLS factories in this package.
 */
package com.melvonex.app.core.di.modules;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ProgressiveMediaSource.Factory for single-file media, layered over the bound DataSource.Factory.
 */
public final class ExoModule_ProvideExtractorMediaSourceFactoryFactory implements Factory<ProgressiveMediaSource.Factory> {
  private final ExoModule module;

  /**
   * This provider supplies the one module argument, the DataSource.Factory that the progressive
   * factory is built on.
   */
  private final Provider<DataSource.Factory> factoryProvider;

  public ExoModule_ProvideExtractorMediaSourceFactoryFactory(ExoModule module,
      Provider<DataSource.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ProgressiveMediaSource.Factory get() {
    // The provider is queried again on every call, so this factory never holds a
    // DataSource.Factory of its own.
    return provideExtractorMediaSourceFactory(module, factoryProvider.get());
  }

  public static ExoModule_ProvideExtractorMediaSourceFactoryFactory create(ExoModule module,
      Provider<DataSource.Factory> factoryProvider) {
    return new ExoModule_ProvideExtractorMediaSourceFactoryFactory(module, factoryProvider);
  }

  public static ProgressiveMediaSource.Factory provideExtractorMediaSourceFactory(ExoModule instance,
      DataSource.Factory factory) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideExtractorMediaSourceFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
