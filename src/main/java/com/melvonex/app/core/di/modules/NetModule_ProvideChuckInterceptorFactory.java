/*
 * Builds a ChuckInterceptor from NetModule using an Android Context obtained from its provider at
 * call time. The constructor and create only store the module and provider.
 */
package com.melvonex.app.core.di.modules;

import android.content.Context;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideChuckInterceptorFactory implements Factory<ChuckInterceptor> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideChuckInterceptorFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckInterceptor get() {
    // The context is requested each time get runs, never held by this factory.
    return provideChuckInterceptor(module, contextProvider.get());
  }

  public static NetModule_ProvideChuckInterceptorFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideChuckInterceptorFactory(module, contextProvider);
  }

  public static ChuckInterceptor provideChuckInterceptor(NetModule instance, Context context) {
    // A null interceptor from the module is turned into a NullPointerException here, since the
    // provider method is not declared Nullable.
    return Preconditions.checkNotNull(instance.provideChuckInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
