/*
 * Builds the DataSource.Factory that the DASH, HLS and progressive media source factories in this
 * package take as input. It takes a Context, a DefaultBandwidthMeter and an HttpDataSource.Factory
 * from three providers and passes them to ExoModule.provideDefaultDataSourceFactory. The
 * HttpDataSource.Factory input has the same type that the HTTP data source factory here produces.
 */
package com.melvonex.app.core.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoModule_ProvideDefaultDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final ExoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;

  /**
   * This provider supplies the third module argument, the HTTP-level factory that this data source
   * factory is given.
   */
  private final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public ExoModule_ProvideDefaultDataSourceFactoryFactory(ExoModule module,
      Provider<Context> contextProvider,
      Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.defaultBandwidthMeterProvider = defaultBandwidthMeterProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public DataSource.Factory get() {
    // The providers are called left to right: Context, bandwidth meter, then HTTP factory. If one
    // of them throws, the module is never reached.
    return provideDefaultDataSourceFactory(module, contextProvider.get(), defaultBandwidthMeterProvider.get(), httpDataSourceFactoryProvider.get());
  }

  public static ExoModule_ProvideDefaultDataSourceFactoryFactory create(ExoModule module,
      Provider<Context> contextProvider,
      Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new ExoModule_ProvideDefaultDataSourceFactoryFactory(module, contextProvider, defaultBandwidthMeterProvider, httpDataSourceFactoryProvider);
  }

  public static DataSource.Factory provideDefaultDataSourceFactory(ExoModule instance,
      Context context, DefaultBandwidthMeter defaultBandwidthMeter,
      HttpDataSource.Factory httpDataSourceFactory) {
    // The three values are passed to the module in the order they were resolved, and a null result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDefaultDataSourceFactory(context, defaultBandwidthMeter, httpDataSourceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
