/*
 * Fills a PurchaseActivity after it has been created. The Android injector goes into the
 * DaggerAppCompatActivity superclass, then the purchase presenter, Analytics and
 * ViewModelProvider.Factory fields are set on the activity. Every value comes from its own
 * provider each time injectMembers runs. The three static helpers each assign one field, so other
 * injection code can set a single field without going through injectMembers.
 */
package com.melvonex.app.features.purchase;

import androidx.lifecycle.ViewModelProvider;

import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.mvp.presenters.PurchasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PurchasePresenter> purchasePresenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Held as a Provider, so the factory is looked up only when injectMembers runs, not when this
   * injector is built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PurchaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchasePresenter> purchasePresenterProvider, Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.purchasePresenterProvider = purchasePresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchasePresenter> purchasePresenterProvider, Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PurchaseActivity_MembersInjector(androidInjectorProvider, purchasePresenterProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    // The superclass part is set first, then the activity fields in order: presenter, analytics,
    // view model factory. If one provider throws, the fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPurchasePresenter(instance, purchasePresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct write into PurchaseActivity.purchasePresenter; the annotation names the field, which
   * must stay non-private in this package.
   */
  @InjectedFieldSignature("com.melvonex.app.features.purchase.PurchaseActivity.purchasePresenter")
  public static void injectPurchasePresenter(PurchaseActivity instance,
      PurchasePresenter purchasePresenter) {
    instance.purchasePresenter = purchasePresenter;
  }

  @InjectedFieldSignature("com.melvonex.app.features.purchase.PurchaseActivity.analytics")
  public static void injectAnalytics(PurchaseActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * ViewModelProvider.Factory is the androidx interface that creates ViewModel instances. The
   * field is assigned last, after the presenter and analytics, and must remain visible to this
   * package for the direct write.
   */
  @InjectedFieldSignature("com.melvonex.app.features.purchase.PurchaseActivity.viewModelFactory")
  public static void injectViewModelFactory(PurchaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
