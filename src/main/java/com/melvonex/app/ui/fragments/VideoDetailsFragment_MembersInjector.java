/*
 * Wires four dependencies into a VideoDetailsFragment: its details presenter, ActivityNavigator,
 * Analytics and AppEventsHandler. The constructor or create keeps one Dagger Provider per
 * dependency. injectMembers then pulls one value from each provider in a fixed order and hands it
 * to the matching static setter, and each setter writes one field of the fragment directly. Each
 * setter names the field it writes in @InjectedFieldSignature and can be called alone to set just
 * that field.
 */
package com.melvonex.app.ui.fragments;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.details.presenter.VideoDetailsPresenter;
import com.melvonex.app.utils.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VideoDetailsFragment_MembersInjector
    implements MembersInjector<VideoDetailsFragment> {
  private final Provider<VideoDetailsPresenter> videoDetailsPresenterProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  public VideoDetailsFragment_MembersInjector(
      Provider<VideoDetailsPresenter> videoDetailsPresenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    this.videoDetailsPresenterProvider = videoDetailsPresenterProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsHandlerProvider = appEventsHandlerProvider;
  }

  /**
   * Returns the same injector as the constructor, typed as the MembersInjector interface; the
   * argument order must match the constructor's, or the providers end up in the wrong fields.
   */
  public static MembersInjector<VideoDetailsFragment> create(
      Provider<VideoDetailsPresenter> videoDetailsPresenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    return new VideoDetailsFragment_MembersInjector(
        videoDetailsPresenterProvider,
        activityNavigatorProvider,
        analyticsProvider,
        appEventsHandlerProvider);
  }

  @Override
  public void injectMembers(VideoDetailsFragment instance) {
    // Providers are read in the order presenter, navigator, analytics, events handler. If any
    // get() throws, the fields already written stay set and the later ones are not assigned.
    injectVideoDetailsPresenter(instance, videoDetailsPresenterProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAppEventsHandler(instance, appEventsHandlerProvider.get());
  }

  @InjectedFieldSignature(
      "com.melvonex.app.ui.fragments.VideoDetailsFragment.videoDetailsPresenter")
  public static void injectVideoDetailsPresenter(
      VideoDetailsFragment instance, VideoDetailsPresenter videoDetailsPresenter) {
    // The value is assigned without checks, so a null argument leaves a null presenter. The field
    // must be visible within this package for this write to compile.
    instance.videoDetailsPresenter = videoDetailsPresenter;
  }

  @InjectedFieldSignature("com.melvonex.app.ui.fragments.VideoDetailsFragment.activityNavigator")
  public static void injectActivityNavigator(
      VideoDetailsFragment instance, ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  @InjectedFieldSignature("com.melvonex.app.ui.fragments.VideoDetailsFragment.analytics")
  public static void injectAnalytics(VideoDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.melvonex.app.ui.fragments.VideoDetailsFragment.appEventsHandler")
  public static void injectAppEventsHandler(
      VideoDetailsFragment instance, AppEventsHandler appEventsHandler) {
    // Like the other setters, this overwrites any value the field already holds, so calling
    // injectMembers again replaces all four references.
    instance.appEventsHandler = appEventsHandler;
  }
}
