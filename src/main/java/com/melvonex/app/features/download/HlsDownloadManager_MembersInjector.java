/*
 * Fills HlsDownloadManager's public fileDownloadDatabase field from a Provider, through Dagger's
 * MembersInjector contract.
 */
package com.melvonex.app.features.download;

import com.melvonex.app.features.download.downloadmanager.db.FileDownloadDatabase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HlsDownloadManager_MembersInjector implements MembersInjector<HlsDownloadManager> {
  private final Provider<FileDownloadDatabase> fileDownloadDatabaseProvider;

  public HlsDownloadManager_MembersInjector(
      Provider<FileDownloadDatabase> fileDownloadDatabaseProvider) {
    this.fileDownloadDatabaseProvider = fileDownloadDatabaseProvider;
  }

  public static MembersInjector<HlsDownloadManager> create(
      Provider<FileDownloadDatabase> fileDownloadDatabaseProvider) {
    return new HlsDownloadManager_MembersInjector(fileDownloadDatabaseProvider);
  }

  @Override
  public void injectMembers(HlsDownloadManager instance) {
    // Asks the provider on every call, so whether each injection gets the same database object
    // depends on how the provider is bound.
    injectFileDownloadDatabase(instance, fileDownloadDatabaseProvider.get());
  }

  @InjectedFieldSignature("com.melvonex.app.features.download.HlsDownloadManager.fileDownloadDatabase")
  public static void injectFileDownloadDatabase(HlsDownloadManager instance,
      FileDownloadDatabase fileDownloadDatabase) {
    // Writes the field directly, so it has to stay accessible from this package and non-final.
    instance.fileDownloadDatabase = fileDownloadDatabase;
  }
}
