/*
 * Builds a SplashPresenter in two stages: get() passes the intro-list and app-update use cases to
 * its constructor, then fills six fields through the static setters of
 * SplashPresenter_MembersInjector. The eight providers are held for the life of the factory, and
 * every get() call yields a new presenter. The Firebase messaging handle and the four initializers
 * are handed over as Lazy wrappers, so none of them is built while the presenter is made; only the
 * events handler is resolved at once. create() and newInstance() let callers build the factory or
 * a bare presenter without going through get().
 */
package com.melvonex.app.features.splash;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.appinitializers.AdjustInitializer;
import com.melvonex.app.core.di.appinitializers.AdtraceInitializer;
import com.melvonex.app.core.di.appinitializers.BranchInitializer;
import com.melvonex.app.core.di.appinitializers.MetrixInitializer;
import com.melvonex.app.features.update.GetAppUpdateUsecase;
import com.melvonex.app.intro.domain.GetIntroListUsecase;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<GetIntroListUsecase> introListUsecaseProvider;

  private final Provider<GetAppUpdateUsecase> appUpdateUsecaseProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  private final Provider<MetrixInitializer> metrixInitializerProvider;

  private final Provider<AdtraceInitializer> adtraceInitializerProvider;

  private final Provider<AdjustInitializer> adjustInitializerProvider;

  private final Provider<BranchInitializer> branchInitializerProvider;

  public SplashPresenter_Factory(
      Provider<GetIntroListUsecase> introListUsecaseProvider,
      Provider<GetAppUpdateUsecase> appUpdateUsecaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider,
      Provider<MetrixInitializer> metrixInitializerProvider,
      Provider<AdtraceInitializer> adtraceInitializerProvider,
      Provider<AdjustInitializer> adjustInitializerProvider,
      Provider<BranchInitializer> branchInitializerProvider) {
    this.introListUsecaseProvider = introListUsecaseProvider;
    this.appUpdateUsecaseProvider = appUpdateUsecaseProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.appEventsHandlerProvider = appEventsHandlerProvider;
    this.metrixInitializerProvider = metrixInitializerProvider;
    this.adtraceInitializerProvider = adtraceInitializerProvider;
    this.adjustInitializerProvider = adjustInitializerProvider;
    this.branchInitializerProvider = branchInitializerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Constructor arguments are resolved first; the fields set below are still unset while the
    // SplashPresenter constructor runs, so that constructor must not rely on them.
    SplashPresenter instance = newInstance(introListUsecaseProvider.get(), appUpdateUsecaseProvider.get());
    // DoubleCheck.lazy wraps the provider so that the first get() on the wrapper calls the
    // provider and later calls return the cached object; a fresh wrapper is made for each
    // presenter, so two presenters never share one cache.
    SplashPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
    // Unlike the other fields, the events handler is taken from its provider right away, so it is
    // built during presenter creation.
    SplashPresenter_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
    SplashPresenter_MembersInjector.injectMetrixInitializer(instance, DoubleCheck.lazy(metrixInitializerProvider));
    SplashPresenter_MembersInjector.injectAdtraceInitializer(instance, DoubleCheck.lazy(adtraceInitializerProvider));
    SplashPresenter_MembersInjector.injectAdjustInitializer(instance, DoubleCheck.lazy(adjustInitializerProvider));
    SplashPresenter_MembersInjector.injectBranchInitializer(instance, DoubleCheck.lazy(branchInitializerProvider));
    return instance;
  }

  public static SplashPresenter_Factory create(
      Provider<GetIntroListUsecase> introListUsecaseProvider,
      Provider<GetAppUpdateUsecase> appUpdateUsecaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider,
      Provider<MetrixInitializer> metrixInitializerProvider,
      Provider<AdtraceInitializer> adtraceInitializerProvider,
      Provider<AdjustInitializer> adjustInitializerProvider,
      Provider<BranchInitializer> branchInitializerProvider) {
    return new SplashPresenter_Factory(introListUsecaseProvider, appUpdateUsecaseProvider, firebaseMessagingProvider, appEventsHandlerProvider, metrixInitializerProvider, adtraceInitializerProvider, adjustInitializerProvider, branchInitializerProvider);
  }

  /**
   * Calls the constructor alone; a presenter from here has none of the six injected fields set
   * until SplashPresenter_MembersInjector fills them.
   */
  public static SplashPresenter newInstance(GetIntroListUsecase introListUsecase,
      GetAppUpdateUsecase appUpdateUsecase) {
    return new SplashPresenter(introListUsecase, appUpdateUsecase);
  }
}
