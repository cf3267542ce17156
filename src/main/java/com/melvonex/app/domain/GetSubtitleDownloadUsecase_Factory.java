/*
 * Creates GetSubtitleDownloadUsecase objects for dependency injection. create stores the
 * Repository provider. get asks that provider for a repository and passes it to newInstance, which
 * calls the use case constructor. Callers outside injection can use newInstance with their own
 * Repository.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubtitleDownloadUsecase_Factory implements Factory<GetSubtitleDownloadUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetSubtitleDownloadUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSubtitleDownloadUsecase get() {
    // No caching happens here, so every get yields a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetSubtitleDownloadUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetSubtitleDownloadUsecase_Factory(repositoryProvider);
  }

  public static GetSubtitleDownloadUsecase newInstance(Repository repository) {
    return new GetSubtitleDownloadUsecase(repository);
  }
}
