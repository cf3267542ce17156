/*
 * Makes SeriesPresenter objects from one GetOtherEpisodesUsecase provider. Every get() asks that
 * provider once and builds a new presenter through newInstance.
 */
package com.melvonex.app.mvp.presenters;

import com.melvonex.app.domain.GetOtherEpisodesUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeriesPresenter_Factory implements Factory<SeriesPresenter> {
  private final Provider<GetOtherEpisodesUsecase> otherEpisodesUsecaseProvider;

  public SeriesPresenter_Factory(Provider<GetOtherEpisodesUsecase> otherEpisodesUsecaseProvider) {
    this.otherEpisodesUsecaseProvider = otherEpisodesUsecaseProvider;
  }

  @Override
  public SeriesPresenter get() {
    return newInstance(otherEpisodesUsecaseProvider.get());
  }

  public static SeriesPresenter_Factory create(
      Provider<GetOtherEpisodesUsecase> otherEpisodesUsecaseProvider) {
    return new SeriesPresenter_Factory(otherEpisodesUsecaseProvider);
  }

  // Builds the presenter from a ready use case with no provider involved; get() delegates to this
  // method.
  public static SeriesPresenter newInstance(GetOtherEpisodesUsecase otherEpisodesUsecase) {
    return new SeriesPresenter(otherEpisodesUsecase);
  }
}
