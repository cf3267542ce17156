/*
 * Builds GetSendPaymentResultUsecase objects for dependency injection by pulling a Repository from
 * the injected provider. The injection graph calls create once with the provider, then calls get
 * whenever it needs a use case; newInstance lets code that already holds a Repository build one
 * directly.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSendPaymentResultUsecase_Factory implements Factory<GetSendPaymentResultUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetSendPaymentResultUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSendPaymentResultUsecase get() {
    // The provider is asked again on every call, so each get returns a new use case. Whether the
    // Repository is shared between them depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetSendPaymentResultUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetSendPaymentResultUsecase_Factory(repositoryProvider);
  }

  public static GetSendPaymentResultUsecase newInstance(Repository repository) {
    return new GetSendPaymentResultUsecase(repository);
  }
}
