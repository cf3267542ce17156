package com.melvonex.app.core.di.components;

import android.app.Application;
import android.app.NotificationManager;

import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.android.analysis.trackers.SegmentinoTracker;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.AnalyticsImpl;
import com.melvonex.app.core.di.ChildWorkerFactory;
import com.melvonex.app.core.di.appinitializers.AppInitializer;
import com.melvonex.app.core.di.appinitializers.AppInitializers;
import com.melvonex.app.core.di.appinitializers.CacheManagerInitializer;
import com.melvonex.app.core.di.appinitializers.CalligraphyInitializer;
import com.melvonex.app.core.di.appinitializers.CastInitializer;
import com.melvonex.app.core.di.appinitializers.FileDownloaderInitializer;
import com.melvonex.app.core.di.appinitializers.FirebaseInitializer;
import com.melvonex.app.core.di.appinitializers.GlideInitializer;
import com.melvonex.app.core.di.appinitializers.KotPrefInitializer;
import com.melvonex.app.core.di.appinitializers.LoggerInitializer;
import com.melvonex.app.core.di.appinitializers.NotificationChannelsInitializer;
import com.melvonex.app.core.di.appinitializers.PrefsInitializer;
import com.melvonex.app.core.di.appinitializers.SegmentinoInitializer;
import com.melvonex.app.core.di.appinitializers.StethoInitializer;
import com.melvonex.app.core.di.appinitializers.SurturInitializer;
import com.melvonex.app.core.di.appinitializers.TimberInitializer;
import com.melvonex.app.core.di.appinitializers.WebEngageInitializer;
import com.melvonex.app.core.di.appinitializers.WorkerManagerInitializer;
import com.melvonex.app.core.di.appinitializers.YandexInitializer;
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
import com.melvonex.app.core.di.modules.AppModule;
import com.melvonex.app.core.di.modules.AppModule_ProvideNotificationManagerFactory;
import com.melvonex.app.core.di.modules.ExoModule;
import com.melvonex.app.core.di.modules.IntentServiceBuilder_ContributeInstallReferrerInjector;
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeDownloadServiceInjector;
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeFileDownloadServiceInjector;
import com.melvonex.app.core.utils.ViewModelFactory;
import com.melvonex.app.db.AppDatabase;
import com.melvonex.app.db.DaoHelper;
import com.melvonex.app.db.DownloadFileDao;
import com.melvonex.app.details.domain.GetRecommendedMoviesUsecase;
import com.melvonex.app.domain.GetDownloadFinishedUsecase;
import com.melvonex.app.domain.GetMovieRateUsecase;
import com.melvonex.app.domain.GetSendWatchStatusUsecase;
import com.melvonex.app.domain.GetUpdateDownloadItemSeekPosUsecase;
import com.melvonex.app.domain.GetVideoOffactUsecase;
import com.melvonex.app.domain.PutNotificationVisitCall;
import com.melvonex.app.features.auth.LoginActivity;
import com.melvonex.app.features.detail.GetMovieUsecase;
import com.melvonex.app.features.download.domain.GetMovieByUidFromDb;
import com.melvonex.app.features.download.downloadmanager.db.FileDownloadDatabase;
import com.melvonex.app.features.download.service.FileDownloadService;
import com.melvonex.app.features.filter.FilterActivity;
import com.melvonex.app.features.player.GetLiveChannelsUsecase;
import com.melvonex.app.features.player.PlayerActivity;
import com.melvonex.app.features.player.PlayerViewModel;
import com.melvonex.app.features.profile.ProfileActivity;
import com.melvonex.app.features.purchase.PurchaseActivity;
import com.melvonex.app.features.purchase.PurchaseViewModel;
import com.melvonex.app.features.splash.SplashActivity;
import com.melvonex.app.features.tracking.InstallReferrerService;
import com.melvonex.app.features.tracking.webengage.EventWorker;
import com.melvonex.app.features.tracking.webengage.EventWorker_AssistedFactory;
import com.melvonex.app.models.repository.Repository;
import com.melvonex.app.models.rest.RestDataSource;
import com.melvonex.app.models.rest.interceptors.AuthenticationInterceptor;
import com.melvonex.app.models.rest.interceptors.CookieInterceptor;
import com.melvonex.app.services.DownloadService;
import com.melvonex.app.ui.activities.AlbumViewActivity;
import com.melvonex.app.ui.activities.BrowseActivity;
import com.melvonex.app.ui.activities.CrewBioActivity;
import com.melvonex.app.ui.activities.HomeActivity;
import com.melvonex.app.ui.activities.VideoDetailsActivity;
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
import com.talbevio.network.features.logging.LogService;
import com.talbevio.network.features.logging.SyncLogUseCase;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root object graph for the app. Each binding is held as a Provider field, and the graph is
 * reached through builder(). The helper methods below build a fresh object on every call and pull
 * shared pieces from those providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private Provider<CookieInterceptor> cookieInterceptorProvider;

  private Provider<HttpLoggingInterceptor.Level> httpLoggingLevelProvider;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private Provider<ChuckInterceptor> chuckInterceptorProvider;

  private Provider<StethoInterceptor> stethoInterceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<RestDataSource> restDataSourceProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<GetMovieUsecase> getMovieUsecaseProvider;

  private Provider<EventWorker_AssistedFactory> eventWorkerAssistedFactoryProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<WorkManager> workManagerProvider;

  private Provider<AnalyticsImpl> analyticsImplProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<Tracker> googleAnalyticsTrackerProvider;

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

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<PurchaseViewModel> purchaseViewModelProvider;

  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory> fileDownloadServiceSubcomponentFactoryProvider;

  /**
   * Maps each ViewModel class to a Provider rather than an instance, so every lookup goes through
   * the provider again instead of reusing one object.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceFactoryProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivityFactoryProvider;

  private Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivityFactoryProvider;

  private Provider<TrackSelection.Factory> trackSelectionFactoryProvider;

  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivityFactoryProvider;

  private Provider<DefaultTrackSelector> defaultTrackSelector;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory> browseActivityFactoryProvider;

  private Provider<LoadControl> loadControlProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivityFactoryProvider;

  private Provider<AudioAttributes> audioAttributesProvider;

  private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory> crewBioActivityFactoryProvider;

  private Provider<SimpleExoPlayer> simpleExoPlayerProvider;

  private Provider<ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory> filterActivityFactoryProvider;

  private Provider<TrackNameProvider> trackNameProviderProvider;

  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivityFactoryProvider;

  private Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;

  private Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory> purchaseActivityFactoryProvider;

  private Provider<String> stringProvider;

  private Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory> albumViewActivityFactoryProvider;

  private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.PlayerActivitySubcomponent.Factory> playerActivityFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<RoomDatabase.Callback> roomCallbackProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DownloadFileDao> downloadFileDaoProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppEventsHandler> appEventsHandlerProvider;

  private Provider<Cache> cacheProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  /**
   * Supplied through the builder. It is passed directly into AppModule's notification-manager
   * factory, so it must not be null.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  private AppInitializers createAppInitializers() {
    // Builds a new initializer set on every call, so calling this twice also creates every
    // initializer twice.
    return new AppInitializers(createAppInitializerSet());
  }

  private DispatchingAndroidInjector<Object> createDispatchingAndroidInjector() {
    // Only the class-keyed map is filled. The string-keyed map is always empty, so injection finds
    // a factory only for a class listed in createInjectorFactoryMap(). Any other class gets no
    // injector from here.
    return DispatchingAndroidInjector_Factory.newInstance(createInjectorFactoryMap(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private FileDownloadDatabase createFileDownloadDatabase() {
    // Creates a new wrapper on each call. Whether the wrapped AppDatabase is shared depends only
    // on appDatabaseProvider.
    return new FileDownloadDatabase(appDatabaseProvider.get());
  }

  private GetDownloadFinishedUsecase createGetDownloadFinishedUsecase() {
    // This and the use cases below are created fresh on each call. They share whatever Repository
    // repositoryProvider hands out.
    return new GetDownloadFinishedUsecase(repositoryProvider.get());
  }

  private GetMovieRateUsecase createGetMovieRateUsecase() {
    return new GetMovieRateUsecase(repositoryProvider.get());
  }

  private GetMovieUsecase createGetMovieUsecase() {
    return new GetMovieUsecase(repositoryProvider.get());
  }

  private GetSendWatchStatusUsecase createGetSendWatchStatusUsecase() {
    return new GetSendWatchStatusUsecase(repositoryProvider.get());
  }

  private GetVideoOffactUsecase createGetVideoOffactUsecase() {
    return new GetVideoOffactUsecase(repositoryProvider.get());
  }

  private KotPrefInitializer createKotPrefInitializer() {
    // The only initializer here, besides the work-manager one, that needs a dependency. It takes
    // the Gson from gsonProvider.
    return new KotPrefInitializer(gsonProvider.get());
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorFactoryMap() {
    // The 14 passed to newMapBuilder is the expected size and matches the 14 entries below, so
    // keep it in step when adding a service or activity. The raw Provider casts are needed because
    // a provider of a specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>>
    // under Java's invariant generics. Keys are concrete classes, and dagger.android looks them up
    // by the instance's exact class. A subclass of a listed activity therefore needs its own
    // entry.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(FileDownloadService.class, (Provider) fileDownloadServiceSubcomponentFactoryProvider).put(InstallReferrerService.class, (Provider) installReferrerServiceFactoryProvider).put(HomeActivity.class, (Provider) homeActivityFactoryProvider).put(ProfileActivity.class, (Provider) profileActivityFactoryProvider).put(SplashActivity.class, (Provider) splashActivityFactoryProvider).put(BrowseActivity.class, (Provider) browseActivityFactoryProvider).put(VideoDetailsActivity.class, (Provider) videoDetailsActivityFactoryProvider).put(CrewBioActivity.class, (Provider) crewBioActivityFactoryProvider).put(FilterActivity.class, (Provider) filterActivityFactoryProvider).put(LoginActivity.class, (Provider) loginActivityFactoryProvider).put(PurchaseActivity.class, (Provider) purchaseActivityFactoryProvider).put(AlbumViewActivity.class, (Provider) albumViewActivityFactoryProvider).put(PlayerActivity.class, (Provider) playerActivityFactoryProvider).build();
  }

  private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> createChildWorkerFactoryMap() {
    // An immutable single-entry map: EventWorker is the only worker type with a ChildWorkerFactory
    // here. Adding another worker means replacing singletonMap with a map builder. The raw cast
    // has the same generics reason as in the injector map.
    return Collections.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>singletonMap(EventWorker.class, (Provider) eventWorkerAssistedFactoryProvider);
  }

  private NotificationManager createNotificationManager() {
    // Goes through AppModule with the application on each call, so this class never holds a
    // NotificationManager itself.
    return AppModule_ProvideNotificationManagerFactory.provideNotificationManager(appModule, application);
  }

  private PutNotificationVisitCall createPutNotificationVisitCall() {
    return new PutNotificationVisitCall(repositoryProvider.get());
  }

  private SegmentinoTracker createSegmentinoTracker() {
    // Built on the Retrofit from retrofitProvider, so it uses the same HTTP client setup as the
    // rest of the network layer.
    return new SegmentinoTracker(retrofitProvider.get());
  }

  private Set<AppInitializer> createAppInitializerSet() {
    // The 17 passed to newSetBuilder is the expected size and matches the 17 adds below. The
    // result is a Set, whose contract promises no iteration order. The add order below is
    // therefore not a guaranteed run order, and no initializer should rely on another having run
    // first. Entries that are equal collapse into one. Each entry here is a new instance, so two
    // initializers of the same class would both stay only if the class keeps identity equality.
    return SetBuilder.<AppInitializer>newSetBuilder(17).add(createWorkerManagerInitializer()).add(new WebEngageInitializer()).add(new PrefsInitializer()).add(new SegmentinoInitializer()).add(new SurturInitializer()).add(createKotPrefInitializer()).add(new YandexInitializer()).add(new FirebaseInitializer()).add(new CalligraphyInitializer()).add(new CastInitializer()).add(new GlideInitializer()).add(new TimberInitializer()).add(new LoggerInitializer()).add(new StethoInitializer()).add(new FileDownloaderInitializer()).add(new CacheManagerInitializer()).add(new NotificationChannelsInitializer()).build();
  }

  private WorkerManagerInitializer createWorkerManagerInitializer() {
    // A new WorkerManagerInitializer is created each time the initializer set is built. It
    // receives the result of factory() at that moment.
    return new WorkerManagerInitializer(factory());
  }

  public static AppComponent.Builder builder() {
    // Entry point for creating the component. Application, AppModule and ExoModule reach the final
    // fields through the returned builder.
    return new AppComponentBuilder();
  }

}
