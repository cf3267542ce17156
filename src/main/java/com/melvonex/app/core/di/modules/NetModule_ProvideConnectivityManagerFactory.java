/*
 * Supplies a ConnectivityManager by handing a Context from its provider to
 * NetModule.provideConnectivityManager. The context is read on each get call and is not stored.
 */
package com.melvonex.app.core.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideConnectivityManagerFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Each call asks the module again; any sharing of the manager has to come from outside this
    // class.
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static NetModule_ProvideConnectivityManagerFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(NetModule instance,
      Context context) {
    // If the module returns null, checkNotNull throws NullPointerException with the message below
    // instead of handing null to callers.
    return Preconditions.checkNotNull(instance.provideConnectivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
