/*
 * Produces GetSearchResultUsecase instances by resolving a stored Repository provider inside get()
 * and constructing the use case with the result.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchResultUsecase_Factory implements Factory<GetSearchResultUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetSearchResultUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchResultUsecase get() {
    // Nothing is cached between calls, so two get() calls return two distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetSearchResultUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetSearchResultUsecase_Factory(repositoryProvider);
  }

  public static GetSearchResultUsecase newInstance(Repository repository) {
    return new GetSearchResultUsecase(repository);
  }
}
