/*
 * Dagger factory for AnalyticsImpl. WorkManager and AppEventsHandler are fetched from their
 * providers on every get(), while Gson and the four vendor trackers each get a fresh DoubleCheck
 * wrapper. A wrapper caches the first object its provider returns, but wrappers are not shared
 * between AnalyticsImpl instances, so two instances may build two trackers when those bindings are
 * unscoped.
 */
package com.melvonex.app.core.di;

import androidx.work.WorkManager;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.features.tracking.adjust.AdjustTracker;
import com.melvonex.app.features.tracking.adtrace.AdtraceTracker;
import com.melvonex.app.features.tracking.branch.BranchTracker;
import com.melvonex.app.features.tracking.metrix.MetrixTracker;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AnalyticsImpl. Gson and the four trackers are handed over as Lazy, so
 * none of them is built until the AnalyticsImpl first uses it.
 */
public final class AnalyticsImpl_Factory implements Factory<AnalyticsImpl> {
  private final Provider<WorkManager> workManagerProvider;

  /**
   * Backs the Lazy only; get() never calls it directly.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<MetrixTracker> metrixTrackerProvider;

  private final Provider<AdtraceTracker> adtraceTrackerProvider;

  private final Provider<BranchTracker> branchTrackerProvider;

  /**
   * Resolved eagerly in get(), unlike the trackers.
   */
  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  public AnalyticsImpl_Factory(Provider<WorkManager> workManagerProvider,
      Provider<Gson> gsonProvider, Provider<AdjustTracker> adjustTrackerProvider,
      Provider<MetrixTracker> metrixTrackerProvider,
      Provider<AdtraceTracker> adtraceTrackerProvider,
      Provider<BranchTracker> branchTrackerProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    this.workManagerProvider = workManagerProvider;
    this.gsonProvider = gsonProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.metrixTrackerProvider = metrixTrackerProvider;
    this.adtraceTrackerProvider = adtraceTrackerProvider;
    this.branchTrackerProvider = branchTrackerProvider;
    this.appEventsHandlerProvider = appEventsHandlerProvider;
  }

  @Override
  public AnalyticsImpl get() {
    // Argument order must match newInstance and the AnalyticsImpl constructor. WorkManager and
    // AppEventsHandler are built or fetched here, so any failure in them surfaces at get().
    return newInstance(workManagerProvider.get(), DoubleCheck.lazy(gsonProvider), DoubleCheck.lazy(adjustTrackerProvider), DoubleCheck.lazy(metrixTrackerProvider), DoubleCheck.lazy(adtraceTrackerProvider), DoubleCheck.lazy(branchTrackerProvider), appEventsHandlerProvider.get());
  }

  /**
   * Same as the constructor; returns a new factory on each call.
   */
  public static AnalyticsImpl_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<Gson> gsonProvider, Provider<AdjustTracker> adjustTrackerProvider,
      Provider<MetrixTracker> metrixTrackerProvider,
      Provider<AdtraceTracker> adtraceTrackerProvider,
      Provider<BranchTracker> branchTrackerProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    return new AnalyticsImpl_Factory(workManagerProvider, gsonProvider, adjustTrackerProvider, metrixTrackerProvider, adtraceTrackerProvider, branchTrackerProvider, appEventsHandlerProvider);
  }

  /**
   * Takes resolved values and Lazy wrappers and only forwards them to the constructor, for callers
   * that already hold them.
   */
  public static AnalyticsImpl newInstance(WorkManager workManager, Lazy<Gson> gson,
      Lazy<AdjustTracker> adjustTracker, Lazy<MetrixTracker> metrixTracker,
      Lazy<AdtraceTracker> adtraceTracker, Lazy<BranchTracker> branchTracker,
      AppEventsHandler appEventsHandler) {
    return new AnalyticsImpl(workManager, gson, adjustTracker, metrixTracker, adtraceTracker, branchTracker, appEventsHandler);
  }
}
