package com.melvonex.android.analysis.di;

import com.melvonex.android.analysis.trackers.YandixTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no inputs. Every get() asks the module again, so sharing depends on a caching wrapper.
 */
public final class AnalysisModule_ProvideYandixTrackerFactory implements Factory<YandixTracker> {
  private final AnalysisModule module;

  public AnalysisModule_ProvideYandixTrackerFactory(AnalysisModule module) {
    this.module = module;
  }

  @Override
  public YandixTracker get() {
    return provideYandixTracker(module);
  }

  public static AnalysisModule_ProvideYandixTrackerFactory create(AnalysisModule module) {
    return new AnalysisModule_ProvideYandixTrackerFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static YandixTracker provideYandixTracker(AnalysisModule instance) {
    return Preconditions.checkNotNull(
        instance.provideYandixTracker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
