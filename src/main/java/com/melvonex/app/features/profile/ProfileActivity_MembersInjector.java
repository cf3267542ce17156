/*
 * Fills the injectable fields of an already created ProfileActivity. injectMembers first hands the
 * Android injector to the DaggerAppCompatActivity superclass part, then sets appEventsHandler.
 * Both values are fetched from their providers on every call, so injecting the same activity twice
 * replaces both fields.
 */
package com.melvonex.app.features.profile;

import com.melvonex.android.analysis.AppEventsHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appEventsHandlerProvider = appEventsHandlerProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    return new ProfileActivity_MembersInjector(androidInjectorProvider, appEventsHandlerProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The superclass field is assigned before the activity's own field, so a failure from the
    // event handler provider still leaves androidInjector set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppEventsHandler(instance, appEventsHandlerProvider.get());
  }

  /**
   * Writes the field directly, so ProfileActivity.appEventsHandler must stay non-private and in
   * this package. The annotation names that exact field, so renaming or moving the field means
   * changing this method too.
   */
  @InjectedFieldSignature("com.melvonex.app.features.profile.ProfileActivity.appEventsHandler")
  public static void injectAppEventsHandler(ProfileActivity instance,
      AppEventsHandler appEventsHandler) {
    instance.appEventsHandler = appEventsHandler;
  }
}
