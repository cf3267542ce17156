/*
 * Builds GetProfileItemsListUsecase objects for injection, each from the Repository that the
 * stored provider supplies when get() runs.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileItemsListUsecase_Factory implements Factory<GetProfileItemsListUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetProfileItemsListUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfileItemsListUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProfileItemsListUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetProfileItemsListUsecase_Factory(repositoryProvider);
  }

  /**
   * Usable without a factory: it takes an already resolved Repository and calls the constructor
   * directly, skipping any provider lookup.
   */
  public static GetProfileItemsListUsecase newInstance(Repository repository) {
    return new GetProfileItemsListUsecase(repository);
  }
}
