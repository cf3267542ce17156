/*
 * Assigns the six field-injected dependencies of an already constructed SplashPresenter.
 * injectMembers reads the providers held since construction and passes each value to a static
 * per-field setter. SplashPresenter_Factory calls the same setters directly after it builds a
 * presenter, so both paths write the same fields the same way. Five fields take Lazy wrappers and
 * one takes a resolved AppEventsHandler, and each @InjectedFieldSignature names the field its
 * setter writes.
 */
package com.melvonex.app.features.splash;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.appinitializers.AdjustInitializer;
import com.melvonex.app.core.di.appinitializers.AdtraceInitializer;
import com.melvonex.app.core.di.appinitializers.BranchInitializer;
import com.melvonex.app.core.di.appinitializers.MetrixInitializer;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one injector can be applied to many presenters, and each
 * application creates its own Lazy wrappers.
 */
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  private final Provider<MetrixInitializer> metrixInitializerProvider;

  private final Provider<AdtraceInitializer> adtraceInitializerProvider;

  private final Provider<AdjustInitializer> adjustInitializerProvider;

  private final Provider<BranchInitializer> branchInitializerProvider;

  public SplashPresenter_MembersInjector(
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider,
      Provider<MetrixInitializer> metrixInitializerProvider,
      Provider<AdtraceInitializer> adtraceInitializerProvider,
      Provider<AdjustInitializer> adjustInitializerProvider,
      Provider<BranchInitializer> branchInitializerProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.appEventsHandlerProvider = appEventsHandlerProvider;
    this.metrixInitializerProvider = metrixInitializerProvider;
    this.adtraceInitializerProvider = adtraceInitializerProvider;
    this.adjustInitializerProvider = adjustInitializerProvider;
    this.branchInitializerProvider = branchInitializerProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider,
      Provider<MetrixInitializer> metrixInitializerProvider,
      Provider<AdtraceInitializer> adtraceInitializerProvider,
      Provider<AdjustInitializer> adjustInitializerProvider,
      Provider<BranchInitializer> branchInitializerProvider) {
    return new SplashPresenter_MembersInjector(firebaseMessagingProvider, appEventsHandlerProvider, metrixInitializerProvider, adtraceInitializerProvider, adjustInitializerProvider, branchInitializerProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // The wrapper defers the provider call to the first use of the Lazy and caches the result for
    // that presenter, so a messaging handle that is never used is never built.
    injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
    // Resolved eagerly: the provider's get() runs during injection, so a failure in building the
    // handler surfaces here rather than at first use.
    injectAppEventsHandler(instance, appEventsHandlerProvider.get());
    // The remaining initializers follow the same pattern, each deferred until the presenter calls
    // get() on its wrapper. Injection order does not matter here because no setter reads another
    // field.
    injectMetrixInitializer(instance, DoubleCheck.lazy(metrixInitializerProvider));
    injectAdtraceInitializer(instance, DoubleCheck.lazy(adtraceInitializerProvider));
    injectAdjustInitializer(instance, DoubleCheck.lazy(adjustInitializerProvider));
    injectBranchInitializer(instance, DoubleCheck.lazy(branchInitializerProvider));
  }

  @InjectedFieldSignature("com.melvonex.app.features.splash.SplashPresenter.firebaseMessaging")
  public static void injectFirebaseMessaging(SplashPresenter instance,
      Lazy<FirebaseMessaging> firebaseMessaging) {
    // Plain field writes need these fields to be visible within the package, so none of them can
    // be private; a null argument is stored as null, since no check is made.
    instance.firebaseMessaging = firebaseMessaging;
  }

  @InjectedFieldSignature("com.melvonex.app.features.splash.SplashPresenter.appEventsHandler")
  public static void injectAppEventsHandler(SplashPresenter instance,
      AppEventsHandler appEventsHandler) {
    instance.appEventsHandler = appEventsHandler;
  }

  @InjectedFieldSignature("com.melvonex.app.features.splash.SplashPresenter.metrixInitializer")
  public static void injectMetrixInitializer(SplashPresenter instance,
      Lazy<MetrixInitializer> metrixInitializer) {
    instance.metrixInitializer = metrixInitializer;
  }

  @InjectedFieldSignature("com.melvonex.app.features.splash.SplashPresenter.adtraceInitializer")
  public static void injectAdtraceInitializer(SplashPresenter instance,
      Lazy<AdtraceInitializer> adtraceInitializer) {
    instance.adtraceInitializer = adtraceInitializer;
  }

  @InjectedFieldSignature("com.melvonex.app.features.splash.SplashPresenter.adjustInitializer")
  public static void injectAdjustInitializer(SplashPresenter instance,
      Lazy<AdjustInitializer> adjustInitializer) {
    instance.adjustInitializer = adjustInitializer;
  }

  @InjectedFieldSignature("com.melvonex.app.features.splash.SplashPresenter.branchInitializer")
  public static void injectBranchInitializer(SplashPresenter instance,
      Lazy<BranchInitializer> branchInitializer) {
    instance.branchInitializer = branchInitializer;
  }
}
