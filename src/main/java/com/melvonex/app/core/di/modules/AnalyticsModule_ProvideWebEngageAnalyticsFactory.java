/*
 * Supplies the WebEngage Analytics object by delegating to
 * AnalyticsModule.provideWebEngageAnalytics.
 */
package com.melvonex.app.core.di.modules;

import com.webengage.sdk.android.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideWebEngageAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideWebEngageAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each get() calls the module again.
   */
  @Override
  public Analytics get() {
    return provideWebEngageAnalytics(module);
  }

  public static AnalyticsModule_ProvideWebEngageAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideWebEngageAnalyticsFactory(module);
  }

  /**
   * A null result throws a NullPointerException instead of reaching the injection site.
   */
  public static Analytics provideWebEngageAnalytics(AnalyticsModule module) {
    return Preconditions.checkNotNull(module.provideWebEngageAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
