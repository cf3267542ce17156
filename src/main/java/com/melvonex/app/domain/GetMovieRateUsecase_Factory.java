/*
 * Creates GetMovieRateUsecase objects on request, each wired to the Repository that the stored
 * provider yields when get() runs.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMovieRateUsecase_Factory implements Factory<GetMovieRateUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetMovieRateUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMovieRateUsecase get() {
    // The provider is looked up on each call rather than cached, so the Repository passed in is
    // whatever the binding supplies at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetMovieRateUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetMovieRateUsecase_Factory(repositoryProvider);
  }

  public static GetMovieRateUsecase newInstance(Repository repository) {
    return new GetMovieRateUsecase(repository);
  }
}
