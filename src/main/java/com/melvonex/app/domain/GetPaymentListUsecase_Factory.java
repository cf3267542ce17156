/*
 * Supplies GetPaymentListUsecase instances, building a fresh one on every get() from the
 * Repository that the stored provider returns.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentListUsecase_Factory implements Factory<GetPaymentListUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetPaymentListUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentListUsecase get() {
    // The factory keeps no reference to the use cases it creates, so callers own each returned
    // instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetPaymentListUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetPaymentListUsecase_Factory(repositoryProvider);
  }

  public static GetPaymentListUsecase newInstance(Repository repository) {
    return new GetPaymentListUsecase(repository);
  }
}
