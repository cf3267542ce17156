/*
 * Produces GetCategoryListResponseUsecase objects: create stores a Repository provider in a new
 * factory, and get() later resolves that provider and constructs the use case through newInstance.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoryListResponseUsecase_Factory implements Factory<GetCategoryListResponseUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetCategoryListResponseUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoryListResponseUsecase get() {
    // A new use case is returned on every call, even when the provider hands back the same
    // Repository each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetCategoryListResponseUsecase_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetCategoryListResponseUsecase_Factory(repositoryProvider);
  }

  public static GetCategoryListResponseUsecase newInstance(Repository repository) {
    return new GetCategoryListResponseUsecase(repository);
  }
}
