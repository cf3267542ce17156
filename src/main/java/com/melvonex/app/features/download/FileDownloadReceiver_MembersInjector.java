/*
 * Sets the two use-case fields of a FileDownloadReceiver for Dagger. The providers are stored by
 * the constructor or by create. injectMembers fetches one value from each provider and writes the
 * video use case first, then the download-finished use case, through the static setters. Each
 * setter can also be called on its own to set a single field.
 */
package com.melvonex.app.features.download;

import com.melvonex.app.domain.GetDownloadFinishedUsecase;
import com.melvonex.app.domain.GetVideoOffactUsecase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FileDownloadReceiver_MembersInjector implements MembersInjector<FileDownloadReceiver> {
  /**
   * The provider is asked once per injectMembers call; what it returns depends on the binding
   * passed in.
   */
  private final Provider<GetVideoOffactUsecase> getVideoOffactUsecaseProvider;

  private final Provider<GetDownloadFinishedUsecase> getDownloadFinishedUsecaseProvider;

  public FileDownloadReceiver_MembersInjector(
      Provider<GetVideoOffactUsecase> getVideoOffactUsecaseProvider,
      Provider<GetDownloadFinishedUsecase> getDownloadFinishedUsecaseProvider) {
    this.getVideoOffactUsecaseProvider = getVideoOffactUsecaseProvider;
    this.getDownloadFinishedUsecaseProvider = getDownloadFinishedUsecaseProvider;
  }

  public static MembersInjector<FileDownloadReceiver> create(
      Provider<GetVideoOffactUsecase> getVideoOffactUsecaseProvider,
      Provider<GetDownloadFinishedUsecase> getDownloadFinishedUsecaseProvider) {
    return new FileDownloadReceiver_MembersInjector(getVideoOffactUsecaseProvider, getDownloadFinishedUsecaseProvider);
  }

  @Override
  public void injectMembers(FileDownloadReceiver instance) {
    // The two fields are independent, so the order only decides which provider's get() runs first.
    injectGetVideoOffactUsecase(instance, getVideoOffactUsecaseProvider.get());
    injectGetDownloadFinishedUsecase(instance, getDownloadFinishedUsecaseProvider.get());
  }

  /**
   * The annotation names the field written below, which must be reachable from this package for
   * the assignment to compile.
   */
  @InjectedFieldSignature("com.melvonex.app.features.download.FileDownloadReceiver.getDownloadFinishedUsecase")
  public static void injectGetDownloadFinishedUsecase(FileDownloadReceiver instance,
      GetDownloadFinishedUsecase getDownloadFinishedUsecase) {
    instance.getDownloadFinishedUsecase = getDownloadFinishedUsecase;
  }

  /**
   * The annotation names the video use-case field written below, which must be reachable from this
   * package.
   */
  @InjectedFieldSignature("com.melvonex.app.features.download.FileDownloadReceiver.getVideoOffactUsecase")
  public static void injectGetVideoOffactUsecase(FileDownloadReceiver instance,
      GetVideoOffactUsecase getVideoOffactUsecase) {
    instance.getVideoOffactUsecase = getVideoOffactUsecase;
  }
}
