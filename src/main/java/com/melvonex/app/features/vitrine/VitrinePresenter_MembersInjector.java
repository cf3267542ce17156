/*
 * Sets the getVitrineListUsecase field on an existing VitrinePresenter, drawing the use case from
 * a provider at injection time. VitrinePresenter_Factory calls the static setter right after
 * construction, so both classes write the same field.
 */
package com.melvonex.app.features.vitrine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VitrinePresenter_MembersInjector implements MembersInjector<VitrinePresenter> {
  private final Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider;

  public VitrinePresenter_MembersInjector(
      Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider) {
    this.getVitrineListUsecaseProvider = getVitrineListUsecaseProvider;
  }

  public static MembersInjector<VitrinePresenter> create(
      Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider) {
    return new VitrinePresenter_MembersInjector(getVitrineListUsecaseProvider);
  }

  @Override
  public void injectMembers(VitrinePresenter instance) {
    // Calling this again on the same presenter overwrites the field with a new value from the
    // provider.
    injectGetVitrineListUsecase(instance, getVitrineListUsecaseProvider.get());
  }

  @InjectedFieldSignature("com.melvonex.app.features.vitrine.VitrinePresenter.getVitrineListUsecase")
  public static void injectGetVitrineListUsecase(VitrinePresenter instance,
      GetVitrineListUsecase getVitrineListUsecase) {
    instance.getVitrineListUsecase = getVitrineListUsecase;
  }
}
