/*
 * Assigns a FileDownloadDatabase to the fileDownloadDatabase field of an already constructed
 * DownloadFilePresenter. injectMembers resolves the stored provider on every call and delegates to
 * the static injectFileDownloadDatabase. DownloadFilePresenter_Factory calls that static method
 * directly after construction.
 */
package com.melvonex.app.mvp.presenters;

import com.melvonex.app.features.download.downloadmanager.db.FileDownloadDatabase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadFilePresenter_MembersInjector implements MembersInjector<DownloadFilePresenter> {
  private final Provider<FileDownloadDatabase> fileDownloadDatabaseProvider;

  public DownloadFilePresenter_MembersInjector(
      Provider<FileDownloadDatabase> fileDownloadDatabaseProvider) {
    this.fileDownloadDatabaseProvider = fileDownloadDatabaseProvider;
  }

  public static MembersInjector<DownloadFilePresenter> create(
      Provider<FileDownloadDatabase> fileDownloadDatabaseProvider) {
    return new DownloadFilePresenter_MembersInjector(fileDownloadDatabaseProvider);
  }

  @Override
  public void injectMembers(DownloadFilePresenter instance) {
    injectFileDownloadDatabase(instance, fileDownloadDatabaseProvider.get());
  }

  // Writes the field straight from this class, so fileDownloadDatabase in DownloadFilePresenter
  // cannot be private; calling it again replaces the earlier database reference.
  @InjectedFieldSignature("com.melvonex.app.mvp.presenters.DownloadFilePresenter.fileDownloadDatabase")
  public static void injectFileDownloadDatabase(DownloadFilePresenter instance,
      FileDownloadDatabase fileDownloadDatabase) {
    instance.fileDownloadDatabase = fileDownloadDatabase;
  }
}
