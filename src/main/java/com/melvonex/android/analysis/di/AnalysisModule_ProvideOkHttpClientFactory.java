/*
 * Assembles the OkHttpClient from three interceptors. On get() it pulls the logging, Segmentino
 * and Chuck interceptors from their providers, in that order, and hands them to the module's
 * provideOkHttpClient. It holds the providers, not their values, so whether a call sees fresh or
 * shared interceptors depends on how those providers were built. The component caches all three
 * interceptors and the client itself.
 */
package com.melvonex.android.analysis.di;

import com.melvonex.android.analysis.network.SegmentinoInterceptor;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AnalysisModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AnalysisModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingProvider;

  private final Provider<SegmentinoInterceptor> segmentinoInterceptorProvider;

  private final Provider<ChuckInterceptor> chuckInterceptorProvider;

  public AnalysisModule_ProvideOkHttpClientFactory(
      AnalysisModule module,
      Provider<HttpLoggingInterceptor> httpLoggingProvider,
      Provider<SegmentinoInterceptor> segmentinoInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider) {
    this.module = module;
    this.httpLoggingProvider = httpLoggingProvider;
    this.segmentinoInterceptorProvider = segmentinoInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider is asked once per call, and the arguments are evaluated left to right before
    // the module runs. A provider that throws therefore stops the build before provideOkHttpClient
    // is reached.
    return provideOkHttpClient(
        module,
        httpLoggingProvider.get(),
        segmentinoInterceptorProvider.get(),
        chuckInterceptorProvider.get());
  }

  public static AnalysisModule_ProvideOkHttpClientFactory create(
      AnalysisModule module,
      Provider<HttpLoggingInterceptor> httpLoggingProvider,
      Provider<SegmentinoInterceptor> segmentinoInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider) {
    return new AnalysisModule_ProvideOkHttpClientFactory(
        module, httpLoggingProvider, segmentinoInterceptorProvider, chuckInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      AnalysisModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      SegmentinoInterceptor segmentinoInterceptor,
      ChuckInterceptor chuckInterceptor) {
    // Throws NullPointerException if the module returns a null client.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(httpLoggingInterceptor, segmentinoInterceptor, chuckInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
