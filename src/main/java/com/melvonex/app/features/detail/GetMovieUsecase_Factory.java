/*
 * Supplies GetMovieUsecase objects for Dagger. On every call, get() takes a Repository from the
 * stored provider and passes it to the use case's constructor through newInstance. The static
 * create and newInstance let the factory, or one use case, be built directly.
 */
package com.melvonex.app.features.detail;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMovieUsecase_Factory implements Factory<GetMovieUsecase> {
  private final Provider<Repository> mRepositoryProvider;

  public GetMovieUsecase_Factory(Provider<Repository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public GetMovieUsecase get() {
    // Each call builds a new use case around the repository the provider returns.
    return newInstance(mRepositoryProvider.get());
  }

  public static GetMovieUsecase_Factory create(Provider<Repository> mRepositoryProvider) {
    return new GetMovieUsecase_Factory(mRepositoryProvider);
  }

  public static GetMovieUsecase newInstance(Repository mRepository) {
    return new GetMovieUsecase(mRepository);
  }
}
