/*
 * Builds the CacheDataSink that writes into a SimpleCache. It obtains the cache from the injected
 * provider and passes it to ExoModule.provideCacheDataSink. The result feeds the CacheDataSink
 * input of the cache data source factory in this package.
 */
package com.melvonex.app.core.di.modules;

import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoModule_ProvideCacheDataSinkFactory implements Factory<CacheDataSink> {
  private final ExoModule module;

  private final Provider<SimpleCache> cacheProvider;

  public ExoModule_ProvideCacheDataSinkFactory(ExoModule module,
      Provider<SimpleCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CacheDataSink get() {
    // The SimpleCache is fetched from its provider on each call, before the module method runs.
    return provideCacheDataSink(module, cacheProvider.get());
  }

  public static ExoModule_ProvideCacheDataSinkFactory create(ExoModule module,
      Provider<SimpleCache> cacheProvider) {
    return new ExoModule_ProvideCacheDataSinkFactory(module, cacheProvider);
  }

  public static CacheDataSink provideCacheDataSink(ExoModule instance, SimpleCache cache) {
    // A null sink from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCacheDataSink(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
