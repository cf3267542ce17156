/*
 * Supplies GetLastThreeHistoryItemsUsecase instances: get() resolves the stored Repository
 * provider and newInstance runs the constructor with that Repository, so a new object comes back
 * on every call.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastThreeHistoryItemsUsecase_Factory implements Factory<GetLastThreeHistoryItemsUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetLastThreeHistoryItemsUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLastThreeHistoryItemsUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLastThreeHistoryItemsUsecase_Factory create(
      Provider<Repository> repositoryProvider) {
    // The factory holds only the provider reference and no other state.
    return new GetLastThreeHistoryItemsUsecase_Factory(repositoryProvider);
  }

  public static GetLastThreeHistoryItemsUsecase newInstance(Repository repository) {
    return new GetLastThreeHistoryItemsUsecase(repository);
  }
}
