/*
 * Gives an AboutFragment its presenter and a Google Analytics Tracker from two Dagger providers.
 * Both providers are kept from construction. Each injectMembers call takes one value from each and
 * sets presenter and then defaultTracker through the static helpers.
 */
package com.melvonex.app.ui.fragments;

import com.melvonex.app.mvp.presenters.AboutPresenter;
import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AboutPresenter> aboutPresenterProvider;

  private final Provider<Tracker> trackerProvider;

  public AboutFragment_MembersInjector(Provider<AboutPresenter> aboutPresenterProvider,
      Provider<Tracker> trackerProvider) {
    this.aboutPresenterProvider = aboutPresenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<AboutPresenter> aboutPresenterProvider, Provider<Tracker> trackerProvider) {
    return new AboutFragment_MembersInjector(aboutPresenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // The presenter is set first and the tracker second; if injection runs again, both fields are
    // replaced.
    injectPresenter(instance, aboutPresenterProvider.get());
    injectDefaultTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.melvonex.app.ui.fragments.AboutFragment.presenter")
  public static void injectPresenter(
      AboutFragment instance, AboutPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the tracker as given; whether one tracker is shared across screens depends on its
   * binding.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.fragments.AboutFragment.defaultTracker")
  public static void injectDefaultTracker(
      AboutFragment instance, Tracker defaultTracker) {
    instance.defaultTracker = defaultTracker;
  }
}
