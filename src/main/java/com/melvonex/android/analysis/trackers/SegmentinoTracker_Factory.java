/*
 * Builds a SegmentinoTracker around a Retrofit taken from the injected provider; get asks that
 * provider again on each call, so each tracker receives whatever Retrofit the provider supplies at
 * that moment.
 */
package com.melvonex.android.analysis.trackers;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SegmentinoTracker_Factory implements Factory<SegmentinoTracker> {
  private final Provider<Retrofit> retrofitProvider;

  public SegmentinoTracker_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SegmentinoTracker get() {
    return newInstance(retrofitProvider.get());
  }

  public static SegmentinoTracker_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SegmentinoTracker_Factory(retrofitProvider);
  }

  /**
   * Usable directly when a Retrofit is already at hand, without going through the provider.
   */
  public static SegmentinoTracker newInstance(Retrofit retrofit) {
    return new SegmentinoTracker(retrofit);
  }
}
