/*
 * Creates GetAllDownloadsUsecase objects for dependency injection, fetching a Repository from its
 * provider each time get() runs and building the use case around it.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllDownloadsUsecase_Factory implements Factory<GetAllDownloadsUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetAllDownloadsUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllDownloadsUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAllDownloadsUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetAllDownloadsUsecase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider entirely: the given Repository goes straight to the constructor, which
   * suits callers that already hold one.
   */
  public static GetAllDownloadsUsecase newInstance(Repository repository) {
    return new GetAllDownloadsUsecase(repository);
  }
}
