/*
 * Dagger Factory for GetVitrineListUsecase that resolves a Repository from the stored provider on
 * each get() and passes it to the constructor, while newInstance skips the provider for callers
 * that already hold a Repository.
 */
package com.melvonex.app.features.vitrine;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVitrineListUsecase_Factory implements Factory<GetVitrineListUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetVitrineListUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVitrineListUsecase get() {
    // The repository is fetched at call time, not when the factory is constructed.
    return newInstance(repositoryProvider.get());
  }

  public static GetVitrineListUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetVitrineListUsecase_Factory(repositoryProvider);
  }

  public static GetVitrineListUsecase newInstance(Repository repository) {
    return new GetVitrineListUsecase(repository);
  }
}
