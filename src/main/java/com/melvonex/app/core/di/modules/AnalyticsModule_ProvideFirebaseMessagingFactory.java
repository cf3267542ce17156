/*
 * Supplies FirebaseMessaging by delegating to AnalyticsModule.provideFirebaseMessaging. get() and
 * the static method both go through the same null check.
 */
package com.melvonex.app.core.di.modules;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideFirebaseMessagingFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging(module);
  }

  public static AnalyticsModule_ProvideFirebaseMessagingFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideFirebaseMessagingFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException carrying this message.
   */
  public static FirebaseMessaging provideFirebaseMessaging(AnalyticsModule module) {
    return Preconditions.checkNotNull(module.provideFirebaseMessaging(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
