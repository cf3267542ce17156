/*
 * Supplies GetCastWatchActionUsecase instances, one per get() call, each built from whatever
 * Repository the stored provider returns at that moment.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCastWatchActionUsecase_Factory implements Factory<GetCastWatchActionUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetCastWatchActionUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCastWatchActionUsecase get() {
    // Delegates to newInstance so that the provider-based path and the direct static path share
    // one construction step.
    return newInstance(repositoryProvider.get());
  }

  public static GetCastWatchActionUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetCastWatchActionUsecase_Factory(repositoryProvider);
  }

  public static GetCastWatchActionUsecase newInstance(Repository repository) {
    return new GetCastWatchActionUsecase(repository);
  }
}
