/*
 * Fills the appEventsHandler field of an AdjustInitializer that has already been constructed.
 * injectMembers takes the value from the provider it holds, while the static method takes the
 * value as an argument.
 */
package com.melvonex.app.core.di.appinitializers;

import com.melvonex.android.analysis.AppEventsHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AdjustInitializer_MembersInjector implements MembersInjector<AdjustInitializer> {
  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  public AdjustInitializer_MembersInjector(Provider<AppEventsHandler> appEventsHandlerProvider) {
    this.appEventsHandlerProvider = appEventsHandlerProvider;
  }

  public static MembersInjector<AdjustInitializer> create(
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    return new AdjustInitializer_MembersInjector(appEventsHandlerProvider);
  }

  @Override
  public void injectMembers(AdjustInitializer instance) {
    injectAppEventsHandler(instance, appEventsHandlerProvider.get());
  }

  /**
   * Static so that AdjustInitializer_Factory can call it without creating an injector. It assigns
   * the field directly, so that field cannot be private, and a null argument is stored unchanged.
   */
  @InjectedFieldSignature("com.melvonex.app.core.di.appinitializers.AdjustInitializer.appEventsHandler")
  public static void injectAppEventsHandler(AdjustInitializer instance,
      AppEventsHandler appEventsHandler) {
    instance.appEventsHandler = appEventsHandler;
  }
}
