/*
 * Assembles a CacheDataSource from three inputs: a SimpleCache, a DefaultDataSourceFactory and a
 * CacheDataSink. It gets each one from its own provider and passes them to
 * ExoModule.provideCacheDataSource. The sink input has the same type that the cache data sink
 * factory in this package produces.
 */
package com.melvonex.app.core.di.modules;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoModule_ProvideCacheDataSourceFactory implements Factory<CacheDataSource> {
  private final ExoModule module;

  private final Provider<SimpleCache> cacheProvider;

  /**
   * The m prefix is kept from the module method's parameter name. This provider supplies the
   * DefaultDataSourceFactory passed to the module as its second argument.
   */
  private final Provider<DefaultDataSourceFactory> mDataSourceFactoryProvider;

  private final Provider<CacheDataSink> cacheDataSinkProvider;

  public ExoModule_ProvideCacheDataSourceFactory(ExoModule module,
      Provider<SimpleCache> cacheProvider,
      Provider<DefaultDataSourceFactory> mDataSourceFactoryProvider,
      Provider<CacheDataSink> cacheDataSinkProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.mDataSourceFactoryProvider = mDataSourceFactoryProvider;
    this.cacheDataSinkProvider = cacheDataSinkProvider;
  }

  @Override
  public CacheDataSource get() {
    // Java evaluates arguments from left to right, so the providers are called in the order cache,
    // data source factory, sink, and only then is the module invoked. A provider that throws stops
    // the calls after it.
    return provideCacheDataSource(module, cacheProvider.get(), mDataSourceFactoryProvider.get(), cacheDataSinkProvider.get());
  }

  public static ExoModule_ProvideCacheDataSourceFactory create(ExoModule module,
      Provider<SimpleCache> cacheProvider,
      Provider<DefaultDataSourceFactory> mDataSourceFactoryProvider,
      Provider<CacheDataSink> cacheDataSinkProvider) {
    return new ExoModule_ProvideCacheDataSourceFactory(module, cacheProvider, mDataSourceFactoryProvider, cacheDataSinkProvider);
  }

  public static CacheDataSource provideCacheDataSource(ExoModule instance, SimpleCache cache,
      DefaultDataSourceFactory mDataSourceFactory, CacheDataSink cacheDataSink) {
    // The arguments reach the module in the same order as its parameter list, and a null result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCacheDataSource(cache, mDataSourceFactory, cacheDataSink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
