/*
 * Builds an AboutPresenter around a GetAboutResponseUsecase for Dagger. get() asks the stored
 * provider for the use case each time and hands it to newInstance, which calls the constructor.
 * create only wraps the provider, so nothing is resolved until get() runs.
 */
package com.melvonex.app.mvp.presenters;

import com.melvonex.app.domain.GetAboutResponseUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<GetAboutResponseUsecase> getAboutResponseUsecaseProvider;

  public AboutPresenter_Factory(
      Provider<GetAboutResponseUsecase> getAboutResponseUsecaseProvider) {
    this.getAboutResponseUsecaseProvider = getAboutResponseUsecaseProvider;
  }

  @Override
  public AboutPresenter get() {
    return newInstance(getAboutResponseUsecaseProvider.get());
  }

  public static AboutPresenter_Factory create(
      Provider<GetAboutResponseUsecase> getAboutResponseUsecaseProvider) {
    return new AboutPresenter_Factory(getAboutResponseUsecaseProvider);
  }

  public static AboutPresenter newInstance(GetAboutResponseUsecase getAboutResponseUsecase) {
    return new AboutPresenter(getAboutResponseUsecase);
  }
}
