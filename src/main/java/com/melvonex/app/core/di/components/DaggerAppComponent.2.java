package com.melvonex.app.core.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;
import androidx.work.WorkManager;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.AnalyticsImpl;
import com.melvonex.app.core.di.AnalyticsImpl_Factory;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeAlbumViewActivitynjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeBrowseActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeCrewBioActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeFilterActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeHomeActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeLoginActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeNewPlayerActivityActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeProfileActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributePurchaseActivityActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeSplashActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeVideoDetailsActivityInjector;
import com.melvonex.app.core.di.modules.AnalyticsModule;
import com.melvonex.app.core.di.modules.AnalyticsModule_ProvideAppEventsHandlerFactory;
import com.melvonex.app.core.di.modules.AnalyticsModule_ProvideFirebaseMessagingFactory;
import com.melvonex.app.core.di.modules.AnalyticsModule_ProvideGoogleAnalyticsFactory;
import com.melvonex.app.core.di.modules.AppModule;
import com.melvonex.app.core.di.modules.AppModule_ProvideActivityNavigatorFactory;
import com.melvonex.app.core.di.modules.DatabaseModule;
import com.melvonex.app.core.di.modules.DatabaseModule_ProvideAppDatabaseFactory;
import com.melvonex.app.core.di.modules.DatabaseModule_ProvideDaoHelperFactory;
import com.melvonex.app.core.di.modules.DatabaseModule_ProvideRoomCallbackFactory;
import com.melvonex.app.core.di.modules.DatabaseModule_ProvidesDaoFactory;
import com.melvonex.app.core.di.modules.ExoModule;
import com.melvonex.app.core.di.modules.ExoModule_ProvideAudioAttributesFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideDefaultBandwidthMeterFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideDefaultRenderersFactoryFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideDefaultTrackSelectorFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideExoPlayerFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideHttpDataSourceFactoryFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideLoadControlFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideTrackNameProviderFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideTrackSelectionFactoryFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideUserAgentFactory;
import com.melvonex.app.core.di.modules.IntentServiceBuilder_ContributeInstallReferrerInjector;
import com.melvonex.app.core.di.modules.NetModule;
import com.melvonex.app.core.di.modules.NetModule_ProvideAuthInteractorFactory;
import com.melvonex.app.core.di.modules.NetModule_ProvideAuthInterceptorFactory;
import com.melvonex.app.core.di.modules.NetModule_ProvideChuckInterceptorFactory;
import com.melvonex.app.core.di.modules.NetModule_ProvideCookieInterceptorFactory;
import com.melvonex.app.core.di.modules.NetModule_ProvideDataRepositoryFactory;
import com.melvonex.app.core.di.modules.NetModule_ProvideGsonFactory;
import com.melvonex.app.core.di.modules.NetModule_ProvideHttpLoggingInterceptorFactory;
import com.melvonex.app.core.di.modules.NetModule_ProvideHttpLoggingLevelFactory;
import com.melvonex.app.core.di.modules.NetModule_ProvideLogRepositoryFactory;
import com.melvonex.app.core.di.modules.NetModule_ProvideLogServiceFactory;
import com.melvonex.app.core.di.modules.NetModule_ProvideOkHttpCacheFactory;
import com.melvonex.app.core.di.modules.NetModule_ProvideOkHttpClientFactory;
import com.melvonex.app.core.di.modules.NetModule_ProvideRetrofitFactory;
import com.melvonex.app.core.di.modules.NetModule_ProvideStethoInterceptorFactory;
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeDownloadServiceInjector;
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeFileDownloadServiceInjector;
import com.melvonex.app.core.di.modules.WorkersModule;
import com.melvonex.app.core.di.modules.WorkersModule_ProvideWorkManagerFactory;
import com.melvonex.app.core.utils.ViewModelFactory;
import com.melvonex.app.core.utils.ViewModelFactory_Factory;
import com.melvonex.app.db.AppDatabase;
import com.melvonex.app.db.DaoHelper;
import com.melvonex.app.db.DownloadFileDao;
import com.melvonex.app.details.domain.GetRecommendedMoviesUsecase;
import com.melvonex.app.details.domain.GetRecommendedMoviesUsecase_Factory;
import com.melvonex.app.domain.GetMovieRateUsecase;
import com.melvonex.app.domain.GetMovieRateUsecase_Factory;
import com.melvonex.app.domain.GetSendWatchStatusUsecase;
import com.melvonex.app.domain.GetSendWatchStatusUsecase_Factory;
import com.melvonex.app.domain.GetUpdateDownloadItemSeekPosUsecase;
import com.melvonex.app.domain.GetUpdateDownloadItemSeekPosUsecase_Factory;
import com.melvonex.app.domain.PlayOfflineMovieUsecase_Factory;
import com.melvonex.app.features.detail.GetMovieUsecase;
import com.melvonex.app.features.detail.GetMovieUsecase_Factory;
import com.melvonex.app.features.download.domain.GetMovieByUidFromDb;
import com.melvonex.app.features.download.domain.GetMovieByUidFromDb_Factory;
import com.melvonex.app.features.player.GetLiveChannelsUsecase;
import com.melvonex.app.features.player.GetLiveChannelsUsecase_Factory;
import com.melvonex.app.features.player.PlayerViewModel;
import com.melvonex.app.features.player.PlayerViewModel_Factory;
import com.melvonex.app.features.purchase.PurchaseViewModel;
import com.melvonex.app.features.purchase.PurchaseViewModel_Factory;
import com.melvonex.app.features.tracking.adjust.AdjustTracker_Factory;
import com.melvonex.app.features.tracking.adtrace.AdtraceTracker_Factory;
import com.melvonex.app.features.tracking.branch.BranchTracker_Factory;
import com.melvonex.app.features.tracking.metrix.MetrixTracker_Factory;
import com.melvonex.app.features.tracking.webengage.EventWorker_AssistedFactory;
import com.melvonex.app.features.tracking.webengage.EventWorker_AssistedFactory_Factory;
import com.melvonex.app.models.repository.Repository;
import com.melvonex.app.models.rest.RestDataSource;
import com.melvonex.app.models.rest.RestDataSource_Factory;
import com.melvonex.app.models.rest.interceptors.AuthenticationInterceptor;
import com.melvonex.app.models.rest.interceptors.CookieInterceptor;
import com.melvonex.app.utils.ActivityNavigator;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.talbevio.network.features.auth.AuthInteractor;
import com.talbevio.network.features.logging.LogRepository;
import com.talbevio.network.features.logging.LogRepositoryImpl;
import com.talbevio.network.features.logging.LogRepositoryImpl_Factory;
import com.talbevio.network.features.logging.LogService;
import com.talbevio.network.features.logging.SyncLogUseCase;
import com.talbevio.network.features.logging.SyncLogUseCase_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Component implementation that holds one Provider per binding. Every field is assigned exactly
 * once, in initialize, and only read afterwards. The raw casts pass a Provider of a concrete type
 * where a differently parameterized Provider is expected, such as Application, AnalyticsImpl as
 * Analytics, or the ViewModel subclasses, and the rawtypes suppression covers those casts.
 */
@SuppressWarnings("rawtypes")
public final class DaggerAppComponent implements AppComponent {
  private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private Provider<CookieInterceptor> cookieInterceptorProvider;

  private Provider<HttpLoggingInterceptor.Level> httpLoggingLevelProvider;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private Provider<ChuckInterceptor> chuckInterceptorProvider;

  private Provider<StethoInterceptor> stethoInterceptorProvider;

  /**
   * A single OkHttpClient, shared by Retrofit and by the player's HTTP data source factory.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<RestDataSource> restDataSourceProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<GetMovieUsecase> getMovieUsecaseProvider;

  private Provider<EventWorker_AssistedFactory> eventWorkerAssistedFactoryProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<WorkManager> workManagerProvider;

  private Provider<AnalyticsImpl> analyticsImplProvider;

  /**
   * Scoped view of analyticsImplProvider. Asking for Analytics always yields the same instance,
   * while asking for AnalyticsImpl directly builds a new one each time.
   */
  private Provider<Analytics> analyticsProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<Tracker> googleAnalyticsProvider;

  private Provider<GetMovieByUidFromDb> getMovieByUidFromDbProvider;

  private Provider<GetSendWatchStatusUsecase> getSendWatchStatusUsecaseProvider;

  private Provider<GetUpdateDownloadItemSeekPosUsecase> getUpdateDownloadItemSeekPosUsecaseProvider;

  private Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider;

  private Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider;

  private Provider<GetLiveChannelsUsecase> getLiveChannelsUsecaseProvider;

  private Provider<PlayerViewModel> playerViewModelProvider;

  private Provider<LogService> logServiceProvider;

  private Provider<LogRepositoryImpl> logRepositoryImpl;

  private Provider<LogRepository> logRepositoryProvider;

  private Provider<SyncLogUseCase> syncLogUseCaseProvider;

  private
      Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<PurchaseViewModel> purchaseViewModelProvider;

  private
      Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory>
      fileDownloadServiceSubcomponentFactoryProvider;

  /**
   * Keyed by ViewModel class. ViewModelFactory receives this map, so a ViewModel not registered in
   * it here cannot come from that factory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private
      Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory>
      installReferrerServiceFactoryProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private
      Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory>
      homeActivityFactoryProvider;

  private Provider<DefaultRenderersFactory> provideDefaultRenderersFactoryProvider;

  private
      Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory>
      profileActivityFactoryProvider;

  private Provider<TrackSelection.Factory> provideTrackSelectionFactoryProvider;

  private
      Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory>
      splashActivityFactoryProvider;

  private Provider<DefaultTrackSelector> provideDefaultTrackSelectorProvider;

  private
      Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory>
      browseActivityFactoryProvider;

  private Provider<LoadControl> provideLoadControlProvider;

  private
      Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory>
      videoDetailsActivityFactoryProvider;

  private Provider<AudioAttributes> audioAttributesProvider;

  private
      Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory>
      crewBioActivityFactoryProvider;

  /**
   * Unscoped, so each get builds a new player.
   */
  private Provider<SimpleExoPlayer> provideExoPlayerProvider;

  private
      Provider<ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory>
      filterActivityFactoryProvider;

  private Provider<TrackNameProvider> provideTrackNameProvider;

  private
      Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory>
      loginActivityFactoryProvider;

  private Provider<DefaultBandwidthMeter> provideDefaultBandwidthMeterProvider;

  private
      Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory>
      purchaseActivityFactoryProvider;

  private Provider<String> provideUserAgentProvider;

  private
      Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory>
      albumViewActivityFactoryProvider;

  private Provider<HttpDataSource.Factory> provideHttpDataSourceFactoryProvider;

  private
      Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.PlayerActivitySubcomponent.Factory>
      playerActivityFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<RoomDatabase.Callback> provideRoomCallbackProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * Unscoped, so each get asks the factory again, always against the one AppDatabase instance.
   */
  private Provider<DownloadFileDao> providesDaoProvider;

  private Provider<DaoHelper> provideDaoHelperProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppEventsHandler> providesAppEventsHandlerProvider;

  private Provider<Cache> cacheProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  // Wires every provider of the component to its module or factory.
  private void initialize(final AppModule appModuleParam, final ExoModule exoModuleParam,
      final NetModule netModuleParam, final DatabaseModule databaseModuleParam,
      final AnalyticsModule analyticsModuleParam, final WorkersModule workersModuleParam,
      final Application applicationParam) {
    // These subcomponent factory providers cache nothing. Each get returns a new factory object.
    // They depend on no other field, so they can be set before everything else.
    this.downloadServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>() {
          @Override
          public ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory get() {
            return new DownloadServiceSubcomponentFactory();
          }
        };
    this.fileDownloadServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory>() {
          @Override
          public ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory get() {
            return new FileDownloadServiceSubcomponentFactory();
          }
        };
    this.installReferrerServiceFactoryProvider =
        new Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory>() {
          @Override
          public IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory get() {
            return new InstallReferrerServiceSubcomponentFactory();
          }
        };
    this.homeActivityFactoryProvider =
        new Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory get() {
            return new HomeActivitySubcomponentFactory();
          }
        };
    this.profileActivityFactoryProvider =
        new Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory get() {
            return new ProfileActivitySubcomponentFactory();
          }
        };
    this.splashActivityFactoryProvider =
        new Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory();
          }
        };
    this.browseActivityFactoryProvider =
        new Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory get() {
            return new BrowseActivitySubcomponentFactory();
          }
        };
    this.videoDetailsActivityFactoryProvider =
        new Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory get() {
            return new VideoDetailsActivitySubcomponentFactory();
          }
        };
    this.crewBioActivityFactoryProvider =
        new Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory get() {
            return new CrewBioActivitySubcomponentFactory();
          }
        };
    this.filterActivityFactoryProvider =
        new Provider<ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory get() {
            return new FilterActivitySubcomponentFactory();
          }
        };
    this.loginActivityFactoryProvider =
        new Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory get() {
            return new LoginActivitySubcomponentFactory();
          }
        };
    this.purchaseActivityFactoryProvider =
        new Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory get() {
            return new PurchaseActivitySubcomponentFactory();
          }
        };
    this.albumViewActivityFactoryProvider =
        new Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory get() {
            return new AlbumViewActivitySubcomponentFactory();
          }
        };
    this.playerActivityFactoryProvider =
        new Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.PlayerActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeNewPlayerActivityActivityInjector.PlayerActivitySubcomponent.Factory get() {
            return new PlayerActivitySubcomponentFactory();
          }
        };
    // Dagger's InstanceFactory rejects a null instance, so a null Application fails here, before
    // any provider below is wired.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Must come before appDatabaseProvider. Factories keep the provider references they are given
    // at create time, so creating the database factory first would capture a null callback
    // provider.
    this.provideRoomCallbackProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideRoomCallbackFactory.create(
                databaseModuleParam, applicationProvider));
    this.appDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideAppDatabaseFactory.create(
                databaseModuleParam, (Provider) applicationProvider, provideRoomCallbackProvider));
    // Only DaoHelper is scoped. It captures one DAO on first use and keeps it.
    this.providesDaoProvider =
        DatabaseModule_ProvidesDaoFactory.create(databaseModuleParam, appDatabaseProvider);
    this.provideDaoHelperProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDaoHelperFactory.create(databaseModuleParam, providesDaoProvider));
    this.gsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
    this.providesAppEventsHandlerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAppEventsHandlerFactory.create(
                analyticsModuleParam, applicationProvider));
    // The cache is created once. The OkHttpClient below receives this same provider, so all of its
    // requests share one cache.
    this.cacheProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpCacheFactory.create(netModuleParam, (Provider) applicationProvider));
    this.authInteractorProvider =
        DoubleCheck.provider(NetModule_ProvideAuthInteractorFactory.create(netModuleParam));
    // Gets the scoped AuthInteractor, so every request made through the client sees one auth
    // state.
    this.authenticationInterceptorProvider =
        DoubleCheck.provider(
            NetModule_ProvideAuthInterceptorFactory.create(netModuleParam, authInteractorProvider));
    this.cookieInterceptorProvider =
        DoubleCheck.provider(NetModule_ProvideCookieInterceptorFactory.create(netModuleParam));
    this.httpLoggingLevelProvider =
        DoubleCheck.provider(NetModule_ProvideHttpLoggingLevelFactory.create(netModuleParam));
    this.httpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetModule_ProvideHttpLoggingInterceptorFactory.create(
                netModuleParam, httpLoggingLevelProvider));
    this.chuckInterceptorProvider =
        DoubleCheck.provider(
            NetModule_ProvideChuckInterceptorFactory.create(
                netModuleParam, (Provider) applicationProvider));
    this.stethoInterceptorProvider =
        DoubleCheck.provider(NetModule_ProvideStethoInterceptorFactory.create(netModuleParam));
    // All six inputs must be assigned above this line. Moving it higher would hand the factory a
    // null provider, which only fails when the client is first requested.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpClientFactory.create(
                netModuleParam, cacheProvider, authenticationInterceptorProvider,
                cookieInterceptorProvider, httpLoggingInterceptorProvider, chuckInterceptorProvider,
                stethoInterceptorProvider));
    // Retrofit is built from the singleton Gson and OkHttpClient. Its interceptors and cache
    // therefore apply to every Retrofit service, including the LogService below.
    this.retrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(netModuleParam, gsonProvider, okHttpClientProvider));
    // RestDataSource is unscoped. Within this method its only consumer is the scoped repository,
    // so one instance is built, on the first Repository request.
    this.restDataSourceProvider = RestDataSource_Factory.create(retrofitProvider, appDatabaseProvider);
    this.repositoryProvider =
        DoubleCheck.provider(
            NetModule_ProvideDataRepositoryFactory.create(netModuleParam, restDataSourceProvider));
    // The use cases are unscoped. Each injection gets a new instance over the shared Repository.
    // The event worker factory and PlayerViewModel each receive their own GetMovieUsecase.
    this.getMovieUsecaseProvider = GetMovieUsecase_Factory.create(repositoryProvider);
    this.eventWorkerAssistedFactoryProvider =
        EventWorker_AssistedFactory_Factory.create(getMovieUsecaseProvider);
    this.firebaseMessagingProvider =
        DoubleCheck.provider(AnalyticsModule_ProvideFirebaseMessagingFactory.create(analyticsModuleParam));
    this.workManagerProvider =
        DoubleCheck.provider(WorkersModule_ProvideWorkManagerFactory.create(workersModuleParam));
    // The four tracker factories take no inputs and are created inline, so they are not stored in
    // any field and every AnalyticsImpl gets new trackers.
    this.analyticsImplProvider =
        AnalyticsImpl_Factory.create(
            workManagerProvider, gsonProvider, AdjustTracker_Factory.create(),
            MetrixTracker_Factory.create(), AdtraceTracker_Factory.create(),
            BranchTracker_Factory.create(), providesAppEventsHandlerProvider);
    // DoubleCheck memoizes with locking. The first get builds one AnalyticsImpl and later calls
    // from any thread return that same object.
    this.analyticsProvider = DoubleCheck.provider((Provider) analyticsImplProvider);
    this.activityNavigatorProvider =
        DoubleCheck.provider(AppModule_ProvideActivityNavigatorFactory.create(appModuleParam));
    this.googleAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideGoogleAnalyticsFactory.create(
                analyticsModuleParam, (Provider) applicationProvider));
    this.getMovieByUidFromDbProvider = GetMovieByUidFromDb_Factory.create(repositoryProvider);
    this.getSendWatchStatusUsecaseProvider = GetSendWatchStatusUsecase_Factory.create(repositoryProvider);
    this.getUpdateDownloadItemSeekPosUsecaseProvider =
        GetUpdateDownloadItemSeekPosUsecase_Factory.create(repositoryProvider);
    this.getMovieRateUsecaseProvider = GetMovieRateUsecase_Factory.create(repositoryProvider);
    this.getRecommendedMoviesUsecaseProvider =
        GetRecommendedMoviesUsecase_Factory.create(repositoryProvider);
    this.getLiveChannelsUsecaseProvider = GetLiveChannelsUsecase_Factory.create(repositoryProvider);
    // Unscoped, so each get builds a new PlayerViewModel. Its ten inputs must already be assigned,
    // and two of them are scoped: analytics and the events handler.
    this.playerViewModelProvider =
        PlayerViewModel_Factory.create(
            getMovieUsecaseProvider, getMovieByUidFromDbProvider, getSendWatchStatusUsecaseProvider,
            getUpdateDownloadItemSeekPosUsecaseProvider, PlayOfflineMovieUsecase_Factory.create(),
            getMovieRateUsecaseProvider, getRecommendedMoviesUsecaseProvider,
            getLiveChannelsUsecaseProvider, analyticsProvider, providesAppEventsHandlerProvider);
    // Built on the same Retrofit, and so on the same OkHttpClient and interceptors as the main
    // API.
    this.logServiceProvider =
        DoubleCheck.provider(NetModule_ProvideLogServiceFactory.create(netModuleParam, retrofitProvider));
    // Unscoped, but it is read only through the scoped logRepositoryProvider, so one
    // LogRepositoryImpl ends up being used.
    this.logRepositoryImpl = LogRepositoryImpl_Factory.create(logServiceProvider);
    this.logRepositoryProvider =
        DoubleCheck.provider(
            NetModule_ProvideLogRepositoryFactory.create(netModuleParam, logRepositoryImpl));
    this.syncLogUseCaseProvider = SyncLogUseCase_Factory.create(logRepositoryProvider);
    this.purchaseViewModelProvider = PurchaseViewModel_Factory.create(syncLogUseCaseProvider);
    // Sized for two entries to match the two puts below. Adding a ViewModel means adding a put and
    // raising the count.
    this.viewModelMapProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
            .put(PlayerViewModel.class, (Provider) playerViewModelProvider)
            .put(PurchaseViewModel.class, (Provider) purchaseViewModelProvider)
            .build();
    // Scoped, so the factory and the map provider it holds are created once. The ViewModels
    // themselves stay unscoped.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
    // SingleCheck memoizes without locking. Concurrent first calls can each build a renderers
    // factory, and only one of them stays cached.
    this.provideDefaultRenderersFactoryProvider =
        SingleCheck.provider(
            ExoModule_ProvideDefaultRenderersFactoryFactory.create(
                exoModuleParam, (Provider) applicationProvider));
    this.provideTrackSelectionFactoryProvider =
        DoubleCheck.provider(ExoModule_ProvideTrackSelectionFactoryFactory.create(exoModuleParam));
    // Gets the scoped track selection factory. The selector itself is cached with SingleCheck, so
    // every player built below receives the same DefaultTrackSelector.
    this.provideDefaultTrackSelectorProvider =
        SingleCheck.provider(
            ExoModule_ProvideDefaultTrackSelectorFactory.create(
                exoModuleParam, provideTrackSelectionFactoryProvider));
    // Also cached with SingleCheck, so players built from this component share one LoadControl.
    this.provideLoadControlProvider =
        SingleCheck.provider(ExoModule_ProvideLoadControlFactory.create(exoModuleParam));
    this.audioAttributesProvider =
        DoubleCheck.provider(ExoModule_ProvideAudioAttributesFactory.create(exoModuleParam));
    // Not wrapped in any check, so each get creates a new SimpleExoPlayer. Its renderers factory,
    // track selector, load control and audio attributes are the cached instances above. The
    // renderers factory, track selector and load control must be assigned before this line.
    this.provideExoPlayerProvider =
        ExoModule_ProvideExoPlayerFactory.create(
            exoModuleParam, (Provider) applicationProvider, provideDefaultRenderersFactoryProvider,
            provideDefaultTrackSelectorProvider, provideLoadControlProvider, audioAttributesProvider);
    this.provideTrackNameProvider =
        DoubleCheck.provider(
            ExoModule_ProvideTrackNameProviderFactory.create(
                exoModuleParam, (Provider) applicationProvider));
    this.provideDefaultBandwidthMeterProvider =
        DoubleCheck.provider(ExoModule_ProvideDefaultBandwidthMeterFactory.create(exoModuleParam));
    // The user agent string is computed once and reused by the HTTP data source factory below.
    this.provideUserAgentProvider =
        DoubleCheck.provider(ExoModule_ProvideUserAgentFactory.create(exoModuleParam));
    // Receives the same okHttpClientProvider as Retrofit, so media requests are handed the same
    // singleton client. The user agent and bandwidth meter providers must be assigned first.
    this.provideHttpDataSourceFactoryProvider =
        DoubleCheck.provider(
            ExoModule_ProvideHttpDataSourceFactoryFactory.create(
                exoModuleParam, provideUserAgentProvider, provideDefaultBandwidthMeterProvider,
                okHttpClientProvider));
  }
}
