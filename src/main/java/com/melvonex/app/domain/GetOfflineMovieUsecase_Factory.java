/*
 * Builds GetOfflineMovieUsecase objects: the factory wraps a Repository provider, and each get()
 * resolves it and hands the Repository to the constructor through newInstance.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfflineMovieUsecase_Factory implements Factory<GetOfflineMovieUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetOfflineMovieUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOfflineMovieUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOfflineMovieUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetOfflineMovieUsecase_Factory(repositoryProvider);
  }

  /**
   * Static constructor shortcut for callers that hold a Repository and need no provider.
   */
  public static GetOfflineMovieUsecase newInstance(Repository repository) {
    return new GetOfflineMovieUsecase(repository);
  }
}
