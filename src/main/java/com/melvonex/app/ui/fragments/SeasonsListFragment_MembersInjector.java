/*
 * Sets two fields of a SeasonsListFragment, its series presenter and its ActivityNavigator, from
 * Dagger Providers kept since construction. injectMembers reads each provider once per call,
 * presenter first, and passes the results to static setters that write directly into the
 * fragment's fields. Those setters can also be called on their own with an explicit value.
 */
package com.melvonex.app.ui.fragments;

import com.melvonex.app.mvp.presenters.SeriesPresenter;
import com.melvonex.app.utils.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SeasonsListFragment_MembersInjector
    implements MembersInjector<SeasonsListFragment> {
  private final Provider<SeriesPresenter> presenterProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public SeasonsListFragment_MembersInjector(
      Provider<SeriesPresenter> presenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<SeasonsListFragment> create(
      Provider<SeriesPresenter> presenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    // Same effect as the constructor, but returns the injector typed as the MembersInjector
    // interface.
    return new SeasonsListFragment_MembersInjector(presenterProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(SeasonsListFragment instance) {
    // If presenterProvider.get() throws, the method stops before the navigator is fetched, so
    // activityNavigator is left unassigned.
    injectMPresenter(instance, presenterProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.melvonex.app.ui.fragments.SeasonsListFragment.mPresenter")
  public static void injectMPresenter(SeasonsListFragment instance, SeriesPresenter mPresenter) {
    // This is a direct field write, so mPresenter must be visible within this package, and a null
    // argument is stored as is.
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.melvonex.app.ui.fragments.SeasonsListFragment.activityNavigator")
  public static void injectActivityNavigator(
      SeasonsListFragment instance, ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
