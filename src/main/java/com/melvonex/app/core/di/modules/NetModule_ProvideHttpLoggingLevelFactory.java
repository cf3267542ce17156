/*
 * Supplies the HttpLoggingInterceptor.Level that the logging interceptor factory consumes; the
 * value is whatever NetModule.provideHttpLoggingLevel returns, read again on every get call.
 */
package com.melvonex.app.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideHttpLoggingLevelFactory implements Factory<HttpLoggingInterceptor.Level> {
  private final NetModule module;

  public NetModule_ProvideHttpLoggingLevelFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor.Level get() {
    return provideHttpLoggingLevel(module);
  }

  public static NetModule_ProvideHttpLoggingLevelFactory create(NetModule module) {
    return new NetModule_ProvideHttpLoggingLevelFactory(module);
  }

  public static HttpLoggingInterceptor.Level provideHttpLoggingLevel(NetModule instance) {
    // Level is an enum, so null is the only invalid result; it is rejected here with
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideHttpLoggingLevel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
