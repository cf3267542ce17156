/*
 * Builds PurchasePresenter objects by constructor injection alone, with nine values resolved in
 * get() and passed through newInstance. Five of them are taken from their providers right away.
 * The four tracker dependencies are handed over as lazy handles, so no tracker is created until
 * the presenter asks for it. Each get() returns a new presenter with its own handles.
 */
package com.melvonex.app.mvp.presenters;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.domain.GetPaymentInfoUsecase;
import com.melvonex.app.domain.GetSendPaymentResultUsecase;
import com.melvonex.app.features.tracking.adjust.AdjustTracker;
import com.melvonex.app.features.tracking.adtrace.AdtraceTracker;
import com.melvonex.app.features.tracking.branch.BranchTracker;
import com.melvonex.app.features.tracking.metrix.MetrixTracker;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchasePresenter_Factory implements Factory<PurchasePresenter> {
  private final Provider<GetPaymentInfoUsecase> paymentInfoUsecaseProvider;

  private final Provider<GetSendPaymentResultUsecase> sendPaymentResultUsecaseProvider;

  private final Provider<Gson> gsonProvider;

  // These four tracker providers are the only ones never called inside get(). Their values come
  // into being later, through the Lazy wrappers.
  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<MetrixTracker> metrixTrackerProvider;

  private final Provider<BranchTracker> branchTrackerProvider;

  private final Provider<AdtraceTracker> adtraceTrackerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  public PurchasePresenter_Factory(Provider<GetPaymentInfoUsecase> paymentInfoUsecaseProvider,
      Provider<GetSendPaymentResultUsecase> sendPaymentResultUsecaseProvider,
      Provider<Gson> gsonProvider, Provider<AdjustTracker> adjustTrackerProvider,
      Provider<MetrixTracker> metrixTrackerProvider, Provider<BranchTracker> branchTrackerProvider,
      Provider<AdtraceTracker> adtraceTrackerProvider, Provider<Analytics> analyticsProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    this.paymentInfoUsecaseProvider = paymentInfoUsecaseProvider;
    this.sendPaymentResultUsecaseProvider = sendPaymentResultUsecaseProvider;
    this.gsonProvider = gsonProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.metrixTrackerProvider = metrixTrackerProvider;
    this.branchTrackerProvider = branchTrackerProvider;
    this.adtraceTrackerProvider = adtraceTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsHandlerProvider = appEventsHandlerProvider;
  }

  @Override
  public PurchasePresenter get() {
    // Arguments run left to right. The payment info, payment result and Gson providers are asked
    // first. Then four DoubleCheck.lazy wrappers are built without calling their providers, and
    // finally analytics and the events handler are asked. Each wrapper calls its provider on its
    // first get() and returns that cached value afterwards, so a presenter that never reaches a
    // tracker never creates it.
    return newInstance(paymentInfoUsecaseProvider.get(), sendPaymentResultUsecaseProvider.get(), gsonProvider.get(), DoubleCheck.lazy(adjustTrackerProvider), DoubleCheck.lazy(metrixTrackerProvider), DoubleCheck.lazy(branchTrackerProvider), DoubleCheck.lazy(adtraceTrackerProvider), analyticsProvider.get(), appEventsHandlerProvider.get());
  }

  // Equivalent to the constructor; a new factory is returned on every call.
  public static PurchasePresenter_Factory create(
      Provider<GetPaymentInfoUsecase> paymentInfoUsecaseProvider,
      Provider<GetSendPaymentResultUsecase> sendPaymentResultUsecaseProvider,
      Provider<Gson> gsonProvider, Provider<AdjustTracker> adjustTrackerProvider,
      Provider<MetrixTracker> metrixTrackerProvider, Provider<BranchTracker> branchTrackerProvider,
      Provider<AdtraceTracker> adtraceTrackerProvider, Provider<Analytics> analyticsProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    return new PurchasePresenter_Factory(paymentInfoUsecaseProvider, sendPaymentResultUsecaseProvider, gsonProvider, adjustTrackerProvider, metrixTrackerProvider, branchTrackerProvider, adtraceTrackerProvider, analyticsProvider, appEventsHandlerProvider);
  }

  // Takes Lazy handles rather than trackers, so a caller can pass its own wrappers and keep
  // tracker creation deferred.
  public static PurchasePresenter newInstance(
      GetPaymentInfoUsecase paymentInfoUsecase,
      GetSendPaymentResultUsecase sendPaymentResultUsecase, Gson gson,
      Lazy<AdjustTracker> adjustTrackerLazy, Lazy<MetrixTracker> metrixTrackerLazy,
      Lazy<BranchTracker> branchTrackerLazy, Lazy<AdtraceTracker> adtraceTrackerLazy,
      Analytics analytics, AppEventsHandler appEventsHandler) {
    return new PurchasePresenter(paymentInfoUsecase, sendPaymentResultUsecase, gson, adjustTrackerLazy, metrixTrackerLazy, branchTrackerLazy, adtraceTrackerLazy, analytics, appEventsHandler);
  }
}
