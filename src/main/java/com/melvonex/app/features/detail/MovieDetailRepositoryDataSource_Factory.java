/*
 * Supplies MovieDetailRepositoryDataSource objects for Dagger, built around a Retrofit instance.
 * On every call, get() fetches Retrofit from the stored provider and passes it to the data
 * source's constructor through newInstance. create builds the factory from a provider, and
 * newInstance builds a data source from a Retrofit already in hand.
 */
package com.melvonex.app.features.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MovieDetailRepositoryDataSource_Factory implements Factory<MovieDetailRepositoryDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public MovieDetailRepositoryDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MovieDetailRepositoryDataSource get() {
    // Retrofit is fetched from the provider each time, so the data source uses whichever instance
    // that binding supplies.
    return newInstance(retrofitProvider.get());
  }

  public static MovieDetailRepositoryDataSource_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new MovieDetailRepositoryDataSource_Factory(retrofitProvider);
  }

  public static MovieDetailRepositoryDataSource newInstance(Retrofit retrofit) {
    return new MovieDetailRepositoryDataSource(retrofit);
  }
}
