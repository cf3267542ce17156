/*
 * Injects App's fields in a fixed order: first the Android injector through DaggerApplication's
 * own members injector, then the database, DAO helper, initializers and events handler, and last
 * Gson. Each provider is resolved once per injectMembers call, so those objects are built or
 * fetched at injection time, apart from Gson. Each static inject method makes one assignment and
 * can be called on its own; @InjectedFieldSignature names the field each one writes.
 */
package com.melvonex.app.app;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.appinitializers.AppInitializers;
import com.melvonex.app.db.AppDatabase;
import com.melvonex.app.db.DaoHelper;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills App's injected fields by direct assignment, so they must stay non-private. Gson is set as
 * a Lazy and built on its first get().
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<DaoHelper> mDaoHelperProvider;

  private final Provider<AppInitializers> initializersProvider;

  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  /**
   * Never read eagerly; it only backs the Lazy built in injectMembers.
   */
  private final Provider<Gson> gsonProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppDatabase> mAppDatabaseProvider, Provider<DaoHelper> mDaoHelperProvider,
      Provider<AppInitializers> initializersProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider, Provider<Gson> gsonProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mDaoHelperProvider = mDaoHelperProvider;
    this.initializersProvider = initializersProvider;
    this.appEventsHandlerProvider = appEventsHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Same as the constructor: a new injector over the given providers.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppDatabase> mAppDatabaseProvider, Provider<DaoHelper> mDaoHelperProvider,
      Provider<AppInitializers> initializersProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider, Provider<Gson> gsonProvider) {
    return new App_MembersInjector(dispatchingAndroidInjectorProvider, mAppDatabaseProvider, mDaoHelperProvider, initializersProvider, appEventsHandlerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The inherited injector field is filled first, before any of App's own fields.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // Each get() builds a new object unless the binding is scoped in the component.
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMDaoHelper(instance, mDaoHelperProvider.get());
    injectInitializers(instance, initializersProvider.get());
    injectAppEventsHandler(instance, appEventsHandlerProvider.get());
    // DoubleCheck.lazy builds Gson on the first get(), under a lock, and returns that same object
    // on every later get(); a second injectMembers call makes a new Lazy with its own cache.
    injectGson(instance, DoubleCheck.lazy(gsonProvider));
  }

  @InjectedFieldSignature("com.melvonex.app.app.App.mAppDatabase")
  public static void injectMAppDatabase(App instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  @InjectedFieldSignature("com.melvonex.app.app.App.mDaoHelper")
  public static void injectMDaoHelper(App instance, DaoHelper mDaoHelper) {
    instance.mDaoHelper = mDaoHelper;
  }

  @InjectedFieldSignature("com.melvonex.app.app.App.initializers")
  public static void injectInitializers(App instance, AppInitializers initializers) {
    instance.initializers = initializers;
  }

  @InjectedFieldSignature("com.melvonex.app.app.App.appEventsHandler")
  public static void injectAppEventsHandler(App instance, AppEventsHandler appEventsHandler) {
    instance.appEventsHandler = appEventsHandler;
  }

  @InjectedFieldSignature("com.melvonex.app.app.App.gson")
  public static void injectGson(App instance, Lazy<Gson> gson) {
    instance.gson = gson;
  }
}
