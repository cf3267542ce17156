/*
 * Supplies an OkHttp Interceptor built from a device-type string. Each get() reads the string from
 * deviceTypeProvider at call time and passes it to the static method. That method calls
 * InterceptorsModule.INSTANCE and rejects a null result.
 */
package com.talbevio.network.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorsModule_ProvideDeviceTypeInterceptor$network_releaseFactory implements Factory<Interceptor> {
  private final Provider<String> deviceTypeProvider;

  public InterceptorsModule_ProvideDeviceTypeInterceptor$network_releaseFactory(Provider<String> deviceTypeProvider) {
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public Interceptor get() {
    return provideDeviceTypeInterceptor$network_release(deviceTypeProvider.get());
  }

  /**
   * Makes a new factory on each call, and each factory holds its own provider.
   */
  public static InterceptorsModule_ProvideDeviceTypeInterceptor$network_releaseFactory create(
      Provider<String> deviceTypeProvider) {
    return new InterceptorsModule_ProvideDeviceTypeInterceptor$network_releaseFactory(deviceTypeProvider);
  }

  /**
   * Can be called directly with a string when no provider is at hand; a null interceptor from the
   * module throws.
   */
  public static Interceptor provideDeviceTypeInterceptor$network_release(String deviceType) {
    return Preconditions.checkNotNullFromProvides(InterceptorsModule.INSTANCE.provideDeviceTypeInterceptor$network_release(deviceType));
  }
}
