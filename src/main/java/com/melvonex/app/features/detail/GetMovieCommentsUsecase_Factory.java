/*
 * Supplies GetMovieCommentsUsecase objects for Dagger. On every call, get() fetches a Repository
 * from the stored provider and hands it to the use case's constructor through newInstance. create
 * builds the factory from a provider, and newInstance builds a single use case from a Repository
 * already in hand.
 */
package com.melvonex.app.features.detail;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMovieCommentsUsecase_Factory implements Factory<GetMovieCommentsUsecase> {
  private final Provider<Repository> mRepositoryProvider;

  public GetMovieCommentsUsecase_Factory(Provider<Repository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public GetMovieCommentsUsecase get() {
    // Each call builds a new use case around the repository the provider returns.
    return newInstance(mRepositoryProvider.get());
  }

  public static GetMovieCommentsUsecase_Factory create(
      Provider<Repository> mRepositoryProvider) {
    return new GetMovieCommentsUsecase_Factory(mRepositoryProvider);
  }

  public static GetMovieCommentsUsecase newInstance(Repository mRepository) {
    return new GetMovieCommentsUsecase(mRepository);
  }
}
