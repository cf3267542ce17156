/*
 * Sets FileDownloadService's two database fields from providers. create builds the injector from
 * the providers. injectMembers calls get on each provider once per injection and writes the
 * results through the static setters. The setters assign the service's fields directly, so those
 * fields must be reachable from this package.
 */
package com.melvonex.app.features.download.service;

import com.melvonex.app.db.AppDatabase;
import com.melvonex.app.features.download.downloadmanager.db.FileDownloadDatabase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FileDownloadService_MembersInjector implements MembersInjector<FileDownloadService> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<FileDownloadDatabase> fileDownloadDatabaseProvider;

  public FileDownloadService_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<FileDownloadDatabase> fileDownloadDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.fileDownloadDatabaseProvider = fileDownloadDatabaseProvider;
  }

  public static MembersInjector<FileDownloadService> create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<FileDownloadDatabase> fileDownloadDatabaseProvider) {
    return new FileDownloadService_MembersInjector(appDatabaseProvider, fileDownloadDatabaseProvider);
  }

  @Override
  public void injectMembers(FileDownloadService instance) {
    // The app database is set before the file-download database. Whether get returns a new or a
    // shared instance depends on the provider.
    injectMAppDatabase(instance, appDatabaseProvider.get());
    injectFileDownloadDatabase(instance, fileDownloadDatabaseProvider.get());
  }

  /**
   * The annotation names the exact service field that this setter fills.
   */
  @InjectedFieldSignature("com.melvonex.app.features.download.service.FileDownloadService.mAppDatabase")
  public static void injectMAppDatabase(FileDownloadService instance,
      AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  @InjectedFieldSignature("com.melvonex.app.features.download.service.FileDownloadService.fileDownloadDatabase")
  public static void injectFileDownloadDatabase(FileDownloadService instance,
      FileDownloadDatabase fileDownloadDatabase) {
    instance.fileDownloadDatabase = fileDownloadDatabase;
  }
}
