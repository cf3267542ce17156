/*
 * Supplies GetAboutResponseUsecase instances: the factory keeps a Repository provider, and get()
 * resolves it and passes the Repository to newInstance, which invokes the constructor.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAboutResponseUsecase_Factory implements Factory<GetAboutResponseUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetAboutResponseUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAboutResponseUsecase get() {
    // Resolution is deferred to this call, so nothing is fetched when the factory is created, and
    // every call yields a fresh use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetAboutResponseUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetAboutResponseUsecase_Factory(repositoryProvider);
  }

  public static GetAboutResponseUsecase newInstance(Repository repository) {
    return new GetAboutResponseUsecase(repository);
  }
}
