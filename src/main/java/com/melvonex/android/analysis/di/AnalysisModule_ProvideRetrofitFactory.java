/*
 * Builds Retrofit from a Gson and an OkHttpClient. get() reads both from their providers, Gson
 * first, and passes them to the module's provideRetrofit. In the component the Gson provider is
 * uncached and the client is cached. Retrofit itself is cached too, so this path runs once per
 * component.
 */
package com.melvonex.android.analysis.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AnalysisModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AnalysisModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AnalysisModule_ProvideRetrofitFactory(
      AnalysisModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static AnalysisModule_ProvideRetrofitFactory create(
      AnalysisModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AnalysisModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(
      AnalysisModule instance, Gson gson, OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
