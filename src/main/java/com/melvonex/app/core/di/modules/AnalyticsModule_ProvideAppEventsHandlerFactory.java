/*
 * Supplies an AppEventsHandler to Dagger by calling AnalyticsModule.provideAppEventsHandler with
 * an Application. get() pulls the Application from applicationProvider on each call and delegates
 * to the static method, which the component can also call directly.
 */
package com.melvonex.app.core.di.modules;

import android.app.Application;

import com.melvonex.android.analysis.AppEventsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAppEventsHandlerFactory implements Factory<AppEventsHandler> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideAppEventsHandlerFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached, so each get() runs the module method again and may return a new handler.
   */
  @Override
  public AppEventsHandler get() {
    return provideAppEventsHandler(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvideAppEventsHandlerFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideAppEventsHandlerFactory(module, applicationProvider);
  }

  public static AppEventsHandler provideAppEventsHandler(AnalyticsModule module,
      Application application) {
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideAppEventsHandler(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
