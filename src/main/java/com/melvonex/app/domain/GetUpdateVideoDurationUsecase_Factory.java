/*
 * Creates GetUpdateVideoDurationUsecase objects for dependency injection. create stores a
 * Repository provider, get resolves it on each call, and newInstance runs the constructor with
 * that repository. newInstance works on its own for code that already has a Repository.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpdateVideoDurationUsecase_Factory implements Factory<GetUpdateVideoDurationUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetUpdateVideoDurationUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUpdateVideoDurationUsecase get() {
    // Nothing is cached, so each get yields a separate use case; any reuse of the repository comes
    // from the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetUpdateVideoDurationUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetUpdateVideoDurationUsecase_Factory(repositoryProvider);
  }

  public static GetUpdateVideoDurationUsecase newInstance(Repository repository) {
    return new GetUpdateVideoDurationUsecase(repository);
  }
}
