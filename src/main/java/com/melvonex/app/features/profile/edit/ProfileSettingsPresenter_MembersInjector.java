/*
 * Fills ProfileSettingsPresenter's two injected fields. The database is taken from its provider
 * right away, while Firebase messaging is stored as a Lazy wrapper around its provider.
 * ProfileSettingsPresenter_Factory calls these same static inject methods after construction, so
 * both paths set the fields the same way.
 */
package com.melvonex.app.features.profile.edit;

import com.melvonex.app.db.AppDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfileSettingsPresenter_MembersInjector implements MembersInjector<ProfileSettingsPresenter> {
  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public ProfileSettingsPresenter_MembersInjector(Provider<AppDatabase> mAppDatabaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  public static MembersInjector<ProfileSettingsPresenter> create(
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new ProfileSettingsPresenter_MembersInjector(mAppDatabaseProvider, firebaseMessagingProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsPresenter instance) {
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    // Each call wraps the provider in a new Lazy, so a presenter injected twice drops any
    // FirebaseMessaging cached by its earlier Lazy; the provider itself may still hand back a
    // shared instance.
    injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
  }

  @InjectedFieldSignature("com.melvonex.app.features.profile.edit.ProfileSettingsPresenter.mAppDatabase")
  public static void injectMAppDatabase(ProfileSettingsPresenter instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  /**
   * The field's type is Lazy rather than FirebaseMessaging, so presenter code must call get on it
   * to reach the messaging instance, and that first call is when the provider runs.
   */
  @InjectedFieldSignature("com.melvonex.app.features.profile.edit.ProfileSettingsPresenter.firebaseMessaging")
  public static void injectFirebaseMessaging(ProfileSettingsPresenter instance,
      Lazy<FirebaseMessaging> firebaseMessaging) {
    instance.firebaseMessaging = firebaseMessaging;
  }
}
