/*
 * Fills six fields of an existing HomePresenter from providers. injectMembers takes one value from
 * each provider and hands it to the matching static setter. Because the setters are public static,
 * HomePresenter_Factory calls them directly after construction without needing an injector object.
 * The FirebaseMessaging field receives a lazy handle rather than an instance.
 */
package com.melvonex.app.mvp.presenters;

import android.content.Context;

import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.appinitializers.BranchInitializer;
import com.melvonex.app.core.di.appinitializers.WebEngageInitializer;
import com.melvonex.app.db.AppDatabase;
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
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<WebEngageInitializer> webEngageInitializerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BranchInitializer> branchInitializerProvider;

  // Like the factory, the injector only stores providers here; nothing is resolved until
  // injectMembers runs.
  public HomePresenter_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider, Provider<Context> appContextProvider,
      Provider<WebEngageInitializer> webEngageInitializerProvider,
      Provider<Analytics> analyticsProvider, Provider<BranchInitializer> branchInitializerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.appContextProvider = appContextProvider;
    this.webEngageInitializerProvider = webEngageInitializerProvider;
    this.analyticsProvider = analyticsProvider;
    this.branchInitializerProvider = branchInitializerProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<AppDatabase> appDatabaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider, Provider<Context> appContextProvider,
      Provider<WebEngageInitializer> webEngageInitializerProvider,
      Provider<Analytics> analyticsProvider, Provider<BranchInitializer> branchInitializerProvider) {
    return new HomePresenter_MembersInjector(appDatabaseProvider, firebaseMessagingProvider, appContextProvider, webEngageInitializerProvider, analyticsProvider, branchInitializerProvider);
  }

  // Each call asks the providers afresh. A second call on the same presenter overwrites all six
  // fields with new values from them.
  @Override
  public void injectMembers(HomePresenter instance) {
    injectMAppDatabase(instance, appDatabaseProvider.get());
    // A new Lazy is made for this presenter. Its provider is asked only when the presenter first
    // calls get() on it, and that result is cached for later calls.
    injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
    injectAppContext(instance, appContextProvider.get());
    injectWebEngageInitializer(instance, webEngageInitializerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBranchInitializer(instance, branchInitializerProvider.get());
  }

  // The annotation names the target field by its full path. The setter assigns that field
  // directly, so the field has to stay visible from this package and cannot be private or final.
  @InjectedFieldSignature("com.melvonex.app.mvp.presenters.HomePresenter.mAppDatabase")
  public static void injectMAppDatabase(HomePresenter instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  // Only the handle is stored, so the assignment costs nothing and FirebaseMessaging is resolved
  // later, on first use.
  @InjectedFieldSignature("com.melvonex.app.mvp.presenters.HomePresenter.firebaseMessaging")
  public static void injectFirebaseMessaging(HomePresenter instance,
      Lazy<FirebaseMessaging> firebaseMessaging) {
    instance.firebaseMessaging = firebaseMessaging;
  }

  @InjectedFieldSignature("com.melvonex.app.mvp.presenters.HomePresenter.appContext")
  public static void injectAppContext(HomePresenter instance, Context appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.melvonex.app.mvp.presenters.HomePresenter.webEngageInitializer")
  public static void injectWebEngageInitializer(HomePresenter instance,
      WebEngageInitializer webEngageInitializer) {
    instance.webEngageInitializer = webEngageInitializer;
  }

  @InjectedFieldSignature("com.melvonex.app.mvp.presenters.HomePresenter.analytics")
  public static void injectAnalytics(HomePresenter instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.melvonex.app.mvp.presenters.HomePresenter.branchInitializer")
  public static void injectBranchInitializer(HomePresenter instance,
      BranchInitializer branchInitializer) {
    instance.branchInitializer = branchInitializer;
  }
}
