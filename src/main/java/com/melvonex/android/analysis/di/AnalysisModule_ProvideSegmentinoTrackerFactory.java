/*
 * Dagger factory that builds a SegmentinoTracker by passing a Retrofit into AnalysisModule. get()
 * resolves Retrofit from its provider on each call and hands both to the static provide method,
 * which does the null check.
 */
package com.melvonex.android.analysis.di;

import com.melvonex.android.analysis.trackers.SegmentinoTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces the SegmentinoTracker from a Retrofit instance. get() pulls Retrofit first, which may
 * in turn build Gson, the HTTP client and its interceptors.
 */
public final class AnalysisModule_ProvideSegmentinoTrackerFactory
    implements Factory<SegmentinoTracker> {
  private final AnalysisModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AnalysisModule_ProvideSegmentinoTrackerFactory(
      AnalysisModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SegmentinoTracker get() {
    // Retrofit is fetched here rather than in the constructor, so nothing is built until a tracker
    // is asked for.
    return provideSegmentinoTracker(module, retrofitProvider.get());
  }

  /**
   * Same as the constructor; a new factory on each call.
   */
  public static AnalysisModule_ProvideSegmentinoTrackerFactory create(
      AnalysisModule module, Provider<Retrofit> retrofitProvider) {
    return new AnalysisModule_ProvideSegmentinoTrackerFactory(module, retrofitProvider);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static SegmentinoTracker provideSegmentinoTracker(
      AnalysisModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideSegmentinoTracker(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
