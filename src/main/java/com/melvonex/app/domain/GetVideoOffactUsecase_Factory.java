/*
 * Produces GetVideoOffactUsecase objects for dependency injection. create keeps the Repository
 * provider, get resolves it each time, and newInstance runs the constructor. Code that already
 * holds a Repository can skip the provider and call newInstance.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoOffactUsecase_Factory implements Factory<GetVideoOffactUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetVideoOffactUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideoOffactUsecase get() {
    // A new use case is built on every call, with no caching in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetVideoOffactUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetVideoOffactUsecase_Factory(repositoryProvider);
  }

  public static GetVideoOffactUsecase newInstance(Repository repository) {
    return new GetVideoOffactUsecase(repository);
  }
}
