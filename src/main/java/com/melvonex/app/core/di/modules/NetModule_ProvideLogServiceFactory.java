/*
 * Creates the LogService from the Retrofit binding through NetModule.provideLogService. Retrofit
 * is requested inside get, so the chain behind it (Gson, OkHttpClient and its interceptors) is not
 * built when this factory is constructed.
 */
package com.melvonex.app.core.di.modules;

import com.talbevio.network.features.logging.LogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideLogServiceFactory implements Factory<LogService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideLogServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogService get() {
    // Each call fetches Retrofit again from its provider before delegating.
    return provideLogService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideLogServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideLogServiceFactory(module, retrofitProvider);
  }

  public static LogService provideLogService(NetModule instance, Retrofit retrofit) {
    // Null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.provideLogService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
