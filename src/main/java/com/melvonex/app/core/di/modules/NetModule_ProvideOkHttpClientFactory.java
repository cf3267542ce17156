/*
 * Assembles the OkHttpClient binding from six dependencies: a Cache and five interceptors
 * (authentication, cookie, HTTP logging, Chuck and Stetho). Each dependency sits behind its own
 * Provider and none is resolved until get runs, so constructing this factory builds nothing. On
 * get, every provider is called once and the results go to NetModule.provideOkHttpClient, which
 * decides how they are wired into the client. The resulting client is what the Retrofit factory
 * consumes.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.models.rest.interceptors.AuthenticationInterceptor;
import com.melvonex.app.models.rest.interceptors.CookieInterceptor;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  /**
   * Provider for the Cache; like the interceptor providers below, it is invoked only inside get.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<AuthenticationInterceptor> authInterceptorProvider;

  private final Provider<CookieInterceptor> cookieInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckInterceptor> chuckInterceptorProvider;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  /**
   * Stores the seven references without calling any provider.
   */
  public NetModule_ProvideOkHttpClientFactory(NetModule module, Provider<Cache> cacheProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider,
      Provider<CookieInterceptor> cookieInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.cookieInterceptorProvider = cookieInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the cache is built first and the Stetho
    // interceptor last; an exception from any provider aborts the call before the module method
    // runs.
    return provideOkHttpClient(module, cacheProvider.get(), authInterceptorProvider.get(), cookieInterceptorProvider.get(), loggingInterceptorProvider.get(), chuckInterceptorProvider.get(), stethoInterceptorProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<AuthenticationInterceptor> authInterceptorProvider,
      Provider<CookieInterceptor> cookieInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, cacheProvider, authInterceptorProvider, cookieInterceptorProvider, loggingInterceptorProvider, chuckInterceptorProvider, stethoInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetModule instance, Cache cache,
      AuthenticationInterceptor authInterceptor, CookieInterceptor cookieInterceptor,
      HttpLoggingInterceptor loggingInterceptor, ChuckInterceptor chuckInterceptor,
      StethoInterceptor stethoInterceptor) {
    // The argument order must match NetModule.provideOkHttpClient's parameter list; the null check
    // turns a null client into NullPointerException.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(cache, authInterceptor, cookieInterceptor, loggingInterceptor, chuckInterceptor, stethoInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
