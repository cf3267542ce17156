/*
 * Dagger factory for the YandexTracker that AnalysisModule provides; get() forwards to the static
 * provideYandexTracker, which calls the module and checks the result.
 */
package com.melvonex.android.analysis.di;

import com.melvonex.android.analysis.trackers.YandexTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no inputs. Every get() asks the module again, so sharing depends on a caching wrapper.
 */
public final class AnalysisModule_ProvideYandexTrackerFactory implements Factory<YandexTracker> {
  /**
   * Kept for the factory's life; every get() calls into this same module.
   */
  private final AnalysisModule module;

  public AnalysisModule_ProvideYandexTrackerFactory(AnalysisModule module) {
    this.module = module;
  }

  @Override
  public YandexTracker get() {
    return provideYandexTracker(module);
  }

  /**
   * Each call wraps the given module in a new factory.
   */
  public static AnalysisModule_ProvideYandexTrackerFactory create(AnalysisModule module) {
    return new AnalysisModule_ProvideYandexTrackerFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static YandexTracker provideYandexTracker(AnalysisModule instance) {
    return Preconditions.checkNotNull(
        instance.provideYandexTracker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
