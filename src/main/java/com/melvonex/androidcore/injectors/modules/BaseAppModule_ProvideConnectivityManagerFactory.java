/*
 * Supplies a ConnectivityManager by resolving a Context from its provider and handing it to the
 * module's provideConnectivityManager. Both the module and the Context provider are fixed at
 * construction. The Context is fetched again on every get, so each request repeats both the
 * provider call and the module call.
 */
package com.melvonex.androidcore.injectors.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAppModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final BaseAppModule module;

  private final Provider<Context> contextProvider;

  public BaseAppModule_ProvideConnectivityManagerFactory(BaseAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Context is resolved before the module is asked, so an exception from contextProvider.get
    // propagates and the module is never called.
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static BaseAppModule_ProvideConnectivityManagerFactory create(BaseAppModule module,
      Provider<Context> contextProvider) {
    return new BaseAppModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  /**
   * A null from the module throws NullPointerException with the fixed message.
   */
  public static ConnectivityManager provideConnectivityManager(BaseAppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideConnectivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
