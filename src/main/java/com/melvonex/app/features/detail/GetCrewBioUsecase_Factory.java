/*
 * Supplies GetCrewBioUsecase objects for Dagger. On every call, get() asks the repository provider
 * for a Repository and passes it to the use case's one-argument constructor through newInstance.
 * The static create and newInstance let callers build the factory, or a single use case, directly.
 */
package com.melvonex.app.features.detail;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCrewBioUsecase_Factory implements Factory<GetCrewBioUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetCrewBioUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCrewBioUsecase get() {
    // A Repository is fetched on every call, so each use case gets whatever the provider returns
    // at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetCrewBioUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetCrewBioUsecase_Factory(repositoryProvider);
  }

  public static GetCrewBioUsecase newInstance(Repository repository) {
    return new GetCrewBioUsecase(repository);
  }
}
