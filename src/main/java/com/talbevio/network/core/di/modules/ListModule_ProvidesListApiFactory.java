/*
 * Supplies the ListApi built from a Retrofit object. Each get() pulls a Retrofit from the provider
 * and passes it to providesListApi, which asks ListModule.INSTANCE to build the API.
 */
package com.talbevio.network.core.di.modules;

import com.talbevio.network.features.vitrine.ListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ListModule_ProvidesListApiFactory implements Factory<ListApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ListModule_ProvidesListApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ListApi get() {
    return providesListApi(retrofitProvider.get());
  }

  public static ListModule_ProvidesListApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ListModule_ProvidesListApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null.
   */
  public static ListApi providesListApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ListModule.INSTANCE.providesListApi(retrofit));
  }
}
