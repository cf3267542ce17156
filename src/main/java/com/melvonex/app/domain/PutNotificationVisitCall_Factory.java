/*
 * Supplies PutNotificationVisitCall objects for dependency injection. create wraps a Repository
 * provider, and each get resolves it and passes the repository to newInstance. newInstance is also
 * usable directly when a Repository is already available.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutNotificationVisitCall_Factory implements Factory<PutNotificationVisitCall> {
  private final Provider<Repository> repositoryProvider;

  public PutNotificationVisitCall_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PutNotificationVisitCall get() {
    // Each call builds a fresh object; whether the repository is shared depends on the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static PutNotificationVisitCall_Factory create(Provider<Repository> repositoryProvider) {
    return new PutNotificationVisitCall_Factory(repositoryProvider);
  }

  public static PutNotificationVisitCall newInstance(Repository repository) {
    return new PutNotificationVisitCall(repository);
  }
}
