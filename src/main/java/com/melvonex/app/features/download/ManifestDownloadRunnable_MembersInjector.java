/*
 * Dagger member injector that fills the getVideoOffactUsecase field of a ManifestDownloadRunnable;
 * create wraps a provider, and injectMembers hands one provided value to the static setter.
 */
package com.melvonex.app.features.download;

import com.melvonex.app.domain.GetVideoOffactUsecase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ManifestDownloadRunnable_MembersInjector
    implements MembersInjector<ManifestDownloadRunnable> {
  private final Provider<GetVideoOffactUsecase> getVideoOffactUsecaseProvider;

  public ManifestDownloadRunnable_MembersInjector(
      Provider<GetVideoOffactUsecase> getVideoOffactUsecaseProvider) {
    this.getVideoOffactUsecaseProvider = getVideoOffactUsecaseProvider;
  }

  public static MembersInjector<ManifestDownloadRunnable> create(
      Provider<GetVideoOffactUsecase> getVideoOffactUsecaseProvider) {
    return new ManifestDownloadRunnable_MembersInjector(getVideoOffactUsecaseProvider);
  }

  @Override
  public void injectMembers(ManifestDownloadRunnable instance) {
    // Provider.get() is called on each injection, so scoping of the use case is decided by the
    // provider, not here.
    injectGetVideoOffactUsecase(instance, getVideoOffactUsecaseProvider.get());
  }

  @InjectedFieldSignature("com.melvonex.app.features.download.ManifestDownloadRunnable.getVideoOffactUsecase")
  public static void injectGetVideoOffactUsecase(ManifestDownloadRunnable instance,
      GetVideoOffactUsecase getVideoOffactUsecase) {
    // Writes the field directly, so the field cannot be private.
    instance.getVideoOffactUsecase = getVideoOffactUsecase;
  }
}
