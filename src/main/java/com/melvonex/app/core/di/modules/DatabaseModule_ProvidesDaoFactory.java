/*
 * Supplies the DownloadFileDao by passing the AppDatabase from its provider to
 * DatabaseModule.providesDao. The database is requested from the provider on each get(), and a
 * null DAO is rejected.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.db.AppDatabase;
import com.melvonex.app.db.DownloadFileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesDaoFactory implements Factory<DownloadFileDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadFileDao get() {
    // The database provider is resolved first, and its result is handed straight to the module, so
    // the DAO comes from whichever AppDatabase that provider returns.
    return providesDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesDaoFactory(module, databaseProvider);
  }

  public static DownloadFileDao providesDao(DatabaseModule instance, AppDatabase database) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of passing the null on.
    return Preconditions.checkNotNull(instance.providesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
