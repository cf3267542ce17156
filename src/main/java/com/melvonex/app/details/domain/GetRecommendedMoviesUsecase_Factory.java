/*
 * Creates GetRecommendedMoviesUsecase objects: create wraps a Repository provider in a factory,
 * and each get() resolves that provider and passes the result through newInstance to the
 * constructor.
 */
package com.melvonex.app.details.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecommendedMoviesUsecase_Factory implements Factory<GetRecommendedMoviesUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetRecommendedMoviesUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecommendedMoviesUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRecommendedMoviesUsecase_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetRecommendedMoviesUsecase_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a Repository can call this static method directly and skip the
   * provider lookup.
   */
  public static GetRecommendedMoviesUsecase newInstance(Repository repository) {
    return new GetRecommendedMoviesUsecase(repository);
  }
}
