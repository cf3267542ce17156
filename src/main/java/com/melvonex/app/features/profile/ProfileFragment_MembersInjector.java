/*
 * Sets the presenter and analytics fields of an existing ProfileFragment from two providers.
 * injectMembers fetches the presenter first, then Analytics. Each of the two static helpers
 * assigns one field directly and can also be called on its own by code that already holds the
 * value. Nothing else runs on the fragment.
 */
package com.melvonex.app.features.profile;

import com.melvonex.app.core.di.Analytics;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileAccountPresenter> mPresenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ProfileFragment_MembersInjector(Provider<ProfileAccountPresenter> mPresenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileAccountPresenter> mPresenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new ProfileFragment_MembersInjector(mPresenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Uses a fresh provider get on each call, so with an unscoped binding every injection builds a
    // new ProfileAccountPresenter.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.melvonex.app.features.profile.ProfileFragment.mPresenter")
  public static void injectMPresenter(ProfileFragment instance,
      ProfileAccountPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Direct assignment, so ProfileFragment.analytics has to remain visible from this package.
   */
  @InjectedFieldSignature("com.melvonex.app.features.profile.ProfileFragment.analytics")
  public static void injectAnalytics(ProfileFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
