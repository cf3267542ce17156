/*
 * Creates VitrinePresenter objects with the no-argument constructor and then sets their
 * getVitrineListUsecase field through VitrinePresenter_MembersInjector, because the presenter
 * takes that dependency as a field, not as a constructor argument.
 */
package com.melvonex.app.features.vitrine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitrinePresenter_Factory implements Factory<VitrinePresenter> {
  private final Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider;

  public VitrinePresenter_Factory(
      Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider) {
    this.getVitrineListUsecaseProvider = getVitrineListUsecaseProvider;
  }

  @Override
  public VitrinePresenter get() {
    // newInstance returns a presenter whose use case field is still unset, so the injection on the
    // next line has to follow it.
    VitrinePresenter instance = newInstance();
    VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecaseProvider.get());
    return instance;
  }

  public static VitrinePresenter_Factory create(
      Provider<GetVitrineListUsecase> getVitrineListUsecaseProvider) {
    return new VitrinePresenter_Factory(getVitrineListUsecaseProvider);
  }

  public static VitrinePresenter newInstance() {
    return new VitrinePresenter();
  }
}
