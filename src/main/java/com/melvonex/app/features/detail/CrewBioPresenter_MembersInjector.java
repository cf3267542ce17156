/*
 * Sets the two injected use-case fields on a CrewBioPresenter that already exists, for Dagger. The
 * providers are stored by the constructor or by create. injectMembers writes the list use case
 * through VitrinePresenter's injector and the crew-bio use case through this class's static
 * setter. CrewBioPresenter_Factory also calls that setter directly when it builds new presenters.
 */
package com.melvonex.app.features.detail;

import com.melvonex.app.features.vitrine.GetVitrineListUsecase;
import com.melvonex.app.features.vitrine.VitrinePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CrewBioPresenter_MembersInjector implements MembersInjector<CrewBioPresenter> {
  private final Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider;

  private final Provider<GetCrewBioUsecase> getCrewBioUsecaseProvider;

  public CrewBioPresenter_MembersInjector(
      Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider,
      Provider<GetCrewBioUsecase> getCrewBioUsecaseProvider) {
    this.getVitrineListUsecaseProvider = getVitrineListUsecaseProvider;
    this.getCrewBioUsecaseProvider = getCrewBioUsecaseProvider;
  }

  public static MembersInjector<CrewBioPresenter> create(
      Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider,
      Provider<GetCrewBioUsecase> getCrewBioUsecaseProvider) {
    return new CrewBioPresenter_MembersInjector(getVitrineListUsecaseProvider, getCrewBioUsecaseProvider);
  }

  @Override
  public void injectMembers(CrewBioPresenter instance) {
    // The list use case is set first, then the crew-bio use case; each value comes from one get()
    // on its provider.
    VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecaseProvider.get());
    injectGetCrewBioUsecase(instance, getCrewBioUsecaseProvider.get());
  }

  /**
   * The annotation names the field written below, and that field must be reachable from this
   * package.
   */
  @InjectedFieldSignature("com.melvonex.app.features.detail.CrewBioPresenter.getCrewBioUsecase")
  public static void injectGetCrewBioUsecase(CrewBioPresenter instance,
      GetCrewBioUsecase getCrewBioUsecase) {
    instance.getCrewBioUsecase = getCrewBioUsecase;
  }
}
