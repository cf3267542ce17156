/*
 * Sets the appEventsHandler field on an existing AdtraceInitializer. The value comes either from
 * the stored provider through injectMembers or from a caller through the static method.
 */
package com.melvonex.app.core.di.appinitializers;

import com.melvonex.android.analysis.AppEventsHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AdtraceInitializer_MembersInjector implements MembersInjector<AdtraceInitializer> {
  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  public AdtraceInitializer_MembersInjector(Provider<AppEventsHandler> appEventsHandlerProvider) {
    this.appEventsHandlerProvider = appEventsHandlerProvider;
  }

  public static MembersInjector<AdtraceInitializer> create(
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    return new AdtraceInitializer_MembersInjector(appEventsHandlerProvider);
  }

  @Override
  public void injectMembers(AdtraceInitializer instance) {
    // Calls the provider here, at injection time, rather than when the injector is created.
    injectAppEventsHandler(instance, appEventsHandlerProvider.get());
  }

  /**
   * Kept static because AdtraceInitializer_Factory reuses it without an injector object. The
   * direct assignment requires the field to be non-private, and a null handler is written as is.
   */
  @InjectedFieldSignature("com.melvonex.app.core.di.appinitializers.AdtraceInitializer.appEventsHandler")
  public static void injectAppEventsHandler(AdtraceInitializer instance,
      AppEventsHandler appEventsHandler) {
    instance.appEventsHandler = appEventsHandler;
  }
}
