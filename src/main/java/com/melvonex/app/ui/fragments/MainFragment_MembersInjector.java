/*
 * Gives a MainFragment its presenter and a Google Analytics Tracker from two Dagger providers. The
 * providers are stored at construction. Each injectMembers call takes one value from each and sets
 * mPresenter and then tracker through the static helpers.
 */
package com.melvonex.app.ui.fragments;

import com.melvonex.app.mvp.presenters.MainPresenter;
import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<Tracker> trackerProvider;

  public MainFragment_MembersInjector(Provider<MainPresenter> mainPresenterProvider,
      Provider<Tracker> trackerProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<MainPresenter> mainPresenterProvider, Provider<Tracker> trackerProvider) {
    return new MainFragment_MembersInjector(mainPresenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The presenter is set before the tracker; both providers are asked again on each call, so
    // running it twice replaces both fields.
    injectMPresenter(instance, mainPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.melvonex.app.ui.fragments.MainFragment.mPresenter")
  public static void injectMPresenter(
      MainFragment instance, MainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Stores the tracker as given; whether it is shared with other fragments depends on how the
   * provider is bound.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.fragments.MainFragment.tracker")
  public static void injectTracker(MainFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
