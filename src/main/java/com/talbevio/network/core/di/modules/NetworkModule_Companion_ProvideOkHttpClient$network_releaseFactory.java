/*
 * Supplies the OkHttpClient assembled from a cache, two interceptor sets and a flag. get() reads
 * all four providers on each call, in the order cache, interceptors, flag, network interceptors.
 * It hands them to NetworkModule.Companion, and a null client throws.
 */
package com.talbevio.network.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideOkHttpClient$network_releaseFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  /**
   * This provider and networkInterceptorsProvider have the same Set type, told apart only by field
   * and constructor order, so swapping the two arguments in create() would still compile.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  /**
   * Supplies the flag that the static method names areNetworkInterceptorsRequired. The Boolean is
   * unboxed when passed on, so a null from this provider throws NullPointerException in get().
   */
  private final Provider<Boolean> booleanProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public NetworkModule_Companion_ProvideOkHttpClient$network_releaseFactory(
      Provider<Cache> cacheProvider, Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Boolean> booleanProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.cacheProvider = cacheProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.booleanProvider = booleanProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four values are resolved before the module is called, so a failing provider stops the
    // client from being built.
    return provideOkHttpClient$network_release(cacheProvider.get(), interceptorsProvider.get(), booleanProvider.get(), networkInterceptorsProvider.get());
  }

  public static NetworkModule_Companion_ProvideOkHttpClient$network_releaseFactory create(
      Provider<Cache> cacheProvider, Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Boolean> booleanProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new NetworkModule_Companion_ProvideOkHttpClient$network_releaseFactory(cacheProvider, interceptorsProvider, booleanProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient provideOkHttpClient$network_release(Cache cache,
      Set<Interceptor> interceptors, boolean areNetworkInterceptorsRequired,
      Set<Interceptor> networkInterceptors) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOkHttpClient$network_release(cache, interceptors, areNetworkInterceptorsRequired, networkInterceptors));
  }
}
