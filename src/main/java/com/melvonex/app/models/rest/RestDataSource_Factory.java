/*
 * Builds a RestDataSource for Dagger from a Retrofit instance and an AppDatabase. get() resolves
 * both providers in that order on each call and passes them to newInstance. create stores the
 * providers without resolving them, and newInstance needs no providers at all.
 */
package com.melvonex.app.models.rest;

import com.melvonex.app.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestDataSource_Factory implements Factory<RestDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppDatabase> databaseProvider;

  public RestDataSource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<AppDatabase> databaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RestDataSource get() {
    return newInstance(retrofitProvider.get(), databaseProvider.get());
  }

  public static RestDataSource_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<AppDatabase> databaseProvider) {
    return new RestDataSource_Factory(retrofitProvider, databaseProvider);
  }

  public static RestDataSource newInstance(Retrofit retrofit, AppDatabase database) {
    return new RestDataSource(retrofit, database);
  }
}
