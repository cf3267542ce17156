/*
 * Builds a GetIntroListUsecase for Dagger from a Repository: get() asks the stored provider for a
 * Repository on every call and passes it to newInstance, which calls the constructor, while create
 * only wraps a provider and resolves nothing.
 */
package com.melvonex.app.intro.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetIntroListUsecase_Factory implements Factory<GetIntroListUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetIntroListUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIntroListUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetIntroListUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetIntroListUsecase_Factory(repositoryProvider);
  }

  public static GetIntroListUsecase newInstance(Repository repository) {
    return new GetIntroListUsecase(repository);
  }
}
