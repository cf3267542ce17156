/*
 * Supplies GetUpdateDownloadItemSeekPosUsecase objects for dependency injection. The static create
 * wraps a Repository provider. Each get resolves the provider and builds the use case through
 * newInstance, which is also open to callers that already hold a Repository.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpdateDownloadItemSeekPosUsecase_Factory implements Factory<GetUpdateDownloadItemSeekPosUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetUpdateDownloadItemSeekPosUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUpdateDownloadItemSeekPosUsecase get() {
    // The provider is resolved on every call and a new use case is built each time, so callers
    // must not expect the same object twice.
    return newInstance(repositoryProvider.get());
  }

  public static GetUpdateDownloadItemSeekPosUsecase_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetUpdateDownloadItemSeekPosUsecase_Factory(repositoryProvider);
  }

  public static GetUpdateDownloadItemSeekPosUsecase newInstance(Repository repository) {
    return new GetUpdateDownloadItemSeekPosUsecase(repository);
  }
}
