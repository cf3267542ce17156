/*
 * Builds PlayerViewModel objects from ten stored providers. The constructor and create only keep
 * the providers. get resolves all ten in the order of the view model's constructor parameters and
 * hands them to newInstance, which calls that constructor. Each get returns a new PlayerViewModel,
 * and whether its dependencies are new or shared is decided by how each provider is bound. Nothing
 * here caches the view model, so repeated get calls build separate instances.
 */
package com.melvonex.app.features.player;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.details.domain.GetRecommendedMoviesUsecase;
import com.melvonex.app.domain.GetMovieRateUsecase;
import com.melvonex.app.domain.GetSendWatchStatusUsecase;
import com.melvonex.app.domain.GetUpdateDownloadItemSeekPosUsecase;
import com.melvonex.app.domain.PlayOfflineMovieUsecase;
import com.melvonex.app.features.detail.GetMovieUsecase;
import com.melvonex.app.features.download.domain.GetMovieByUidFromDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  /**
   * Each field below is a Provider rather than a value, so the factory can be built before any of
   * its dependencies exist.
   */
  private final Provider<GetMovieUsecase> getMovieUsecaseProvider;

  private final Provider<GetMovieByUidFromDb> getMovieByUidFromDbProvider;

  /**
   * Provider of GetSendWatchStatusUsecase, which fills the third constructor argument,
   * sendWatchTimeUsecase.
   */
  private final Provider<GetSendWatchStatusUsecase> sendWatchTimeUsecaseProvider;

  private final Provider<GetUpdateDownloadItemSeekPosUsecase> updateDownloadItemSeekPosUsecaseProvider;

  private final Provider<PlayOfflineMovieUsecase> playOfflineMovieUsecaseProvider;

  private final Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider;

  private final Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider;

  private final Provider<GetLiveChannelsUsecase> getLiveChannelsUsecaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Named appEventHandler here but typed AppEventsHandler, the same type that PlayerActivity
   * receives through its members injector. Whether one instance is shared between them depends on
   * that type's binding.
   */
  private final Provider<AppEventsHandler> appEventHandlerProvider;

  public PlayerViewModel_Factory(Provider<GetMovieUsecase> getMovieUsecaseProvider,
      Provider<GetMovieByUidFromDb> getMovieByUidFromDbProvider,
      Provider<GetSendWatchStatusUsecase> sendWatchTimeUsecaseProvider,
      Provider<GetUpdateDownloadItemSeekPosUsecase> updateDownloadItemSeekPosUsecaseProvider,
      Provider<PlayOfflineMovieUsecase> playOfflineMovieUsecaseProvider,
      Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider,
      Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider,
      Provider<GetLiveChannelsUsecase> getLiveChannelsUsecaseProvider,
      Provider<Analytics> analyticsProvider, Provider<AppEventsHandler> appEventHandlerProvider) {
    this.getMovieUsecaseProvider = getMovieUsecaseProvider;
    this.getMovieByUidFromDbProvider = getMovieByUidFromDbProvider;
    this.sendWatchTimeUsecaseProvider = sendWatchTimeUsecaseProvider;
    this.updateDownloadItemSeekPosUsecaseProvider = updateDownloadItemSeekPosUsecaseProvider;
    this.playOfflineMovieUsecaseProvider = playOfflineMovieUsecaseProvider;
    this.getMovieRateUsecaseProvider = getMovieRateUsecaseProvider;
    this.getRecommendedMoviesUsecaseProvider = getRecommendedMoviesUsecaseProvider;
    this.getLiveChannelsUsecaseProvider = getLiveChannelsUsecaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventHandlerProvider = appEventHandlerProvider;
  }

  /**
   * This static entry point only wraps the providers, and no dependency is resolved until get.
   */
  public static PlayerViewModel_Factory create(Provider<GetMovieUsecase> getMovieUsecaseProvider,
      Provider<GetMovieByUidFromDb> getMovieByUidFromDbProvider,
      Provider<GetSendWatchStatusUsecase> sendWatchTimeUsecaseProvider,
      Provider<GetUpdateDownloadItemSeekPosUsecase> updateDownloadItemSeekPosUsecaseProvider,
      Provider<PlayOfflineMovieUsecase> playOfflineMovieUsecaseProvider,
      Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider,
      Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider,
      Provider<GetLiveChannelsUsecase> getLiveChannelsUsecaseProvider,
      Provider<Analytics> analyticsProvider, Provider<AppEventsHandler> appEventHandlerProvider) {
    return new PlayerViewModel_Factory(getMovieUsecaseProvider, getMovieByUidFromDbProvider, sendWatchTimeUsecaseProvider, updateDownloadItemSeekPosUsecaseProvider, playOfflineMovieUsecaseProvider, getMovieRateUsecaseProvider, getRecommendedMoviesUsecaseProvider, getLiveChannelsUsecaseProvider, analyticsProvider, appEventHandlerProvider);
  }

  /**
   * Passes its arguments straight through by position, so their order must match the
   * PlayerViewModel constructor. Callers that already hold the dependencies can use it without
   * providers.
   */
  public static PlayerViewModel newInstance(GetMovieUsecase getMovieUsecase,
      GetMovieByUidFromDb getMovieByUidFromDb,
      GetSendWatchStatusUsecase sendWatchTimeUsecase,
      GetUpdateDownloadItemSeekPosUsecase updateDownloadItemSeekPosUsecase,
      PlayOfflineMovieUsecase playOfflineMovieUsecase, GetMovieRateUsecase getMovieRateUsecase,
      GetRecommendedMoviesUsecase getRecommendedMoviesUsecase,
      GetLiveChannelsUsecase getLiveChannelsUsecase, Analytics analytics,
      AppEventsHandler appEventHandler) {
    return new PlayerViewModel(getMovieUsecase, getMovieByUidFromDb, sendWatchTimeUsecase, updateDownloadItemSeekPosUsecase, playOfflineMovieUsecase, getMovieRateUsecase, getRecommendedMoviesUsecase, getLiveChannelsUsecase, analytics, appEventHandler);
  }

  @Override
  public PlayerViewModel get() {
    // Every provider is queried before the constructor runs, in parameter order. If one throws,
    // the later providers are not called and no view model is made. No Lazy is used, so all ten
    // dependencies are built up front, even ones the view model may never touch.
    return newInstance(getMovieUsecaseProvider.get(), getMovieByUidFromDbProvider.get(), sendWatchTimeUsecaseProvider.get(), updateDownloadItemSeekPosUsecaseProvider.get(), playOfflineMovieUsecaseProvider.get(), getMovieRateUsecaseProvider.get(), getRecommendedMoviesUsecaseProvider.get(), getLiveChannelsUsecaseProvider.get(), analyticsProvider.get(), appEventHandlerProvider.get());
  }
}
