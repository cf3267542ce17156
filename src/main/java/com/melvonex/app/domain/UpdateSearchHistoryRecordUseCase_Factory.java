/*
 * Builds UpdateSearchHistoryRecordUseCase objects for dependency injection. The static create
 * stores the Repository provider, and each get asks it for a repository and delegates to
 * newInstance. newInstance can be called on its own by code that already holds a Repository.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSearchHistoryRecordUseCase_Factory implements Factory<UpdateSearchHistoryRecordUseCase> {
  private final Provider<Repository> repositoryProvider;

  public UpdateSearchHistoryRecordUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateSearchHistoryRecordUseCase get() {
    // No instance is kept, so repeated get calls return different use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateSearchHistoryRecordUseCase_Factory create(
      Provider<Repository> repositoryProvider) {
    return new UpdateSearchHistoryRecordUseCase_Factory(repositoryProvider);
  }

  public static UpdateSearchHistoryRecordUseCase newInstance(Repository repository) {
    return new UpdateSearchHistoryRecordUseCase(repository);
  }
}
