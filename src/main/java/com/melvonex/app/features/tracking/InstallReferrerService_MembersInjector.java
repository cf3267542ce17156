/*
 * Supplies an InstallReferrerService with its app-update use case: injectMembers asks the held
 * provider for one GetAppUpdateUsecase and writes it into the service's field through the static
 * setter. The setter can also be called on its own to set the field without a provider.
 */
package com.melvonex.app.features.tracking;

import com.melvonex.app.features.update.GetAppUpdateUsecase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InstallReferrerService_MembersInjector implements MembersInjector<InstallReferrerService> {
  private final Provider<GetAppUpdateUsecase> getAppUpdateUsecaseProvider;

  public InstallReferrerService_MembersInjector(
      Provider<GetAppUpdateUsecase> getAppUpdateUsecaseProvider) {
    this.getAppUpdateUsecaseProvider = getAppUpdateUsecaseProvider;
  }

  public static MembersInjector<InstallReferrerService> create(
      Provider<GetAppUpdateUsecase> getAppUpdateUsecaseProvider) {
    return new InstallReferrerService_MembersInjector(getAppUpdateUsecaseProvider);
  }

  @Override
  public void injectMembers(InstallReferrerService instance) {
    // The provider is queried on every injectMembers call, so each injected service gets whatever
    // that provider returns at that moment.
    injectGetAppUpdateUsecase(instance, getAppUpdateUsecaseProvider.get());
  }

  @InjectedFieldSignature("com.melvonex.app.features.tracking.InstallReferrerService.getAppUpdateUsecase")
  public static void injectGetAppUpdateUsecase(InstallReferrerService instance,
      GetAppUpdateUsecase getAppUpdateUsecase) {
    instance.getAppUpdateUsecase = getAppUpdateUsecase;
  }
}
