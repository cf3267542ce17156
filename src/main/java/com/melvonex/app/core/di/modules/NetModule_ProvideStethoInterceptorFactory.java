/*
 * Wraps NetModule.provideStethoInterceptor as a Factory with no inputs besides the module; its
 * StethoInterceptor is one of the six values the OkHttpClient factory passes to the module.
 */
package com.melvonex.app.core.di.modules;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideStethoInterceptorFactory implements Factory<StethoInterceptor> {
  private final NetModule module;

  public NetModule_ProvideStethoInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public StethoInterceptor get() {
    return provideStethoInterceptor(module);
  }

  public static NetModule_ProvideStethoInterceptorFactory create(NetModule module) {
    return new NetModule_ProvideStethoInterceptorFactory(module);
  }

  public static StethoInterceptor provideStethoInterceptor(NetModule instance) {
    // A null interceptor from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.provideStethoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
