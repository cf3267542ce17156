/*
 * Sets up a HomeActivity with its Android injector, presenter, event handler, analytics and
 * navigator from five Dagger providers. The constructor, or create, stores the providers.
 * injectMembers first fills the inherited androidInjector through DaggerAppCompatActivity's own
 * injector, then sets the four fields this activity declares. Each static helper assigns a single
 * field and can be called alone.
 */
package com.melvonex.app.ui.activities;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.mvp.presenters.HomePresenter;
import com.melvonex.app.utils.ActivityNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * This provider feeds the androidInjector field inherited from DaggerAppCompatActivity, not a
   * field declared on HomeActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Provider for the presenter, which is written into mPresenter; each get result goes straight
   * into the field.
   */
  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.appEventsHandlerProvider = appEventsHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  /**
   * Static factory that gives the same result as the constructor; the arguments follow the same
   * order as the fields.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider, homePresenterProvider, appEventsHandlerProvider, analyticsProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The inherited injector is set before any subclass field, and each provider is asked exactly
    // once per call, in this order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, homePresenterProvider.get());
    injectAppEventsHandler(instance, appEventsHandlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  /**
   * Assigns the presenter without checks; a later injection swaps in whatever the provider then
   * returns.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.activities.HomeActivity.mPresenter")
  public static void injectMPresenter(
      HomeActivity instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Stores the event handler used by the activity; the value is taken as given, with no null
   * check.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.activities.HomeActivity.appEventsHandler")
  public static void injectAppEventsHandler(
      HomeActivity instance, AppEventsHandler appEventsHandler) {
    instance.appEventsHandler = appEventsHandler;
  }

  /**
   * Stores the Analytics object; whether it is shared with other screens depends on how its
   * provider is bound.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.activities.HomeActivity.analytics")
  public static void injectAnalytics(HomeActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Assigns the navigator last in injectMembers, so it is the final field set before injection
   * returns.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.activities.HomeActivity.activityNavigator")
  public static void injectActivityNavigator(
      HomeActivity instance, ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
