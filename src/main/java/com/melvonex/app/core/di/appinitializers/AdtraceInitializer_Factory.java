/*
 * Produces AdtraceInitializer instances for Dagger. Each get constructs one with no arguments and
 * then sets its appEventsHandler field through AdtraceInitializer_MembersInjector. An object from
 * newInstance alone is missing that field until injection runs.
 */
package com.melvonex.app.core.di.appinitializers;

import com.melvonex.android.analysis.AppEventsHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdtraceInitializer_Factory implements Factory<AdtraceInitializer> {
  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  public AdtraceInitializer_Factory(Provider<AppEventsHandler> appEventsHandlerProvider) {
    this.appEventsHandlerProvider = appEventsHandlerProvider;
  }

  @Override
  public AdtraceInitializer get() {
    AdtraceInitializer instance = newInstance();
    // The provider is called once per get, so sharing the handler across instances depends only on
    // how it is bound.
    AdtraceInitializer_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
    return instance;
  }

  public static AdtraceInitializer_Factory create(
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    return new AdtraceInitializer_Factory(appEventsHandlerProvider);
  }

  public static AdtraceInitializer newInstance() {
    return new AdtraceInitializer();
  }
}
