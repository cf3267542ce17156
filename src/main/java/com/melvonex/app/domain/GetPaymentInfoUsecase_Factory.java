/*
 * Makes GetPaymentInfoUsecase objects by resolving the held Repository provider in get() and
 * constructing the use case with the returned Repository.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentInfoUsecase_Factory implements Factory<GetPaymentInfoUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetPaymentInfoUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentInfoUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPaymentInfoUsecase_Factory create(Provider<Repository> repositoryProvider) {
    // No resolution happens here, because the provider is first used when get() is called.
    return new GetPaymentInfoUsecase_Factory(repositoryProvider);
  }

  public static GetPaymentInfoUsecase newInstance(Repository repository) {
    return new GetPaymentInfoUsecase(repository);
  }
}
