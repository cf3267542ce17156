/*
 * Supplies the ConfigApi built from a Retrofit object. Each get() pulls a Retrofit from the
 * provider and passes it to providesConfigApi, which asks ConfigModule.INSTANCE to build the API.
 */
package com.talbevio.network.core.di.modules;

import com.talbevio.network.features.config.ConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigModule_ProvidesConfigApiFactory implements Factory<ConfigApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ConfigModule_ProvidesConfigApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    return providesConfigApi(retrofitProvider.get());
  }

  public static ConfigModule_ProvidesConfigApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ConfigModule_ProvidesConfigApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so callers never receive a null
   * ConfigApi.
   */
  public static ConfigApi providesConfigApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.providesConfigApi(retrofit));
  }
}
