/*
 * Fills the four injectable fields of a VitrineFragment (presenter, activity navigator, analytics
 * and app events handler) by resolving each one from its own provider and writing it straight into
 * the fragment. Because the fields are assigned directly, they have to stay non-final and
 * accessible from this package. Each static inject method can also be called on its own to set a
 * single field.
 */
package com.melvonex.app.features.vitrine;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.utils.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VitrineFragment_MembersInjector implements MembersInjector<VitrineFragment> {
  private final Provider<VitrinePresenter> presenterProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  public VitrineFragment_MembersInjector(
      Provider<VitrinePresenter> presenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsHandlerProvider = appEventsHandlerProvider;
  }

  /**
   * Static entry point used in place of the constructor, and it leaves the providers unresolved
   * until injectMembers runs.
   */
  public static MembersInjector<VitrineFragment> create(
      Provider<VitrinePresenter> presenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    return new VitrineFragment_MembersInjector(presenterProvider, activityNavigatorProvider, analyticsProvider, appEventsHandlerProvider);
  }

  /**
   * Each provider is resolved anew on every call, so injecting the same fragment twice replaces
   * all four fields with freshly provided values.
   */
  @Override
  public void injectMembers(VitrineFragment instance) {
    injectMPresenter(instance, presenterProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAppEventsHandler(instance, appEventsHandlerProvider.get());
  }

  /**
   * The annotation records the target field's qualified name, and this string has to match
   * VitrineFragment.mPresenter if that field is renamed.
   */
  @InjectedFieldSignature("com.melvonex.app.features.vitrine.VitrineFragment.mPresenter")
  public static void injectMPresenter(VitrineFragment instance, VitrinePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.melvonex.app.features.vitrine.VitrineFragment.activityNavigator")
  public static void injectActivityNavigator(VitrineFragment instance,
      ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  @InjectedFieldSignature("com.melvonex.app.features.vitrine.VitrineFragment.analytics")
  public static void injectAnalytics(VitrineFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.melvonex.app.features.vitrine.VitrineFragment.appEventsHandler")
  public static void injectAppEventsHandler(VitrineFragment instance,
      AppEventsHandler appEventsHandler) {
    instance.appEventsHandler = appEventsHandler;
  }
}
