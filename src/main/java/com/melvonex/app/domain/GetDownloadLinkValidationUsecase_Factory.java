/*
 * Constructs GetDownloadLinkValidationUsecase objects for Dagger, taking a Repository from the
 * stored provider on each get() and passing it to newInstance.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDownloadLinkValidationUsecase_Factory implements Factory<GetDownloadLinkValidationUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetDownloadLinkValidationUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDownloadLinkValidationUsecase get() {
    // If the provider throws, the exception propagates out of get() and no use case is built.
    return newInstance(repositoryProvider.get());
  }

  public static GetDownloadLinkValidationUsecase_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetDownloadLinkValidationUsecase_Factory(repositoryProvider);
  }

  public static GetDownloadLinkValidationUsecase newInstance(Repository repository) {
    return new GetDownloadLinkValidationUsecase(repository);
  }
}
