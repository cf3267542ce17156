/*
 * Supplies AppDatabase by calling DatabaseModule.provideAppDatabase with a Context and a
 * RoomDatabase.Callback. On each get(), both are taken fresh from their providers and passed to
 * the static method.
 */
package com.melvonex.app.core.di.modules;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.melvonex.app.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RoomDatabase.Callback> callbackProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider, Provider<RoomDatabase.Callback> callbackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.callbackProvider = callbackProvider;
  }

  /**
   * Java evaluates arguments left to right, so contextProvider.get() runs before
   * callbackProvider.get(), and both run before the module builds the database. This factory
   * caches nothing, so each call builds a new database instance.
   */
  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, contextProvider.get(), callbackProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<RoomDatabase.Callback> callbackProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, contextProvider, callbackProvider);
  }

  /**
   * A null database from the module throws a NullPointerException with this message rather than
   * being injected.
   */
  public static AppDatabase provideAppDatabase(DatabaseModule module, Context context,
      RoomDatabase.Callback callback) {
    return Preconditions.checkNotNull(module.provideAppDatabase(context, callback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
