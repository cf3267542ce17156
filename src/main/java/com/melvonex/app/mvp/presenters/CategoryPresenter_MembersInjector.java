/*
 * Sets the firebaseMessaging field of an existing CategoryPresenter to a Lazy around the
 * FirebaseMessaging provider. injectMembers builds that Lazy and delegates to the static
 * injectFirebaseMessaging. CategoryPresenter_Factory calls the same static method right after
 * construction.
 */
package com.melvonex.app.mvp.presenters;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoryPresenter_MembersInjector implements MembersInjector<CategoryPresenter> {
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public CategoryPresenter_MembersInjector(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  public static MembersInjector<CategoryPresenter> create(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new CategoryPresenter_MembersInjector(firebaseMessagingProvider);
  }

  @Override
  public void injectMembers(CategoryPresenter instance) {
    // Each call wraps the provider in a new DoubleCheck, so two presenters injected here hold
    // separate Lazy objects, each asking the provider at most once.
    injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
  }

  @InjectedFieldSignature("com.melvonex.app.mvp.presenters.CategoryPresenter.firebaseMessaging")
  public static void injectFirebaseMessaging(CategoryPresenter instance,
      Lazy<FirebaseMessaging> firebaseMessaging) {
    instance.firebaseMessaging = firebaseMessaging;
  }
}
