/*
 * Builds a ProfileAccountPresenter by taking a GetProfileItemsListUsecase and a
 * GetProfileAccountResponse from two providers and passing them to the presenter's constructor.
 * create stores the providers once. Each later get call asks both providers again and constructs a
 * new presenter, so whether the two dependencies are shared depends on how those providers are
 * bound.
 */
package com.melvonex.app.features.profile;

import com.melvonex.app.domain.GetProfileAccountResponse;
import com.melvonex.app.domain.GetProfileItemsListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAccountPresenter_Factory implements Factory<ProfileAccountPresenter> {
  private final Provider<GetProfileItemsListUsecase> getProfileItemsListUsecaseProvider;

  private final Provider<GetProfileAccountResponse> getProfileAccountResponseProvider;

  public ProfileAccountPresenter_Factory(
      Provider<GetProfileItemsListUsecase> getProfileItemsListUsecaseProvider,
      Provider<GetProfileAccountResponse> getProfileAccountResponseProvider) {
    this.getProfileItemsListUsecaseProvider = getProfileItemsListUsecaseProvider;
    this.getProfileAccountResponseProvider = getProfileAccountResponseProvider;
  }

  @Override
  public ProfileAccountPresenter get() {
    // Arguments are fetched in constructor order, items use case first; if either provider throws,
    // no presenter is built.
    return newInstance(getProfileItemsListUsecaseProvider.get(), getProfileAccountResponseProvider.get());
  }

  public static ProfileAccountPresenter_Factory create(
      Provider<GetProfileItemsListUsecase> getProfileItemsListUsecaseProvider,
      Provider<GetProfileAccountResponse> getProfileAccountResponseProvider) {
    return new ProfileAccountPresenter_Factory(getProfileItemsListUsecaseProvider, getProfileAccountResponseProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build a presenter without any
   * providers.
   */
  public static ProfileAccountPresenter newInstance(
      GetProfileItemsListUsecase getProfileItemsListUsecase,
      GetProfileAccountResponse getProfileAccountResponse) {
    return new ProfileAccountPresenter(getProfileItemsListUsecase, getProfileAccountResponse);
  }
}
