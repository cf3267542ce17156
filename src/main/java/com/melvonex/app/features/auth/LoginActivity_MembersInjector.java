/*
 * Fills the injectable fields of a LoginActivity. create records four providers. injectMembers
 * first sets up the Android injector through the superclass injector, then assigns analytics, a
 * lazily resolved tracker and the event handler. The static inject methods write directly to the
 * activity's fields, so those fields cannot be private.
 */
package com.melvonex.app.features.auth;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.google.android.gms.analytics.Tracker;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  // Supplies the Android injector that the superclass member injector installs on the activity.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<Tracker> trackerProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.appEventsHandlerProvider = appEventsHandlerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<Tracker> trackerProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    return new LoginActivity_MembersInjector(dispatchingAndroidInjectorProvider, analyticsProvider, trackerProvider, appEventsHandlerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The superclass injection runs first, so the inherited Android injector is set before this
    // class's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // Analytics and the event handler are resolved right away, during injection, because they are
    // not wrapped in a Lazy.
    injectAnalytics(instance, analyticsProvider.get());
    // DoubleCheck.lazy delays resolving the Tracker until the activity first calls get on the
    // Lazy, and it returns that same Tracker on later calls.
    injectTracker(instance, DoubleCheck.lazy(trackerProvider));
    injectAppEventsHandler(instance, appEventsHandlerProvider.get());
  }

  // The annotation records which field this method writes, so the injection framework can match
  // the method to its field.
  @InjectedFieldSignature("com.melvonex.app.features.auth.LoginActivity.analytics")
  public static void injectAnalytics(LoginActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.melvonex.app.features.auth.LoginActivity.tracker")
  public static void injectTracker(LoginActivity instance, Lazy<Tracker> tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.melvonex.app.features.auth.LoginActivity.appEventsHandler")
  public static void injectAppEventsHandler(LoginActivity instance, AppEventsHandler appEventsHandler) {
    instance.appEventsHandler = appEventsHandler;
  }
}
