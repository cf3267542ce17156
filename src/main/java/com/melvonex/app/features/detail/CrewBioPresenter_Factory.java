/*
 * Builds a fully injected CrewBioPresenter on each get() call. It creates the presenter with the
 * no-argument constructor, then sets the list use case through VitrinePresenter's injector and the
 * crew-bio use case through CrewBioPresenter's own injector. Both use cases are fetched from their
 * providers on every call.
 */
package com.melvonex.app.features.detail;

import com.melvonex.app.features.vitrine.GetVitrineListUsecase;
import com.melvonex.app.features.vitrine.VitrinePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrewBioPresenter_Factory implements Factory<CrewBioPresenter> {
  private final Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider;

  private final Provider<GetCrewBioUsecase> getCrewBioUsecaseProvider;

  public CrewBioPresenter_Factory(Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider,
      Provider<GetCrewBioUsecase> getCrewBioUsecaseProvider) {
    this.getVitrineListUsecaseProvider = getVitrineListUsecaseProvider;
    this.getCrewBioUsecaseProvider = getCrewBioUsecaseProvider;
  }

  @Override
  public CrewBioPresenter get() {
    // Construction and field injection are separate steps. The bare presenter from newInstance has
    // neither use case set until the two lines below run.
    CrewBioPresenter instance = newInstance();
    VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecaseProvider.get());
    CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, getCrewBioUsecaseProvider.get());
    return instance;
  }

  public static CrewBioPresenter_Factory create(
      Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider,
      Provider<GetCrewBioUsecase> getCrewBioUsecaseProvider) {
    return new CrewBioPresenter_Factory(getVitrineListUsecaseProvider, getCrewBioUsecaseProvider);
  }

  /**
   * Creates a presenter with no fields injected, for callers that set the fields themselves.
   */
  public static CrewBioPresenter newInstance() {
    return new CrewBioPresenter();
  }
}
