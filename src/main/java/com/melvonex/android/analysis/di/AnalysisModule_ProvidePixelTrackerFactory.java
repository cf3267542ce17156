/*
 * Obtains a PixelTracker from the module and needs no other dependencies. get() and the static
 * providePixelTracker share one path, and the component caches the result so every injected class
 * gets one tracker.
 */
package com.melvonex.android.analysis.di;

import com.melvonex.android.analysis.trackers.PixelTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalysisModule_ProvidePixelTrackerFactory implements Factory<PixelTracker> {
  private final AnalysisModule module;

  public AnalysisModule_ProvidePixelTrackerFactory(AnalysisModule module) {
    this.module = module;
  }

  @Override
  public PixelTracker get() {
    return providePixelTracker(module);
  }

  public static AnalysisModule_ProvidePixelTrackerFactory create(AnalysisModule module) {
    return new AnalysisModule_ProvidePixelTrackerFactory(module);
  }

  public static PixelTracker providePixelTracker(AnalysisModule instance) {
    // A null tracker from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePixelTracker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
