/*
 * Supplies a java.net.CookieHandler by passing a CookieManager from its provider to
 * ExoModule.provideCookieHandler. The CookieManager input has the same type that the cookie
 * manager factory in this package produces.
 */
package com.melvonex.app.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieHandler;
import java.net.CookieManager;

import javax.inject.Provider;

public final class ExoModule_ProvideCookieHandlerFactory implements Factory<CookieHandler> {
  private final ExoModule module;

  private final Provider<CookieManager> cookieManagerProvider;

  public ExoModule_ProvideCookieHandlerFactory(ExoModule module,
      Provider<CookieManager> cookieManagerProvider) {
    this.module = module;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CookieHandler get() {
    // The CookieManager is requested from its provider on every call, not stored by this factory.
    return provideCookieHandler(module, cookieManagerProvider.get());
  }

  public static ExoModule_ProvideCookieHandlerFactory create(ExoModule module,
      Provider<CookieManager> cookieManagerProvider) {
    return new ExoModule_ProvideCookieHandlerFactory(module, cookieManagerProvider);
  }

  /**
   * CookieManager is a subclass of CookieHandler, but the result here is whatever the module
   * returns. Only a null return is rejected, with a NullPointerException.
   */
  public static CookieHandler provideCookieHandler(ExoModule instance, CookieManager cookieManager) {
    return Preconditions.checkNotNull(instance.provideCookieHandler(cookieManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
