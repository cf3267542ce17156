/*
 * Builds an AdjustInitializer for Dagger in two steps. get creates the object with its no-argument
 * constructor, then sets its appEventsHandler field through AdjustInitializer_MembersInjector.
 * Code that calls newInstance directly gets an object whose field is not yet set.
 */
package com.melvonex.app.core.di.appinitializers;

import com.melvonex.android.analysis.AppEventsHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustInitializer_Factory implements Factory<AdjustInitializer> {
  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  public AdjustInitializer_Factory(Provider<AppEventsHandler> appEventsHandlerProvider) {
    this.appEventsHandlerProvider = appEventsHandlerProvider;
  }

  @Override
  public AdjustInitializer get() {
    AdjustInitializer instance = newInstance();
    // The provider is asked again on every get, so each new initializer receives whatever that
    // binding supplies at that moment.
    AdjustInitializer_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
    return instance;
  }

  public static AdjustInitializer_Factory create(
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    return new AdjustInitializer_Factory(appEventsHandlerProvider);
  }

  public static AdjustInitializer newInstance() {
    return new AdjustInitializer();
  }
}
