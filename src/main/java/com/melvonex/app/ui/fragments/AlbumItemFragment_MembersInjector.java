/*
 * Injects an ActivityNavigator into the mActivityNavigator field of an AlbumItemFragment. The
 * provider is stored once at construction. Every injectMembers call asks it for a navigator and
 * writes that navigator through the static helper.
 */
package com.melvonex.app.ui.fragments;

import com.melvonex.app.utils.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AlbumItemFragment_MembersInjector implements MembersInjector<AlbumItemFragment> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public AlbumItemFragment_MembersInjector(Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<AlbumItemFragment> create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new AlbumItemFragment_MembersInjector(activityNavigatorProvider);
  }

  @Override
  public void injectMembers(AlbumItemFragment instance) {
    // Sets only this one field; no other state on the fragment is touched here.
    injectMActivityNavigator(instance, activityNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.melvonex.app.ui.fragments.AlbumItemFragment.mActivityNavigator")
  public static void injectMActivityNavigator(
      AlbumItemFragment instance, ActivityNavigator mActivityNavigator) {
    instance.mActivityNavigator = mActivityNavigator;
  }
}
