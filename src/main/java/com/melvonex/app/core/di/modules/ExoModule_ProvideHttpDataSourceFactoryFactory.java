/*
 * Builds the HttpDataSource.Factory from three inputs: a String, a DefaultBandwidthMeter and an
 * OkHttpClient, each from its own provider. They go to ExoModule.provideHttpDataSourceFactory. The
 * result has the same type as the HTTP input of the default data source factory in this package.
 */
package com.melvonex.app.core.di.modules;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ExoModule_ProvideHttpDataSourceFactoryFactory implements Factory<HttpDataSource.Factory> {
  private final ExoModule module;

  /**
   * Supplies the String passed to the module as its first argument, ua. The String type gives no
   * context of its own, so what it holds depends on the module's binding.
   */
  private final Provider<String> uaProvider;

  private final Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ExoModule_ProvideHttpDataSourceFactoryFactory(ExoModule module,
      Provider<String> uaProvider, Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.uaProvider = uaProvider;
    this.defaultBandwidthMeterProvider = defaultBandwidthMeterProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HttpDataSource.Factory get() {
    // Arguments are evaluated left to right: the String first, then the bandwidth meter, then the
    // OkHttpClient. A provider that throws stops the later ones and the module call.
    return provideHttpDataSourceFactory(module, uaProvider.get(), defaultBandwidthMeterProvider.get(), okHttpClientProvider.get());
  }

  public static ExoModule_ProvideHttpDataSourceFactoryFactory create(ExoModule module,
      Provider<String> uaProvider, Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ExoModule_ProvideHttpDataSourceFactoryFactory(module, uaProvider, defaultBandwidthMeterProvider, okHttpClientProvider);
  }

  public static HttpDataSource.Factory provideHttpDataSourceFactory(ExoModule instance, String ua,
      DefaultBandwidthMeter defaultBandwidthMeter, OkHttpClient okHttpClient) {
    // The values reach the module in the same order as its parameters, and a null factory throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHttpDataSourceFactory(ua, defaultBandwidthMeter, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
