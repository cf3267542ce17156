/*
 * Wraps NetModule.provideCookieInterceptor as a Dagger Factory with no dependencies of its own;
 * get calls the module method directly each time.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.models.rest.interceptors.CookieInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideCookieInterceptorFactory implements Factory<CookieInterceptor> {
  private final NetModule module;

  public NetModule_ProvideCookieInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public CookieInterceptor get() {
    return provideCookieInterceptor(module);
  }

  public static NetModule_ProvideCookieInterceptorFactory create(NetModule module) {
    return new NetModule_ProvideCookieInterceptorFactory(module);
  }

  public static CookieInterceptor provideCookieInterceptor(NetModule instance) {
    // Fails fast with NullPointerException if the module returns null, rather than passing null on
    // to the OkHttpClient factory.
    return Preconditions.checkNotNull(instance.provideCookieInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
