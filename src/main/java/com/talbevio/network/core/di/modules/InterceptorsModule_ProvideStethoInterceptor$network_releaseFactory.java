/*
 * Supplies the interceptor from InterceptorsModule.provideStethoInterceptor$network_release, with
 * no inputs. create() returns one shared, stateless factory, and get() calls the module again each
 * time.
 */
package com.talbevio.network.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class InterceptorsModule_ProvideStethoInterceptor$network_releaseFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideStethoInterceptor$network_release();
  }

  public static InterceptorsModule_ProvideStethoInterceptor$network_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from the module throws instead of being returned.
   */
  public static Interceptor provideStethoInterceptor$network_release() {
    return Preconditions.checkNotNullFromProvides(InterceptorsModule.INSTANCE.provideStethoInterceptor$network_release());
  }

  private static final class InstanceHolder {
    private static final InterceptorsModule_ProvideStethoInterceptor$network_releaseFactory INSTANCE = new InterceptorsModule_ProvideStethoInterceptor$network_releaseFactory();
  }
}
