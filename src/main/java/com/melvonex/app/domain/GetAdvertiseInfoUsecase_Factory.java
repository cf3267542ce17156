/*
 * Makes GetAdvertiseInfoUsecase objects on demand by turning a stored Repository provider into a
 * Repository at each get() and constructing the use case with it.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdvertiseInfoUsecase_Factory implements Factory<GetAdvertiseInfoUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetAdvertiseInfoUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAdvertiseInfoUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider. A null provider is not checked here and would surface as a
   * NullPointerException on the first get().
   */
  public static GetAdvertiseInfoUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetAdvertiseInfoUsecase_Factory(repositoryProvider);
  }

  public static GetAdvertiseInfoUsecase newInstance(Repository repository) {
    return new GetAdvertiseInfoUsecase(repository);
  }
}
