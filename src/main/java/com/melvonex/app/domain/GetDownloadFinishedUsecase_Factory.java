/*
 * Builds GetDownloadFinishedUsecase objects by resolving a Repository provider whenever get() is
 * called and passing the result to the use case's constructor.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDownloadFinishedUsecase_Factory implements Factory<GetDownloadFinishedUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetDownloadFinishedUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDownloadFinishedUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each call makes a separate factory, but factories built from the same provider still share
   * whatever that provider returns.
   */
  public static GetDownloadFinishedUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetDownloadFinishedUsecase_Factory(repositoryProvider);
  }

  public static GetDownloadFinishedUsecase newInstance(Repository repository) {
    return new GetDownloadFinishedUsecase(repository);
  }
}
