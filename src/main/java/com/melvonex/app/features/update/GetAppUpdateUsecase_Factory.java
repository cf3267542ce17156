/*
 * Dagger Factory for GetAppUpdateUsecase: get() resolves the Repository from its provider and
 * passes it to the constructor, while the static create and newInstance let callers build the
 * factory or the use case directly.
 */
package com.melvonex.app.features.update;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppUpdateUsecase_Factory implements Factory<GetAppUpdateUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetAppUpdateUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAppUpdateUsecase get() {
    // Constructs a new use case on every call.
    return newInstance(repositoryProvider.get());
  }

  public static GetAppUpdateUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetAppUpdateUsecase_Factory(repositoryProvider);
  }

  public static GetAppUpdateUsecase newInstance(Repository repository) {
    return new GetAppUpdateUsecase(repository);
  }
}
