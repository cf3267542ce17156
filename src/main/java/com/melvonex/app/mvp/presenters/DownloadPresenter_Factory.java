/*
 * Builds a DownloadPresenter for Dagger from a GetSubtitleDownloadUsecase, a
 * GetDownloadLinkValidationUsecase and a GetVideoOffactUsecase, all passed to the constructor. No
 * field injection follows construction, so get() is a single newInstance call. create stores the
 * providers, get() resolves them on demand, and newInstance builds from objects the caller already
 * holds.
 */
package com.melvonex.app.mvp.presenters;

import com.melvonex.app.domain.GetDownloadLinkValidationUsecase;
import com.melvonex.app.domain.GetSubtitleDownloadUsecase;
import com.melvonex.app.domain.GetVideoOffactUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadPresenter_Factory implements Factory<DownloadPresenter> {
  private final Provider<GetSubtitleDownloadUsecase> getSubtitleDownloadUsecaseProvider;

  private final Provider<GetDownloadLinkValidationUsecase> getDownloadLinkValidationUsecaseProvider;

  private final Provider<GetVideoOffactUsecase> getVideoOffactUsecaseProvider;

  public DownloadPresenter_Factory(
      Provider<GetSubtitleDownloadUsecase> getSubtitleDownloadUsecaseProvider,
      Provider<GetDownloadLinkValidationUsecase> getDownloadLinkValidationUsecaseProvider,
      Provider<GetVideoOffactUsecase> getVideoOffactUsecaseProvider) {
    this.getSubtitleDownloadUsecaseProvider = getSubtitleDownloadUsecaseProvider;
    this.getDownloadLinkValidationUsecaseProvider = getDownloadLinkValidationUsecaseProvider;
    this.getVideoOffactUsecaseProvider = getVideoOffactUsecaseProvider;
  }

  @Override
  public DownloadPresenter get() {
    // Resolves the subtitle, link validation and video providers in that order on every call,
    // matching the constructor's parameters; their distinct types make a wrong order a compile
    // error.
    return newInstance(getSubtitleDownloadUsecaseProvider.get(), getDownloadLinkValidationUsecaseProvider.get(), getVideoOffactUsecaseProvider.get());
  }

  public static DownloadPresenter_Factory create(
      Provider<GetSubtitleDownloadUsecase> getSubtitleDownloadUsecaseProvider,
      Provider<GetDownloadLinkValidationUsecase> getDownloadLinkValidationUsecaseProvider,
      Provider<GetVideoOffactUsecase> getVideoOffactUsecaseProvider) {
    // Only records the providers; none of them is queried until get() is called.
    return new DownloadPresenter_Factory(getSubtitleDownloadUsecaseProvider, getDownloadLinkValidationUsecaseProvider, getVideoOffactUsecaseProvider);
  }

  public static DownloadPresenter newInstance(
      GetSubtitleDownloadUsecase getSubtitleDownloadUsecase,
      GetDownloadLinkValidationUsecase getDownloadLinkValidationUsecase,
      GetVideoOffactUsecase getVideoOffactUsecase) {
    // Calls the constructor directly, so callers holding their own use case objects can build a
    // presenter without any providers.
    return new DownloadPresenter(getSubtitleDownloadUsecase, getDownloadLinkValidationUsecase, getVideoOffactUsecase);
  }
}
