/*
 * Injects an ActivityNavigator into the mActivityNavigator field of a MovieGalleryFragment. The
 * provider is captured at construction. Each injectMembers call takes a navigator from it and
 * assigns it through the static helper.
 */
package com.melvonex.app.ui.fragments;

import com.melvonex.app.utils.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MovieGalleryFragment_MembersInjector implements MembersInjector<MovieGalleryFragment> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public MovieGalleryFragment_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<MovieGalleryFragment> create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new MovieGalleryFragment_MembersInjector(activityNavigatorProvider);
  }

  @Override
  public void injectMembers(MovieGalleryFragment instance) {
    // Sets only this single field; a repeat call overwrites it with the provider's next result.
    injectMActivityNavigator(instance, activityNavigatorProvider.get());
  }

  /**
   * The annotation records the exact field this helper writes, mActivityNavigator on
   * MovieGalleryFragment.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.fragments.MovieGalleryFragment.mActivityNavigator")
  public static void injectMActivityNavigator(
      MovieGalleryFragment instance, ActivityNavigator mActivityNavigator) {
    instance.mActivityNavigator = mActivityNavigator;
  }
}
