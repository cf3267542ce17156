/*
 * Fills the putNotificationVisitCall field of an AppFirebaseMessagingService from a Dagger
 * provider. The constructor, or create, stores the provider. Each injectMembers call then takes
 * one value from it and assigns it through the static helper.
 */
package com.melvonex.app.services;

import com.melvonex.app.domain.PutNotificationVisitCall;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AppFirebaseMessagingService_MembersInjector implements MembersInjector<AppFirebaseMessagingService> {
  private final Provider<PutNotificationVisitCall> putNotificationVisitCallProvider;

  public AppFirebaseMessagingService_MembersInjector(
      Provider<PutNotificationVisitCall> putNotificationVisitCallProvider) {
    this.putNotificationVisitCallProvider = putNotificationVisitCallProvider;
  }

  public static MembersInjector<AppFirebaseMessagingService> create(
      Provider<PutNotificationVisitCall> putNotificationVisitCallProvider) {
    return new AppFirebaseMessagingService_MembersInjector(putNotificationVisitCallProvider);
  }

  @Override
  public void injectMembers(AppFirebaseMessagingService instance) {
    // Provider.get runs on every injection; whether it hands back a shared or a new call object
    // depends on how the provider is bound.
    injectPutNotificationVisitCall(instance, putNotificationVisitCallProvider.get());
  }

  /**
   * Writes the field directly, so that field must be visible from this package, and running the
   * injection again overwrites it.
   */
  @InjectedFieldSignature("com.melvonex.app.services.AppFirebaseMessagingService.putNotificationVisitCall")
  public static void injectPutNotificationVisitCall(AppFirebaseMessagingService instance,
      PutNotificationVisitCall putNotificationVisitCall) {
    instance.putNotificationVisitCall = putNotificationVisitCall;
  }
}
