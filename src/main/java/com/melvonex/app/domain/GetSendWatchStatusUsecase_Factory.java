/*
 * Supplies GetSendWatchStatusUsecase objects for dependency injection. The static create wraps a
 * Repository provider once, and each later get resolves that provider and hands the result to
 * newInstance. newInstance can also be called directly when a Repository is already at hand.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSendWatchStatusUsecase_Factory implements Factory<GetSendWatchStatusUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetSendWatchStatusUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSendWatchStatusUsecase get() {
    // Every call builds a fresh use case; nothing is cached here, so any sharing comes from the
    // provider's own scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetSendWatchStatusUsecase_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetSendWatchStatusUsecase_Factory(repositoryProvider);
  }

  public static GetSendWatchStatusUsecase newInstance(Repository repository) {
    return new GetSendWatchStatusUsecase(repository);
  }
}
