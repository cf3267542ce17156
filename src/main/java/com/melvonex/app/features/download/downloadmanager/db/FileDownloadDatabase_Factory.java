package com.melvonex.app.features.download.downloadmanager.db;

import com.melvonex.app.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a FileDownloadDatabase from an AppDatabase provider.
 */
public final class FileDownloadDatabase_Factory implements Factory<FileDownloadDatabase> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public FileDownloadDatabase_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FileDownloadDatabase get() {
    // The provider is asked on every call, so each get() returns a new FileDownloadDatabase.
    return newInstance(appDatabaseProvider.get());
  }

  public static FileDownloadDatabase_Factory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new FileDownloadDatabase_Factory(appDatabaseProvider);
  }

  public static FileDownloadDatabase newInstance(AppDatabase appDatabase) {
    return new FileDownloadDatabase(appDatabase);
  }
}
