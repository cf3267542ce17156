/*
 * Dagger factory for DownloadFilePresenter that mixes constructor and field injection. Four use
 * cases, GetAllDownloadsUsecase, GetMovieUsecase, GetVideoOffactUsecase and
 * PlayOfflineMovieUsecase, go into the constructor, while the FileDownloadDatabase is assigned to
 * a field afterwards through DownloadFilePresenter_MembersInjector. The five providers are held
 * from construction and resolved only inside get().
 */
package com.melvonex.app.mvp.presenters;

import com.melvonex.app.domain.GetAllDownloadsUsecase;
import com.melvonex.app.domain.GetVideoOffactUsecase;
import com.melvonex.app.domain.PlayOfflineMovieUsecase;
import com.melvonex.app.features.detail.GetMovieUsecase;
import com.melvonex.app.features.download.downloadmanager.db.FileDownloadDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadFilePresenter_Factory implements Factory<DownloadFilePresenter> {
  private final Provider<GetAllDownloadsUsecase> getAllDownloadsUsecaseProvider;

  private final Provider<GetMovieUsecase> getMovieUsecaseProvider;

  private final Provider<GetVideoOffactUsecase> getVideoOffactUsecaseProvider;

  private final Provider<PlayOfflineMovieUsecase> playOfflineMovieUsecaseProvider;

  // Unlike the other four providers, this one is not passed to newInstance; get() uses it only for
  // the field injection step.
  private final Provider<FileDownloadDatabase> fileDownloadDatabaseProvider;

  public DownloadFilePresenter_Factory(
      Provider<GetAllDownloadsUsecase> getAllDownloadsUsecaseProvider,
      Provider<GetMovieUsecase> getMovieUsecaseProvider,
      Provider<GetVideoOffactUsecase> getVideoOffactUsecaseProvider,
      Provider<PlayOfflineMovieUsecase> playOfflineMovieUsecaseProvider,
      Provider<FileDownloadDatabase> fileDownloadDatabaseProvider) {
    this.getAllDownloadsUsecaseProvider = getAllDownloadsUsecaseProvider;
    this.getMovieUsecaseProvider = getMovieUsecaseProvider;
    this.getVideoOffactUsecaseProvider = getVideoOffactUsecaseProvider;
    this.playOfflineMovieUsecaseProvider = playOfflineMovieUsecaseProvider;
    this.fileDownloadDatabaseProvider = fileDownloadDatabaseProvider;
  }

  @Override
  public DownloadFilePresenter get() {
    // Providers are resolved in the order of the constructor parameters; a provider that throws
    // stops construction before the database is fetched.
    DownloadFilePresenter instance = newInstance(getAllDownloadsUsecaseProvider.get(), getMovieUsecaseProvider.get(), getVideoOffactUsecaseProvider.get(), playOfflineMovieUsecaseProvider.get());
    // Runs after the constructor returns, so DownloadFilePresenter's constructor cannot rely on
    // fileDownloadDatabase being set.
    DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(instance, fileDownloadDatabaseProvider.get());
    return instance;
  }

  public static DownloadFilePresenter_Factory create(
      Provider<GetAllDownloadsUsecase> getAllDownloadsUsecaseProvider,
      Provider<GetMovieUsecase> getMovieUsecaseProvider,
      Provider<GetVideoOffactUsecase> getVideoOffactUsecaseProvider,
      Provider<PlayOfflineMovieUsecase> playOfflineMovieUsecaseProvider,
      Provider<FileDownloadDatabase> fileDownloadDatabaseProvider) {
    return new DownloadFilePresenter_Factory(getAllDownloadsUsecaseProvider, getMovieUsecaseProvider, getVideoOffactUsecaseProvider, playOfflineMovieUsecaseProvider, fileDownloadDatabaseProvider);
  }

  // Builds the presenter from the four use cases only; a presenter made this way gets no
  // FileDownloadDatabase until DownloadFilePresenter_MembersInjector sets it.
  public static DownloadFilePresenter newInstance(GetAllDownloadsUsecase getAllDownloadsUsecase,
      GetMovieUsecase getVideoUsecase, GetVideoOffactUsecase getNewVideoOffactUsecase,
      PlayOfflineMovieUsecase playOfflineMovieUsecase) {
    return new DownloadFilePresenter(getAllDownloadsUsecase, getVideoUsecase, getNewVideoOffactUsecase, playOfflineMovieUsecase);
  }
}
