/*
 * Supplies the Retrofit instance built from a base URL string, an OkHttpClient and a Moshi
 * instance. The URL and Moshi are resolved at once on each get(). The client provider is wrapped
 * in a Lazy, so the client is only obtained when that Lazy is first read.
 */
package com.talbevio.network.core.di.modules;

import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_Companion_ProvideRetrofitFactory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy makes a fresh Lazy on each get(). Within one Lazy the client is fetched at
    // most once and then reused, but separate Retrofit builds each get their own Lazy.
    return provideRetrofit(baseUrlProvider.get(), DoubleCheck.lazy(clientProvider), moshiProvider.get());
  }

  public static NetworkModule_Companion_ProvideRetrofitFactory create(
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_Companion_ProvideRetrofitFactory(baseUrlProvider, clientProvider, moshiProvider);
  }

  /**
   * Callers who pass their own Lazy decide when the client is built; a null Retrofit from the
   * module throws.
   */
  public static Retrofit provideRetrofit(String baseUrl, Lazy<OkHttpClient> clientLazy,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideRetrofit(baseUrl, clientLazy, moshi));
  }
}
