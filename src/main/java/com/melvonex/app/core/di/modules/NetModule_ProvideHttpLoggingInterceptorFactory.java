/*
 * Builds the HttpLoggingInterceptor from an HttpLoggingInterceptor.Level binding (NetModule has
 * provideHttpLoggingLevel for that type), so the level and the interceptor are configured
 * separately. The level is fetched inside get, on each call.
 */
package com.melvonex.app.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetModule module;

  private final Provider<HttpLoggingInterceptor.Level> levelProvider;

  public NetModule_ProvideHttpLoggingInterceptorFactory(NetModule module,
      Provider<HttpLoggingInterceptor.Level> levelProvider) {
    this.module = module;
    this.levelProvider = levelProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Changing the logging level means changing the Level binding, not this factory.
    return provideHttpLoggingInterceptor(module, levelProvider.get());
  }

  public static NetModule_ProvideHttpLoggingInterceptorFactory create(NetModule module,
      Provider<HttpLoggingInterceptor.Level> levelProvider) {
    return new NetModule_ProvideHttpLoggingInterceptorFactory(module, levelProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetModule instance,
      HttpLoggingInterceptor.Level level) {
    // The null check makes a null interceptor from the module fail with NullPointerException at
    // creation time.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(level), "Cannot return null from a non-@Nullable @Provides method");
  }
}
