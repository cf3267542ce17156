/*
 * Produces GetOtherEpisodesUsecase instances through Dagger's Factory interface, resolving a
 * Repository from the stored provider each time get() is invoked.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOtherEpisodesUsecase_Factory implements Factory<GetOtherEpisodesUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetOtherEpisodesUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOtherEpisodesUsecase get() {
    // Routing through newInstance keeps a single place where the constructor is called for both
    // entry points.
    return newInstance(repositoryProvider.get());
  }

  public static GetOtherEpisodesUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetOtherEpisodesUsecase_Factory(repositoryProvider);
  }

  public static GetOtherEpisodesUsecase newInstance(Repository repository) {
    return new GetOtherEpisodesUsecase(repository);
  }
}
