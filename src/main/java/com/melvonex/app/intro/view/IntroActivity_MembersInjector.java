/*
 * Fills the appEventsHandler field of an IntroActivity that already exists; injectMembers asks the
 * stored provider for a handler on every call and passes it to the static injectAppEventsHandler,
 * which assigns the field.
 */
package com.melvonex.app.intro.view;

import com.melvonex.android.analysis.AppEventsHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  public IntroActivity_MembersInjector(Provider<AppEventsHandler> appEventsHandlerProvider) {
    this.appEventsHandlerProvider = appEventsHandlerProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    return new IntroActivity_MembersInjector(appEventsHandlerProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    injectAppEventsHandler(instance, appEventsHandlerProvider.get());
  }

  // Assigns the field directly from outside IntroActivity, so appEventsHandler there cannot be
  // private; the annotation names the field being written.
  @InjectedFieldSignature("com.melvonex.app.intro.view.IntroActivity.appEventsHandler")
  public static void injectAppEventsHandler(IntroActivity instance,
      AppEventsHandler appEventsHandler) {
    instance.appEventsHandler = appEventsHandler;
  }
}
