/*
 * Builds ProfileSettingsPresenter in two stages. The constructor receives GetUserSignOut, and the
 * presenter's members injector then fills the database and Firebase messaging fields. The
 * messaging provider is wrapped in a Lazy, so FirebaseMessaging is not obtained while the
 * presenter is built. It is obtained only when the presenter first calls get on that Lazy.
 */
package com.melvonex.app.features.profile.edit;

import com.melvonex.app.db.AppDatabase;
import com.melvonex.app.domain.GetUserSignOut;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsPresenter_Factory implements Factory<ProfileSettingsPresenter> {
  private final Provider<GetUserSignOut> getUserSignOutProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public ProfileSettingsPresenter_Factory(Provider<GetUserSignOut> getUserSignOutProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.getUserSignOutProvider = getUserSignOutProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public ProfileSettingsPresenter get() {
    // The fields are assigned after the constructor returns, so inside the constructor
    // mAppDatabase and firebaseMessaging are still null and must not be used there.
    ProfileSettingsPresenter instance = newInstance(getUserSignOutProvider.get());
    ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    // DoubleCheck.lazy calls the provider at most once and caches the result, so repeated get
    // calls on this Lazy return the same FirebaseMessaging.
    ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
    return instance;
  }

  public static ProfileSettingsPresenter_Factory create(
      Provider<GetUserSignOut> getUserSignOutProvider, Provider<AppDatabase> mAppDatabaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new ProfileSettingsPresenter_Factory(getUserSignOutProvider, mAppDatabaseProvider, firebaseMessagingProvider);
  }

  public static ProfileSettingsPresenter newInstance(GetUserSignOut getUserSignOut) {
    return new ProfileSettingsPresenter(getUserSignOut);
  }
}
