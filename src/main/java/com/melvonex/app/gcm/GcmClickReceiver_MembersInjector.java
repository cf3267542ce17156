/*
 * Supplies a GcmClickReceiver with its PutNotificationVisitCall by resolving the provider on each
 * injectMembers call and writing the result into the receiver's field. That field stays unset
 * until injectMembers or the static setter runs, so the receiver cannot use the call before
 * injection.
 */
package com.melvonex.app.gcm;

import com.melvonex.app.domain.PutNotificationVisitCall;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GcmClickReceiver_MembersInjector implements MembersInjector<GcmClickReceiver> {
  private final Provider<PutNotificationVisitCall> putNotificationVisitCallProvider;

  public GcmClickReceiver_MembersInjector(
      Provider<PutNotificationVisitCall> putNotificationVisitCallProvider) {
    this.putNotificationVisitCallProvider = putNotificationVisitCallProvider;
  }

  public static MembersInjector<GcmClickReceiver> create(
      Provider<PutNotificationVisitCall> putNotificationVisitCallProvider) {
    return new GcmClickReceiver_MembersInjector(putNotificationVisitCallProvider);
  }

  @Override
  public void injectMembers(GcmClickReceiver instance) {
    // The provider is looked up afresh on each injection, so how PutNotificationVisitCall is
    // scoped is left to its binding.
    injectPutNotificationVisitCall(instance, putNotificationVisitCallProvider.get());
  }

  @InjectedFieldSignature("com.melvonex.app.gcm.GcmClickReceiver.putNotificationVisitCall")
  public static void injectPutNotificationVisitCall(GcmClickReceiver instance,
      PutNotificationVisitCall putNotificationVisitCall) {
    instance.putNotificationVisitCall = putNotificationVisitCall;
  }
}
