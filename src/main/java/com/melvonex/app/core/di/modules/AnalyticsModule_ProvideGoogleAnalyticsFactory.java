/*
 * Supplies a Google Analytics Tracker by calling AnalyticsModule.provideGoogleAnalytics with a
 * Context. get() fetches the Context from contextProvider on every call and passes it to the
 * static method.
 */
package com.melvonex.app.core.di.modules;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideGoogleAnalyticsFactory implements Factory<Tracker> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideGoogleAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    return provideGoogleAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideGoogleAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideGoogleAnalyticsFactory(module, contextProvider);
  }

  /**
   * The static form lets callers that already hold a Context skip the provider. A null Tracker
   * throws a NullPointerException with this message.
   */
  public static Tracker provideGoogleAnalytics(AnalyticsModule module, Context context) {
    return Preconditions.checkNotNull(module.provideGoogleAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
