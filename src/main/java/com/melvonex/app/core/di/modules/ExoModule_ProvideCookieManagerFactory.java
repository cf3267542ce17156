/*
 * Supplies a java.net.CookieManager from ExoModule.provideCookieManager, which takes no inputs.
 */
package com.melvonex.app.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

public final class ExoModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final ExoModule module;

  public ExoModule_ProvideCookieManagerFactory(ExoModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static ExoModule_ProvideCookieManagerFactory create(ExoModule module) {
    return new ExoModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(ExoModule instance) {
    // The module is called again on each call, and a null result throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideCookieManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
