/*
 * Builds GetToggleWishlistUsecase objects for dependency injection. create keeps the Repository
 * provider, and each get asks it for a repository and hands that to newInstance. newInstance can
 * also be used directly with a Repository the caller already has.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetToggleWishlistUsecase_Factory implements Factory<GetToggleWishlistUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetToggleWishlistUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetToggleWishlistUsecase get() {
    // There is no memoization here, so every get returns a distinct use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetToggleWishlistUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetToggleWishlistUsecase_Factory(repositoryProvider);
  }

  public static GetToggleWishlistUsecase newInstance(Repository repository) {
    return new GetToggleWishlistUsecase(repository);
  }
}
