package com.melvonex.app.core.di.components;

import android.app.Application;
import android.app.NotificationManager;

import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.android.analysis.callbacks.BaseTagManagerCallback;
import com.melvonex.android.analysis.callbacks.BaseTagManagerCallback_MembersInjector;
import com.melvonex.android.analysis.callbacks.UserPropertySetterCallback;
import com.melvonex.android.analysis.callbacks.UserPropertySetterCallback_MembersInjector;
import com.melvonex.android.analysis.trackers.PixelTracker;
import com.melvonex.android.analysis.trackers.SegmentinoTracker;
import com.melvonex.android.analysis.trackers.YandexTracker;
import com.melvonex.app.app.App;
import com.melvonex.app.app.App_MembersInjector;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.AnalyticsImpl;
import com.melvonex.app.core.di.AnalyticsImpl_Factory;
import com.melvonex.app.core.di.ChildWorkerFactory;
import com.melvonex.app.core.di.WorkerFactory;
import com.melvonex.app.core.di.appinitializers.AdjustInitializer;
import com.melvonex.app.core.di.appinitializers.AdjustInitializer_Factory;
import com.melvonex.app.core.di.appinitializers.AdtraceInitializer;
import com.melvonex.app.core.di.appinitializers.AdtraceInitializer_Factory;
import com.melvonex.app.core.di.appinitializers.AppInitializer;
import com.melvonex.app.core.di.appinitializers.AppInitializers;
import com.melvonex.app.core.di.appinitializers.BranchInitializer;
import com.melvonex.app.core.di.appinitializers.BranchInitializer_Factory;
import com.melvonex.app.core.di.appinitializers.CacheManagerInitializer;
import com.melvonex.app.core.di.appinitializers.CalligraphyInitializer;
import com.melvonex.app.core.di.appinitializers.CastInitializer;
import com.melvonex.app.core.di.appinitializers.FileDownloaderInitializer;
import com.melvonex.app.core.di.appinitializers.FirebaseInitializer;
import com.melvonex.app.core.di.appinitializers.GlideInitializer;
import com.melvonex.app.core.di.appinitializers.KotPrefInitializer;
import com.melvonex.app.core.di.appinitializers.LoggerInitializer;
import com.melvonex.app.core.di.appinitializers.MetrixInitializer_Factory;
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
import com.melvonex.app.core.di.modules.AnalyticsModule;
import com.melvonex.app.core.di.modules.AnalyticsModule_ProvideAppEventsHandlerFactory;
import com.melvonex.app.core.di.modules.AnalyticsModule_ProvideFirebaseMessagingFactory;
import com.melvonex.app.core.di.modules.AnalyticsModule_ProvideGoogleAnalyticsFactory;
import com.melvonex.app.core.di.modules.AppModule;
import com.melvonex.app.core.di.modules.AppModule_ProvideActivityNavigatorFactory;
import com.melvonex.app.core.di.modules.AppModule_ProvideNotificationManagerFactory;
import com.melvonex.app.core.di.modules.DatabaseModule;
import com.melvonex.app.core.di.modules.DatabaseModule_ProvideAppDatabaseFactory;
import com.melvonex.app.core.di.modules.DatabaseModule_ProvideDaoHelperFactory;
import com.melvonex.app.core.di.modules.DatabaseModule_ProvideRoomCallbackFactory;
import com.melvonex.app.core.di.modules.DatabaseModule_ProvidesDaoFactory;
import com.melvonex.app.core.di.modules.ExoModule;
import com.melvonex.app.core.di.modules.ExoModule_ProvideAudioAttributesFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideDashMediaSourceFactoryFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideDefaultBandwidthMeterFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideDefaultDataSourceFactoryFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideDefaultRenderersFactoryFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideDefaultTrackSelectorFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideExoPlayerFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideExtractorMediaSourceFactoryFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideHlsMediaSourceFactoryFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideHttpDataSourceFactoryFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideLoadControlFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideSingleSampleMediaSourceFactoryFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideTrackNameProviderFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideTrackSelectionFactoryFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideUserAgentFactory;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeAboutFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeAlbumItemFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeCategoryListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeCommentsListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeDetailCrewBioFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeDownloadFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeFilterListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeMainFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeMovieGalleryFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributePaymentListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeProfileFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeProfileSettingsFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeSeasonsListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeTagListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeVideoDetailsFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeVitrineFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeWebViewFragmentInjector;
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
import com.melvonex.app.details.presenter.VideoDetailsPresenter;
import com.melvonex.app.details.presenter.VideoDetailsPresenter_Factory;
import com.melvonex.app.details.presenter.VideoDetailsPresenter_MembersInjector;
import com.melvonex.app.domain.GetAboutResponseUsecase;
import com.melvonex.app.domain.GetAllDownloadsUsecase;
import com.melvonex.app.domain.GetCastWatchActionUsecase;
import com.melvonex.app.domain.GetCategoryListResponseUsecase;
import com.melvonex.app.domain.GetDownloadFinishedUsecase;
import com.melvonex.app.domain.GetDownloadLinkValidationUsecase;
import com.melvonex.app.domain.GetLastThreeHistoryItemsUsecase;
import com.melvonex.app.domain.GetMovieRateUsecase;
import com.melvonex.app.domain.GetMovieRateUsecase_Factory;
import com.melvonex.app.domain.GetOfflineMovieUsecase;
import com.melvonex.app.domain.GetOtherEpisodesUsecase;
import com.melvonex.app.domain.GetPaymentInfoUsecase;
import com.melvonex.app.domain.GetPaymentListUsecase;
import com.melvonex.app.domain.GetProfileAccountResponse;
import com.melvonex.app.domain.GetProfileItemsListUsecase;
import com.melvonex.app.domain.GetSearchResultUsecase;
import com.melvonex.app.domain.GetSendCommentUsecase;
import com.melvonex.app.domain.GetSendPaymentResultUsecase;
import com.melvonex.app.domain.GetSendWatchStatusUsecase;
import com.melvonex.app.domain.GetSendWatchStatusUsecase_Factory;
import com.melvonex.app.domain.GetSubtitleDownloadUsecase;
import com.melvonex.app.domain.GetToggleCommentLikeUsecase;
import com.melvonex.app.domain.GetToggleWishlistUsecase;
import com.melvonex.app.domain.GetUpdateDownloadItemSeekPosUsecase;
import com.melvonex.app.domain.GetUpdateDownloadItemSeekPosUsecase_Factory;
import com.melvonex.app.domain.GetUserSignOut;
import com.melvonex.app.domain.GetVideoOffactUsecase;
import com.melvonex.app.domain.PlayOfflineMovieUsecase;
import com.melvonex.app.domain.PlayOfflineMovieUsecase_Factory;
import com.melvonex.app.domain.PutNotificationVisitCall;
import com.melvonex.app.domain.UpdateSearchHistoryRecordUseCase;
import com.melvonex.app.features.auth.LoginActivity;
import com.melvonex.app.features.auth.LoginActivity_MembersInjector;
import com.melvonex.app.features.detail.CrewBioFragment;
import com.melvonex.app.features.detail.CrewBioFragment_MembersInjector;
import com.melvonex.app.features.detail.CrewBioPresenter;
import com.melvonex.app.features.detail.CrewBioPresenter_Factory;
import com.melvonex.app.features.detail.CrewBioPresenter_MembersInjector;
import com.melvonex.app.features.detail.GetCrewBioUsecase;
import com.melvonex.app.features.detail.GetMovieCommentsUsecase;
import com.melvonex.app.features.detail.GetMovieUsecase;
import com.melvonex.app.features.detail.GetMovieUsecase_Factory;
import com.melvonex.app.features.detail.ZipMovieDetailUsecase;
import com.melvonex.app.features.download.FileDownloadReceiver;
import com.melvonex.app.features.download.FileDownloadReceiver_MembersInjector;
import com.melvonex.app.features.download.HlsDownloadManager;
import com.melvonex.app.features.download.HlsDownloadManager_MembersInjector;
import com.melvonex.app.features.download.ManifestDownloadRunnable;
import com.melvonex.app.features.download.ManifestDownloadRunnable_MembersInjector;
import com.melvonex.app.features.download.domain.GetMovieByUidFromDb;
import com.melvonex.app.features.download.domain.GetMovieByUidFromDb_Factory;
import com.melvonex.app.features.download.downloadmanager.db.FileDownloadDatabase;
import com.melvonex.app.features.download.service.FileDownloadService;
import com.melvonex.app.features.download.service.FileDownloadService_MembersInjector;
import com.melvonex.app.features.filter.FilterActivity;
import com.melvonex.app.features.filter.FilterListFragment;
import com.melvonex.app.features.filter.FilterListFragment_MembersInjector;
import com.melvonex.app.features.filter.FilterListPresenter;
import com.melvonex.app.features.filter.GetFilterListUsecase;
import com.melvonex.app.features.player.ExoUtil;
import com.melvonex.app.features.player.ExoUtilFactory;
import com.melvonex.app.features.player.ExoUtilFactory_Factory;
import com.melvonex.app.features.player.ExoUtil_Factory;
import com.melvonex.app.features.player.GetLiveChannelsUsecase;
import com.melvonex.app.features.player.GetLiveChannelsUsecase_Factory;
import com.melvonex.app.features.player.PlayerActivity;
import com.melvonex.app.features.player.PlayerActivity_MembersInjector;
import com.melvonex.app.features.player.PlayerViewModel;
import com.melvonex.app.features.player.PlayerViewModel_Factory;
import com.melvonex.app.features.profile.ProfileAccountPresenter;
import com.melvonex.app.features.profile.ProfileActivity;
import com.melvonex.app.features.profile.ProfileActivity_MembersInjector;
import com.melvonex.app.features.profile.ProfileFragment;
import com.melvonex.app.features.profile.ProfileFragment_MembersInjector;
import com.melvonex.app.features.profile.edit.ProfileSettingsFragment;
import com.melvonex.app.features.profile.edit.ProfileSettingsFragment_MembersInjector;
import com.melvonex.app.features.profile.edit.ProfileSettingsPresenter;
import com.melvonex.app.features.profile.edit.ProfileSettingsPresenter_Factory;
import com.melvonex.app.features.profile.edit.ProfileSettingsPresenter_MembersInjector;
import com.melvonex.app.features.purchase.PurchaseActivity;
import com.melvonex.app.features.purchase.PurchaseActivity_MembersInjector;
import com.melvonex.app.features.purchase.PurchaseViewModel;
import com.melvonex.app.features.purchase.PurchaseViewModel_Factory;
import com.melvonex.app.features.splash.SplashActivity;
import com.melvonex.app.features.splash.SplashActivity_MembersInjector;
import com.melvonex.app.features.splash.SplashPresenter;
import com.melvonex.app.features.splash.SplashPresenter_Factory;
import com.melvonex.app.features.splash.SplashPresenter_MembersInjector;
import com.melvonex.app.features.tracking.InstallReferrerService;
import com.melvonex.app.features.tracking.InstallReferrerService_MembersInjector;
import com.melvonex.app.features.tracking.adjust.AdjustTracker_Factory;
import com.melvonex.app.features.tracking.adtrace.AdtraceTracker_Factory;
import com.melvonex.app.features.tracking.branch.BranchTracker_Factory;
import com.melvonex.app.features.tracking.metrix.MetrixTracker_Factory;
import com.melvonex.app.features.tracking.webengage.EventWorker;
import com.melvonex.app.features.tracking.webengage.EventWorker_AssistedFactory;
import com.melvonex.app.features.tracking.webengage.EventWorker_AssistedFactory_Factory;
import com.melvonex.app.features.update.GetAppUpdateUsecase;
import com.melvonex.app.features.vitrine.GetVitrineListUsecase;
import com.melvonex.app.features.vitrine.VitrineFragment;
import com.melvonex.app.features.vitrine.VitrineFragment_MembersInjector;
import com.melvonex.app.features.vitrine.VitrinePresenter;
import com.melvonex.app.features.vitrine.VitrinePresenter_Factory;
import com.melvonex.app.features.vitrine.VitrinePresenter_MembersInjector;
import com.melvonex.app.features.webview.WebViewFragment;
import com.melvonex.app.features.webview.WebViewFragment_MembersInjector;
import com.melvonex.app.gcm.GcmClickReceiver;
import com.melvonex.app.gcm.GcmClickReceiver_MembersInjector;
import com.melvonex.app.intro.domain.GetIntroListUsecase;
import com.melvonex.app.intro.view.IntroActivity;
import com.melvonex.app.intro.view.IntroActivity_MembersInjector;
import com.melvonex.app.models.repository.Repository;
import com.melvonex.app.models.rest.RestDataSource;
import com.melvonex.app.models.rest.RestDataSource_Factory;
import com.melvonex.app.models.rest.interceptors.AuthenticationInterceptor;
import com.melvonex.app.models.rest.interceptors.CookieInterceptor;
import com.melvonex.app.mvp.presenters.AboutPresenter;
import com.melvonex.app.mvp.presenters.CategoryPresenter;
import com.melvonex.app.mvp.presenters.CategoryPresenter_Factory;
import com.melvonex.app.mvp.presenters.CategoryPresenter_MembersInjector;
import com.melvonex.app.mvp.presenters.CommentListPresenter;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter_Factory;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter_MembersInjector;
import com.melvonex.app.mvp.presenters.DownloadPresenter;
import com.melvonex.app.mvp.presenters.HomePresenter;
import com.melvonex.app.mvp.presenters.HomePresenter_Factory;
import com.melvonex.app.mvp.presenters.HomePresenter_MembersInjector;
import com.melvonex.app.mvp.presenters.MainPresenter;
import com.melvonex.app.mvp.presenters.PaymentListPresenter;
import com.melvonex.app.mvp.presenters.PurchasePresenter;
import com.melvonex.app.mvp.presenters.SeriesPresenter;
import com.melvonex.app.services.AppFirebaseMessagingService;
import com.melvonex.app.services.AppFirebaseMessagingService_MembersInjector;
import com.melvonex.app.services.DownloadService;
import com.melvonex.app.services.DownloadService_MembersInjector;
import com.melvonex.app.ui.activities.AlbumViewActivity;
import com.melvonex.app.ui.activities.BrowseActivity;
import com.melvonex.app.ui.activities.CrewBioActivity;
import com.melvonex.app.ui.activities.HomeActivity;
import com.melvonex.app.ui.activities.HomeActivity_MembersInjector;
import com.melvonex.app.ui.activities.VideoDetailsActivity;
import com.melvonex.app.ui.fragments.AboutFragment;
import com.melvonex.app.ui.fragments.AboutFragment_MembersInjector;
import com.melvonex.app.ui.fragments.AlbumItemFragment;
import com.melvonex.app.ui.fragments.AlbumItemFragment_MembersInjector;
import com.melvonex.app.ui.fragments.CategoryListFragment;
import com.melvonex.app.ui.fragments.CategoryListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.CommentsListFragment;
import com.melvonex.app.ui.fragments.CommentsListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.DownloadsFragment;
import com.melvonex.app.ui.fragments.DownloadsFragment_MembersInjector;
import com.melvonex.app.ui.fragments.MainFragment;
import com.melvonex.app.ui.fragments.MainFragment_MembersInjector;
import com.melvonex.app.ui.fragments.MovieGalleryFragment;
import com.melvonex.app.ui.fragments.MovieGalleryFragment_MembersInjector;
import com.melvonex.app.ui.fragments.PaymentListFragment;
import com.melvonex.app.ui.fragments.PaymentListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.SeasonsListFragment;
import com.melvonex.app.ui.fragments.SeasonsListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.TagListFragment;
import com.melvonex.app.ui.fragments.VideoDetailsFragment;
import com.melvonex.app.ui.fragments.VideoDetailsFragment_MembersInjector;
import com.melvonex.app.utils.ActivityNavigator;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.upstream.DataSource;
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

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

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

  /**
   * Provider fields are not final and are read by the nested subcomponents only when an injection
   * runs. Each one must therefore be assigned before the first activity, fragment or service is
   * injected.
   */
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

  private Provider<Tracker> trackerProvider;

  private Provider<GetMovieByUidFromDb> getMovieByUidFromDbProvider;

  private Provider<GetSendWatchStatusUsecase> getSendWatchStatusUsecaseProvider;

  private Provider<GetUpdateDownloadItemSeekPosUsecase> getUpdateDownloadItemSeekPosUsecaseProvider;

  private Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider;

  private Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider;

  private Provider<GetLiveChannelsUsecase> getLiveChannelsUsecaseProvider;

  private Provider<PlayerViewModel> playerViewModelProvider;

  private Provider<LogService> logServiceProvider;

  /**
   * Provider fields are not final, so they can be assigned after construction. They must be set
   * before any inject call reaches them.
   */
  private Provider<LogRepositoryImpl> logRepositoryImpl;

  private Provider<LogRepository> logRepositoryProvider;

  private Provider<SyncLogUseCase> syncLogUseCaseProvider;

  /**
   * These service and activity factory providers are also read by the activity subcomponents when
   * they build their own injector maps, so they must be set before any subcomponent is created.
   */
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

  private Provider<DefaultRenderersFactory> provideDefaultRenderersFactoryProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivityFactoryProvider;

  private Provider<ExoTrackSelection.Factory> provideTrackSelectionFactoryProvider;

  /**
   * These activity and service factory providers are added to every activity-level injector map,
   * so any activity can reach them as well as its own fragments.
   */
  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivityFactoryProvider;

  private Provider<DefaultTrackSelector> provideDefaultTrackSelectorProvider;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory> browseActivityFactoryProvider;

  private Provider<LoadControl> provideLoadControlProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivityFactoryProvider;

  private Provider<AudioAttributes> audioAttributesProvider;

  private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory> crewBioActivityFactoryProvider;

  /**
   * Unscoped, so each get builds a new player.
   */
  private Provider<SimpleExoPlayer> provideExoPlayerProvider;

  private Provider<ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory> filterActivityFactoryProvider;

  private Provider<TrackNameProvider> provideTrackNameProvider;

  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivityFactoryProvider;

  private Provider<DefaultBandwidthMeter> provideDefaultBandwidthMeterProvider;

  private Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory> purchaseActivityFactoryProvider;

  private Provider<String> provideUserAgentProvider;

  private Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory> albumViewActivityFactoryProvider;

  private Provider<HttpDataSource.Factory> provideHttpDataSourceFactoryProvider;

  private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.PlayerActivitySubcomponent.Factory> playerActivityFactoryProvider;

  private Provider<Application> applicationProvider;

  /**
   * Callback handed to Room when the database is built. It is supplied through this provider like
   * the other shared objects.
   */
  private Provider<RoomDatabase.Callback> provideRoomCallbackProvider;

  /**
   * Database, repository, analytics and the player pieces are reached only through these
   * providers. Callers must call get() each time they need a value, rather than reading a field.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * Unscoped, so each get asks the factory again, always against the one AppDatabase instance.
   */
  private Provider<DownloadFileDao> providesDaoProvider;

  private Provider<DaoHelper> provideDaoHelperProvider;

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
  /**
   * The modules and the Application are fixed for the component's lifetime.
   */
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
    return DispatchingAndroidInjector_Factory.newInstance(createInjectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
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

  private GetMovieUsecase getMovieUsecase() {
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
                databaseModuleParam, (Provider) applicationProvider));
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
    this.appEventsHandlerProvider =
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
            BranchTracker_Factory.create(), appEventsHandlerProvider);
    // DoubleCheck memoizes with locking. The first get builds one AnalyticsImpl and later calls
    // from any thread return that same object.
    this.analyticsProvider = DoubleCheck.provider((Provider) analyticsImplProvider);
    this.activityNavigatorProvider =
        DoubleCheck.provider(AppModule_ProvideActivityNavigatorFactory.create(appModuleParam));
    this.trackerProvider =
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
            getLiveChannelsUsecaseProvider, analyticsProvider, appEventsHandlerProvider);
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

    /**
     * Every module and the Application come in through this single constructor, so a component
     * never exists half-built.
     */
    private DaggerAppComponent(
            AppModule appModuleParam,
            ExoModule exoModuleParam,
            NetModule netModuleParam,
            DatabaseModule databaseModuleParam,
            AnalyticsModule analyticsModuleParam,
            WorkersModule workersModuleParam,
            Application applicationParam) {
        // These three are kept as fields because later code reads them after construction. The
        // inner player subcomponent reads exoModule, for example. They are assigned before
        // initialize runs, so anything initialize builds can already read them.
        this.application = applicationParam;
        this.appModule = appModuleParam;
        this.exoModule = exoModuleParam;
        initialize(appModuleParam, exoModuleParam, netModuleParam, databaseModuleParam, analyticsModuleParam, workersModuleParam, applicationParam);
    }

    @Override
    public void inject(App app) {
        injectApp(app);
    }

    /**
     * A fresh DispatchingAndroidInjector is built for each call, so the App gets its own instance
     * rather than a shared one. Gson is wrapped in a Lazy, so nothing is obtained from
     * gsonProvider until the App first calls get. After that first get, the same Lazy keeps
     * returning that one value.
     */
    private App injectApp(App instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, createDispatchingAndroidInjector());
        App_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
        App_MembersInjector.injectMDaoHelper(instance, provideDaoHelperProvider.get());
        App_MembersInjector.injectInitializers(instance, createAppInitializers());
        App_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        App_MembersInjector.injectGson(instance, DoubleCheck.lazy(gsonProvider));
        return instance;
    }

    @Override
    public void injectAppFirebaseMessagingService(AppFirebaseMessagingService service) {
        injectFirebaseService(service);
    }

    /**
     * createPutNotificationVisitCall is called once per injection. Each service instance therefore
     * receives whatever that method builds on that call.
     */
    private AppFirebaseMessagingService injectFirebaseService(AppFirebaseMessagingService instance) {
        AppFirebaseMessagingService_MembersInjector.injectPutNotificationVisitCall(instance, createPutNotificationVisitCall());
        return instance;
    }

    @Override
    public void injectDownloadManager(HlsDownloadManager hlsDownloadManager) {
        injectHlsManager(hlsDownloadManager);
    }

    /**
     * The database handle comes from createFileDownloadDatabase on every injection. It is not read
     * from a stored provider field here.
     */
    private HlsDownloadManager injectHlsManager(HlsDownloadManager instance) {
        HlsDownloadManager_MembersInjector.injectFileDownloadDatabase(instance, createFileDownloadDatabase());
        return instance;
    }

    @Override
    public void injectTagProvider(BaseTagManagerCallback baseTagManagerCallback) {
        injectTagCallback(baseTagManagerCallback);
    }

    /**
     * YandexTracker and PixelTracker are created with new on each injection. Two callbacks never
     * share a tracker instance, including this one and UserPropertySetterCallback. Gson, in
     * contrast, comes from gsonProvider.
     */
    private BaseTagManagerCallback injectTagCallback(BaseTagManagerCallback instance) {
        BaseTagManagerCallback_MembersInjector.injectGson(instance, gsonProvider.get());
        BaseTagManagerCallback_MembersInjector.injectSegmentinoTracker(instance, createSegmentinoTracker());
        BaseTagManagerCallback_MembersInjector.injectYandexTracker(instance, new YandexTracker());
        BaseTagManagerCallback_MembersInjector.injectPixelTracker(instance, new PixelTracker());
        return instance;
    }

    @Override
    public void injectFileDownloadReceiver(FileDownloadReceiver fileDownloadReceiver) {
        injectDownloadReceiver(fileDownloadReceiver);
    }

    /**
     * Both use cases are created per injection through their create methods. No stored provider
     * field is involved.
     */
    private FileDownloadReceiver injectDownloadReceiver(FileDownloadReceiver instance) {
        FileDownloadReceiver_MembersInjector.injectGetVideoOffactUsecase(instance, createGetVideoOffactUsecase());
        FileDownloadReceiver_MembersInjector.injectGetDownloadFinishedUsecase(instance, createGetDownloadFinishedUsecase());
        return instance;
    }

    @Override
    public void injectGcmClickReceiver(GcmClickReceiver gcmClickReceiver) {
        injectClickReceiver(gcmClickReceiver);
    }

    private GcmClickReceiver injectClickReceiver(GcmClickReceiver instance) {
        GcmClickReceiver_MembersInjector.injectPutNotificationVisitCall(instance, createPutNotificationVisitCall());
        return instance;
    }

    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
        injectIntro(introActivity);
    }

    private IntroActivity injectIntro(IntroActivity instance) {
        IntroActivity_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
    }

    @Override
    public void injectManifestDownloadRunnable(ManifestDownloadRunnable manifestDownloadRunnable) {
        injectDownloadRunnable(manifestDownloadRunnable);
    }

    /**
     * This injects only the offline-video use case. It is built separately from the one
     * FileDownloadReceiver gets, because each injection calls createGetVideoOffactUsecase again.
     */
    private ManifestDownloadRunnable injectDownloadRunnable(ManifestDownloadRunnable instance) {
        ManifestDownloadRunnable_MembersInjector.injectGetVideoOffactUsecase(instance, createGetVideoOffactUsecase());
        return instance;
    }

    @Override
    public void injectUSerPropertySetterProvider(UserPropertySetterCallback userPropertySetterCallback) {
        injectPropertyCallback(userPropertySetterCallback);
    }

    /**
     * This is the same wiring as injectTagCallback: a Gson from the provider, plus a new tracker
     * set per injection.
     */
    private UserPropertySetterCallback injectPropertyCallback(UserPropertySetterCallback instance) {
        UserPropertySetterCallback_MembersInjector.injectGson(instance, gsonProvider.get());
        UserPropertySetterCallback_MembersInjector.injectSegmentinoTracker(instance, createSegmentinoTracker());
        UserPropertySetterCallback_MembersInjector.injectYandexTracker(instance, new YandexTracker());
        UserPropertySetterCallback_MembersInjector.injectPixelTracker(instance, new PixelTracker());
        return instance;
    }

    @Override
    public WorkerFactory factory() {
        return new WorkerFactory(createChildWorkerFactoryMap());
    }

    /**
     * Subcomponent for one PlayerActivity. Its SingleCheck providers are fields of this instance,
     * so memoized media-source factories live as long as the subcomponent. They are shared by
     * everything that one activity builds and are not shared across activities.
     */
    private final class PlayerActivitySubcomponentImpl
            implements ActivityBuilder_ContributeNewPlayerActivityActivityInjector.PlayerActivitySubcomponent {
        private Provider<DataSource.Factory> provideDefaultDataSourceFactoryProvider;
        private Provider<HlsMediaSource.Factory> provideHlsMediaSourceFactoryProvider;
        private Provider<ProgressiveMediaSource.Factory> provideExtractorMediaSourceFactoryProvider;
        private Provider<SingleSampleMediaSource.Factory> provideSingleSampleMediaSourceFactoryProvider;
        private Provider<DashMediaSource.Factory> provideDashMediaSourceFactoryProvider;
        private Provider<ExoUtil> exoUtilProvider;
        private Provider<ExoUtilFactory> exoUtilFactoryProvider;

        /**
         * The activity is passed through to initialize, but the providers built there do not
         * depend on it.
         */
        private PlayerActivitySubcomponentImpl(PlayerActivity instance) {
            initialize(instance);
        }

        /**
         * The order here matters. Each create call captures the current value of the provider
         * fields it is given. provideDefaultDataSourceFactoryProvider must therefore be assigned
         * before the four media-source factories and ExoUtil that take it. If it were moved later,
         * they would capture null. For the same reason, exoUtilProvider must be set before
         * exoUtilFactoryProvider.
         */
        private void initialize(final PlayerActivity instance) {
            // SingleCheck memoizes without locking. Under a race the underlying factory may run
            // more than once, though callers still settle on one stored value. The data source
            // factory combines the outer Application, bandwidth meter and HTTP data source
            // providers. Those outer fields must already be set.
            this.provideDefaultDataSourceFactoryProvider = SingleCheck.provider(ExoModule_ProvideDefaultDataSourceFactoryFactory.create(exoModule, (Provider) applicationProvider, provideDefaultBandwidthMeterProvider, provideHttpDataSourceFactoryProvider));
            // The extractor, HLS, single-sample and DASH factories all take the same memoized
            // provider. Within this subcomponent they all wrap one DataSource.Factory.
            this.provideExtractorMediaSourceFactoryProvider = SingleCheck.provider(ExoModule_ProvideExtractorMediaSourceFactoryFactory.create(exoModule, provideDefaultDataSourceFactoryProvider));
            this.provideHlsMediaSourceFactoryProvider = SingleCheck.provider(ExoModule_ProvideHlsMediaSourceFactoryFactory.create(exoModule, provideDefaultDataSourceFactoryProvider));
            this.provideSingleSampleMediaSourceFactoryProvider = SingleCheck.provider(ExoModule_ProvideSingleSampleMediaSourceFactoryFactory.create(exoModule, provideDefaultDataSourceFactoryProvider));
            this.provideDashMediaSourceFactoryProvider = SingleCheck.provider(ExoModule_ProvideDashMediaSourceFactoryFactory.create(exoModule, provideDefaultDataSourceFactoryProvider));
            // exoUtilProvider gets no SingleCheck or DoubleCheck wrapping here. The player, track
            // selector and track name provider come from the outer component, so their caching is
            // decided there rather than in this subcomponent.
            this.exoUtilProvider = ExoUtil_Factory.create(provideExoPlayerProvider, provideDefaultTrackSelectorProvider, provideTrackNameProvider, provideExtractorMediaSourceFactoryProvider, provideHlsMediaSourceFactoryProvider, provideSingleSampleMediaSourceFactoryProvider, provideDashMediaSourceFactoryProvider, provideDefaultDataSourceFactoryProvider);
            this.exoUtilFactoryProvider = ExoUtilFactory_Factory.create(exoUtilProvider);
        }

        @Override
        public void inject(PlayerActivity activity) {
            injectPlayerActivity(activity);
        }

        /**
         * ExoUtilFactory is handed over as a Lazy. The whole data source and media source chain is
         * only built when the activity first calls get. Repeated gets on that Lazy return the same
         * ExoUtilFactory.
         */
        private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingAndroidInjector());
            PlayerActivity_MembersInjector.injectExoUtilFactory(instance, DoubleCheck.lazy(exoUtilFactoryProvider));
            PlayerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            PlayerActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
            PlayerActivity_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
            return instance;
        }
    }

    /**
     * Creates one new PlayerActivitySubcomponentImpl per call. There is no reuse, so each activity
     * instance gets its own set of memoized providers.
     */
    private final class PlayerActivitySubcomponentFactory
            implements ActivityBuilder_ContributeNewPlayerActivityActivityInjector.PlayerActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_ContributeNewPlayerActivityActivityInjector.PlayerActivitySubcomponent create(PlayerActivity activity) {
            // A null activity fails here with a NullPointerException, before any subcomponent or
            // provider is built.
            Preconditions.checkNotNull(activity);
            return new PlayerActivitySubcomponentImpl(activity);
        }
    }

  /**
   * One instance per injected AlbumViewActivity. Being a non-static inner class, it reads the
   * outer component's providers, such as repositoryProvider, directly. Its own providers cover the
   * 17 fragment types listed in its map.
   */
  private final class AlbumViewActivitySubcomponentImpl implements ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory> filterListSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory> downloadsSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory> vitrineSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory> albumItemFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory> seasonsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory> movieGalleryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory> crewBioFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory> paymentListSubcomponentFactoryProvider;

        /**
         * The first map holds class-keyed injector factories from buildInjectorFactoryMap. The
         * string-keyed map is always empty, so lookups here can only succeed by class. A new
         * injector is returned on every call.
         */
        private DispatchingAndroidInjector<Object> dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(buildInjectorFactoryMap(), Collections.emptyMap());
        }

    /**
     * Builds the table the activity's injector uses to find a factory by the exact class being
     * injected. It holds 31 entries: 14 outer-component providers for services and activities, and
     * 17 fragment providers owned by this subcomponent. That total is why the builder is presized
     * to 31, so adding or removing a binding should change the number with it. A class without an
     * entry here has no factory in this table. The map is rebuilt on every call and reads the
     * outer fields at that moment, so those fields must already be assigned when it runs.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> buildInjectorFactoryMap() {
      // The raw (Provider) casts are needed because Java generics are invariant: a Provider of one
      // specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>>. The casts
      // only widen the declared type so every entry fits one map.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(FileDownloadService.class, (Provider) fileDownloadServiceSubcomponentFactoryProvider).put(InstallReferrerService.class, (Provider) installReferrerServiceFactoryProvider).put(HomeActivity.class, (Provider) homeActivityFactoryProvider).put(ProfileActivity.class, (Provider) profileActivityFactoryProvider).put(SplashActivity.class, (Provider) splashActivityFactoryProvider).put(BrowseActivity.class, (Provider) browseActivityFactoryProvider).put(VideoDetailsActivity.class, (Provider) videoDetailsActivityFactoryProvider).put(CrewBioActivity.class, (Provider) crewBioActivityFactoryProvider).put(FilterActivity.class, (Provider) filterActivityFactoryProvider).put(LoginActivity.class, (Provider) loginActivityFactoryProvider).put(PurchaseActivity.class, (Provider) purchaseActivityFactoryProvider).put(AlbumViewActivity.class, (Provider) albumViewActivityFactoryProvider).put(PlayerActivity.class, (Provider) playerActivityFactoryProvider).put(MainFragment.class, (Provider) mainSubcomponentFactoryProvider).put(TagListFragment.class, (Provider) tagListSubcomponentFactoryProvider).put(FilterListFragment.class, (Provider) filterListSubcomponentFactoryProvider).put(CategoryListFragment.class, (Provider) categoryListSubcomponentFactoryProvider).put(DownloadsFragment.class, (Provider) downloadsSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileSubcomponentFactoryProvider).put(ProfileSettingsFragment.class, (Provider) profileSettingsSubcomponentFactoryProvider).put(VitrineFragment.class, (Provider) vitrineSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(AlbumItemFragment.class, (Provider) albumItemFragmentSubcomponentFactoryProvider).put(SeasonsListFragment.class, (Provider) seasonsListFragmentSubcomponentFactoryProvider).put(MovieGalleryFragment.class, (Provider) movieGalleryFragmentSubcomponentFactoryProvider).put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(CrewBioFragment.class, (Provider) crewBioFragmentSubcomponentFactoryProvider).put(CommentsListFragment.class, (Provider) commentsListFragmentSubcomponentFactoryProvider).put(PaymentListFragment.class, (Provider) paymentListSubcomponentFactoryProvider).build();
    }

    /**
     * Assigns every fragment factory provider; the constructor calls this first, so the providers
     * are set before the map above can be built. Each provider makes a new factory on every get(),
     * so no factory instance is cached or shared between lookups.
     */
    private void initialize(final AlbumViewActivity arg0) {
      this.mainSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get() {
          return new MainSubcomponentFactory();
        }
      };
      this.tagListSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory get() {
          return new TagListSubcomponentFactory();
        }
      };
      this.filterListSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory get() {
          return new FilterListSubcomponentFactory();
        }
      };
      this.categoryListSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory get() {
          return new CategoryListSubcomponentFactory();
        }
      };
      this.downloadsSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory get() {
          return new DownloadsSubcomponentFactory();
        }
      };
      this.profileSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileSubcomponentFactory();
        }
      };
      this.profileSettingsSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory get() {
          return new ProfileSettingsSubcomponentFactory();
        }
      };
      this.vitrineSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory get() {
          return new VitrineSubcomponentFactory();
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory();
        }
      };
      this.albumItemFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory get() {
          return new AlbumItemFragmentSubcomponentFactory();
        }
      };
      this.seasonsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory get() {
          return new SeasonsListFragmentSubcomponentFactory();
        }
      };
      this.movieGalleryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory get() {
          return new MovieGalleryFragmentSubcomponentFactory();
        }
      };
      this.videoDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory get() {
          return new VideoDetailsFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.crewBioFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory get() {
          return new CrewBioFragmentSubcomponentFactory();
        }
      };
      this.commentsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory get() {
          return new CommentsListFragmentSubcomponentFactory();
        }
      };
      this.paymentListSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory get() {
          return new PaymentListSubcomponentFactory();
        }
      };
    }

    /**
     * The activity's only injected member is its AndroidInjector, taken from
     * dispatchingInjector(). It returns the same instance it was given, so callers may ignore the
     * result.
     */
    private AlbumViewActivity injectAlbumViewActivity(AlbumViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      return instance;
    }

    /**
     * Entry point for the activity. It injects the passed object in place and hands back nothing
     * new.
     */
    @Override
    public void inject(AlbumViewActivity activity) {
      injectAlbumViewActivity(activity);
    }

    /**
     * Private, so only code inside DaggerAppComponent can create it. All fragment providers are
     * set by the time the constructor returns.
     */
    private AlbumViewActivitySubcomponentImpl(AlbumViewActivity arg0) {
      initialize(arg0);
    }

    /**
     * Object graph for one PaymentListFragment. Every inject call builds a new use case and a new
     * presenter, so injecting the same fragment twice hands it a second, unrelated presenter.
     */
    private final class PaymentListFragmentSubcomponentImpl implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
      private GetPaymentListUsecase getPaymentListUsecase() {
        // Asks the outer component's provider at call time. Whether repeated calls yield the same
        // Repository depends on that provider, not on this method.
        return new GetPaymentListUsecase(repositoryProvider.get());
      }

      private PaymentListPresenter createPresenter() {
        return new PaymentListPresenter(getPaymentListUsecase());
      }

      /**
       * Sets only the presenter field; the presenter and its use case are built fresh for this
       * call.
       */
      private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
        PaymentListFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
      }

      @Override
      public void inject(PaymentListFragment paymentListFragment) {
        injectPaymentListFragment(paymentListFragment);
      }

      private PaymentListFragmentSubcomponentImpl(PaymentListFragment arg0) {
      }
    }

    /**
     * Factory for the payment list subcomponent. It has no fields, so separate instances of it
     * behave identically.
     */
    private final class PaymentListSubcomponentFactory implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent create(PaymentListFragment arg0) {
        // A null fragment stops here with a NullPointerException, before any subcomponent is
        // created.
        Preconditions.checkNotNull(arg0);
        return new PaymentListFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Object graph for one CommentsListFragment. Its presenter needs three use cases, and each is
     * built over a separate repositoryProvider.get() call made at injection time.
     */
    private final class CommentsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
      private CommentListPresenter createPresenter() {
        // Arguments follow the CommentListPresenter constructor order: comments use case,
        // like-toggle use case, then send use case. The three use cases have distinct types, so a
        // mix-up fails to compile rather than swapping behaviour.
        return new CommentListPresenter(createMovieCommentsUsecase(), createToggleCommentLikeUsecase(), createSendCommentUsecase());
      }

      private GetMovieCommentsUsecase createMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private GetSendCommentUsecase createSendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase createToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      /**
       * Sets only the presenter. A new one is built on each call, together with its three use
       * cases.
       */
      private CommentsListFragment injectCommentsListFragment(CommentsListFragment instance) {
        CommentsListFragment_MembersInjector.injectPresenter(instance, createPresenter());
        return instance;
      }

      @Override
      public void inject(CommentsListFragment commentsListFragment) {
        injectCommentsListFragment(commentsListFragment);
      }

      private CommentsListFragmentSubcomponentImpl(CommentsListFragment arg0) {
      }
    }

    /**
     * Factory for the comments list subcomponent. It has no fields, so a new instance per provider
     * call changes nothing.
     */
    private final class CommentsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent create(CommentsListFragment arg0) {
        // Same rule as the payment factory: a null fragment throws here, so the subcomponent is
        // never built around null.
        Preconditions.checkNotNull(arg0);
        return new CommentsListFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CrewBioFragmentSubcomponentImpl implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      /**
       * The fragment is only checked for null by the factory. It is not stored, so this
       * subcomponent holds no reference to it after inject returns.
       */
      private CrewBioFragmentSubcomponentImpl(CrewBioFragment fragment) {
      }

      /**
       * Returns a new use case on every call. The vitrine presenter and the crew bio presenter
       * therefore each get their own instance, both built on whatever repositoryProvider supplies.
       */
      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      /**
       * The presenter is created with no arguments, and its use case is set only by member
       * injection. It must not be used before injectVitrinePresenter has run.
       */
      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter vitrinePresenter = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(vitrinePresenter);
        return vitrinePresenter;
      }

      private GetCrewBioUsecase getCrewBioUsecase() {
        return new GetCrewBioUsecase(repositoryProvider.get());
      }

      private CrewBioPresenter crewBioPresenter() {
        CrewBioPresenter crewBioPresenter = CrewBioPresenter_Factory.newInstance();
        injectCrewBioPresenter(crewBioPresenter);
        return crewBioPresenter;
      }

      /**
       * The fragment is passed to the VitrineFragment injector, so the members it inherits are set
       * first and its own crew bio presenter last. It ends up holding two separate presenters, a
       * VitrinePresenter in mPresenter and a CrewBioPresenter, which share no use case instance.
       */
      private CrewBioFragment injectCrewBioFragment(CrewBioFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        CrewBioFragment_MembersInjector.injectCrewBioPresenter(instance, crewBioPresenter());
        return instance;
      }

      /**
       * Returns the same instance it was given, so the call can be chained after creation.
       */
      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }

      /**
       * The CrewBioPresenter is passed to the VitrinePresenter injector too, so it gets its own
       * inherited vitrine list use case before its crew bio use case.
       */
      private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, getCrewBioUsecase());
        return instance;
      }

      @Override
      public void inject(CrewBioFragment fragment) {
        // Every call builds new presenters and use cases. Injecting the same fragment twice
        // overwrites its earlier presenters with fresh ones.
        injectCrewBioFragment(fragment);
      }
    }

    private final class CrewBioFragmentSubcomponentFactory implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent create(CrewBioFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // created.
        Preconditions.checkNotNull(instance);
        return new CrewBioFragmentSubcomponentImpl(instance);
      }
    }

    private final class AboutFragmentSubcomponentImpl implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment fragment) {
      }

      private GetAboutResponseUsecase getAboutResponseUsecase() {
        return new GetAboutResponseUsecase(repositoryProvider.get());
      }

      /**
       * Unlike the vitrine presenters, this one takes its use case through its constructor, so it
       * is complete as soon as it is built.
       */
      private AboutPresenter aboutPresenter() {
        return new AboutPresenter(getAboutResponseUsecase());
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectPresenter(instance, aboutPresenter());
        // The tracker comes from the root component's provider, not from this subcomponent.
        AboutFragment_MembersInjector.injectDefaultTracker(instance, trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }
    }

    private final class AboutFragmentSubcomponentFactory implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(AboutFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AboutFragmentSubcomponentImpl(instance);
      }
    }

    private final class VideoDetailsFragmentSubcomponentImpl implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent {
      private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment fragment) {
      }

      private GetSendCommentUsecase getSendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      private GetMovieCommentsUsecase getMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private GetAppUpdateUsecase getAppUpdateUsecase() {
        return new GetAppUpdateUsecase(repositoryProvider.get());
      }

      private GetCastWatchActionUsecase getCastWatchActionUsecase() {
        return new GetCastWatchActionUsecase(repositoryProvider.get());
      }

      private GetOfflineMovieUsecase getOfflineMovieUsecase() {
        return new GetOfflineMovieUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase getToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      private GetToggleWishlistUsecase getToggleWishlistUsecase() {
        return new GetToggleWishlistUsecase(repositoryProvider.get());
      }

      private ZipMovieDetailUsecase getZipMovieDetailUsecase() {
        return new ZipMovieDetailUsecase(repositoryProvider.get());
      }

      /**
       * Each call creates a presenter together with all of its use cases. No instance is shared
       * with an earlier call.
       */
      private VideoDetailsPresenter videoDetailsPresenter() {
        // The arguments are positional and must stay in the same order as the parameters of
        // VideoDetailsPresenter_Factory.newInstance. Several of them have the same shape (a use
        // case built on the repository), so a swap would still compile if the types matched.
        // AppEventsHandler is passed here and set again in injectVideoDetailsPresenter, and the
        // member injection runs second.
        VideoDetailsPresenter videoDetailsPresenter = VideoDetailsPresenter_Factory.newInstance(createGetMovieRateUsecase(), getToggleWishlistUsecase(), createGetSendWatchStatusUsecase(), getCastWatchActionUsecase(), getSendCommentUsecase(), getToggleCommentLikeUsecase(), getOfflineMovieUsecase(), getMovieUsecase(), getMovieCommentsUsecase(), getZipMovieDetailUsecase(), getAppUpdateUsecase(), appEventsHandlerProvider.get());
        injectVideoDetailsPresenter(videoDetailsPresenter);
        return videoDetailsPresenter;
      }

      private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
        VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(instance, videoDetailsPresenter());
        VideoDetailsFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VideoDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VideoDetailsFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      private VideoDetailsPresenter injectVideoDetailsPresenter(VideoDetailsPresenter instance) {
        // DoubleCheck.lazy delays obtaining FirebaseMessaging until the presenter first calls
        // get(). That Lazy then returns the same instance on every later get(). Each presenter
        // built here gets its own Lazy.
        VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        VideoDetailsPresenter_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      @Override
      public void inject(VideoDetailsFragment fragment) {
        injectVideoDetailsFragment(fragment);
      }
    }

    private final class VideoDetailsFragmentSubcomponentFactory implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent create(VideoDetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new VideoDetailsFragmentSubcomponentImpl(instance);
      }
    }

    private final class MovieGalleryFragmentSubcomponentImpl implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent {
      private MovieGalleryFragmentSubcomponentImpl(MovieGalleryFragment fragment) {
      }

      /**
       * The only member set is the activity navigator, so no presenter or use case is built for
       * this fragment.
       */
      private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment instance) {
        MovieGalleryFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(MovieGalleryFragment fragment) {
        injectMovieGalleryFragment(fragment);
      }
    }

    private final class MovieGalleryFragmentSubcomponentFactory implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent create(MovieGalleryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MovieGalleryFragmentSubcomponentImpl(instance);
      }
    }

    private final class SeasonsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
      private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment fragment) {
      }

      private GetOtherEpisodesUsecase getOtherEpisodesUsecase() {
        return new GetOtherEpisodesUsecase(repositoryProvider.get());
      }

      /**
       * A new SeriesPresenter with its own episodes use case is created for each injection, handed
       * in through the constructor.
       */
      private SeriesPresenter seriesPresenter() {
        return new SeriesPresenter(getOtherEpisodesUsecase());
      }

      private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment instance) {
        SeasonsListFragment_MembersInjector.injectMPresenter(instance, seriesPresenter());
        SeasonsListFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(SeasonsListFragment fragment) {
        injectSeasonsListFragment(fragment);
      }
    }

    private final class SeasonsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(SeasonsListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SeasonsListFragmentSubcomponentImpl(instance);
      }
    }

    private final class AlbumItemFragmentSubcomponentImpl implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
      private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment fragment) {
      }

      /**
       * Like the gallery fragment, this fragment receives only the activity navigator.
       */
      private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
        AlbumItemFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(AlbumItemFragment fragment) {
        injectAlbumItemFragment(fragment);
      }
    }

    private final class AlbumItemFragmentSubcomponentFactory implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(AlbumItemFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AlbumItemFragmentSubcomponentImpl(instance);
      }
    }

    private final class WebViewFragmentSubcomponentImpl implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {
      }

      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        // Only analytics is injected, and it comes from the root component's provider.
        WebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }
    }

    private final class WebViewFragmentSubcomponentFactory implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(WebViewFragment instance) {
        Preconditions.checkNotNull(instance);
        return new WebViewFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for the vitrine fragment. Its presenter wiring matches the vitrine part of the
     * crew bio subcomponent, with a new use case and presenter on each call.
     */
    private final class VitrineFragmentSubcomponentImpl implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      /**
       * Member injection sets the presenter's use case before it is returned. Creating it through
       * the factory alone leaves that use case unset.
       */
      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter vitrinePresenter = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(vitrinePresenter);
        return vitrinePresenter;
      }

      private VitrineFragmentSubcomponentImpl(VitrineFragment fragment) {
      }

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }

      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());

        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());

        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());

        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }
    }

    /**
     * Every fragment factory below follows the same rule: a null fragment is rejected with a
     * NullPointerException, and a non-null one gets a new subcomponent.
     */
    private final class MainSubcomponentFactory implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MainSubcomponentImpl(fragment);
      }
    }

    /**
     * The constructor ignores the fragment it is given. The fragment is supplied again to
     * inject().
     */
    private final class MainSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainSubcomponentImpl(MainFragment fragment) {
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      /**
       * Each injection creates a new MainPresenter, so two MainFragment instances never share a
       * presenter. The tracker comes from whatever trackerProvider returns.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());

        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());

        return instance;
      }
    }

    private final class TagListSubcomponentFactory implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagListSubcomponentImpl(fragment);
      }
    }

    private final class TagListSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private TagListSubcomponentImpl(TagListFragment fragment) {
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }

      /**
       * TagListFragment is filled through VitrineFragment_MembersInjector, so it receives the same
       * four members as VitrineFragment. If that injector gains a member, this method must supply
       * it as well.
       */
      private TagListFragment injectTagListFragment(TagListFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());

        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());

        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());

        return instance;
      }

      /**
       * Each call returns a new presenter that has its own new usecase. The presenter is built
       * with no arguments, and its usecase is set afterwards.
       */
      private VitrinePresenter vitrinePresenter() {
        return injectTagVitrinePresenter(VitrinePresenter_Factory.newInstance());
      }

      /**
       * Until this method returns, the presenter has no usecase. It must not be used before this
       * point.
       */
      private VitrinePresenter injectTagVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createVitrineListUsecase());
        return instance;
      }

      /**
       * Each call creates a new usecase around whatever repositoryProvider returns at that moment.
       */
      private GetVitrineListUsecase createVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }
    }

    private final class FilterListSubcomponentFactory implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent create(FilterListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilterListSubcomponentImpl(fragment);
      }
    }

    private final class FilterListSubcomponentImpl implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent {
      private FilterListSubcomponentImpl(FilterListFragment fragment) {
      }

      @Override
      public void inject(FilterListFragment fragment) {
        injectFilterListFragment(fragment);
      }

      /**
       * The filter presenter is the only member injected into this fragment.
       */
      private FilterListFragment injectFilterListFragment(FilterListFragment instance) {
        FilterListFragment_MembersInjector.injectPresenter(instance, filterListPresenter());

        return instance;
      }

      /**
       * This presenter takes its usecase through the constructor and has no member-injection step.
       */
      private FilterListPresenter filterListPresenter() {
        return new FilterListPresenter(createFilterListUsecase());
      }

      private GetFilterListUsecase createFilterListUsecase() {
        return new GetFilterListUsecase(repositoryProvider.get());
      }
    }

    private final class CategoryListSubcomponentFactory implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryListSubcomponentImpl(fragment);
      }
    }

    private final class CategoryListSubcomponentImpl implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      private CategoryListSubcomponentImpl(CategoryListFragment fragment) {
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }

      /**
       * The fragment gets a new CategoryPresenter on every injection. Analytics and the navigator
       * come from the outer providers.
       */
      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, categoryPresenter());

        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

        CategoryListFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());

        return instance;
      }

      /**
       * The usecase is passed through the constructor. FirebaseMessaging is added afterwards as a
       * member.
       */
      private CategoryPresenter categoryPresenter() {
        return injectCategoryPresenter(CategoryPresenter_Factory.newInstance(createCategoryListUsecase()));
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // DoubleCheck.lazy delays firebaseMessagingProvider.get() until the presenter first reads
        // the Lazy, and then caches that value for this presenter only. Injecting the fragment
        // therefore never touches FirebaseMessaging.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      private GetCategoryListResponseUsecase createCategoryListUsecase() {
        return new GetCategoryListResponseUsecase(repositoryProvider.get());
      }
    }

    private final class DownloadsSubcomponentFactory implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent create(DownloadsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DownloadsSubcomponentImpl(fragment);
      }
    }

    private final class DownloadsSubcomponentImpl implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent {
      private DownloadsSubcomponentImpl(DownloadsFragment fragment) {
      }

      @Override
      public void inject(DownloadsFragment fragment) {
        injectDownloadsFragment(fragment);
      }

      /**
       * The presenter is built from three usecases taken from this subcomponent and one
       * PlayOfflineMovieUsecase constructed directly with no dependencies. The argument order must
       * match the factory's parameter order.
       */
      private DownloadFilePresenter createDownloadFilePresenter() {
        return injectDownloadFilePresenter(DownloadFilePresenter_Factory.newInstance(createAllDownloadsUsecase(), getMovieUsecase(), createGetVideoOffactUsecase(), new PlayOfflineMovieUsecase()));
      }

      /**
       * The fragment and its presenter each receive the result of a separate
       * createFileDownloadDatabase() call. They share one instance only if that method returns the
       * same object on every call.
       */
      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        DownloadsFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());

        DownloadsFragment_MembersInjector.injectMPresenter(instance, createDownloadFilePresenter());

        DownloadsFragment_MembersInjector.injectFileDownloadDatabase(instance, createFileDownloadDatabase());

        DownloadsFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());

        DownloadsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

        return instance;
      }

      /**
       * A new usecase is created per presenter, wrapping the repository that the outer provider
       * returns.
       */
      private GetAllDownloadsUsecase createAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(repositoryProvider.get());
      }

      /**
       * Runs after construction. The presenter has no file-download database until this step
       * completes.
       */
      private DownloadFilePresenter injectDownloadFilePresenter(DownloadFilePresenter instance) {
        DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(instance, createFileDownloadDatabase());

        return instance;
      }
    }

    private final class ProfileSubcomponentFactory implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSubcomponentImpl(fragment);
      }
    }

    private final class ProfileSubcomponentImpl implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private ProfileSubcomponentImpl(ProfileFragment fragment) {
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * The fragment gets a new account presenter on every injection. Analytics comes from the
       * outer provider.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, profileAccountPresenter());

        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

        return instance;
      }

      /**
       * Both usecases are created fresh for this presenter and wrap the same repositoryProvider.
       */
      private ProfileAccountPresenter profileAccountPresenter() {
        return new ProfileAccountPresenter(createProfileItemsListUsecase(), createProfileAccountResponseUsecase());
      }

      private GetProfileAccountResponse createProfileAccountResponseUsecase() {
        return new GetProfileAccountResponse(repositoryProvider.get());
      }

      private GetProfileItemsListUsecase createProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(repositoryProvider.get());
      }
    }

    private final class ProfileSettingsSubcomponentFactory implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSettingsSubcomponentImpl(fragment);
      }
    }

    private final class ProfileSettingsSubcomponentImpl implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private ProfileSettingsSubcomponentImpl(ProfileSettingsFragment fragment) {
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }

      /**
       * Only the settings presenter is injected. This fragment receives no analytics or navigator
       * here.
       */
      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(instance, profileSettingsPresenter());

        return instance;
      }

      /**
       * The sign-out usecase goes through the constructor. The database and messaging are set
       * afterwards by injectProfileSettingsPresenter.
       */
      private ProfileSettingsPresenter profileSettingsPresenter() {
        return injectProfileSettingsPresenter(ProfileSettingsPresenter_Factory.newInstance(createSignOutUsecase()));
      }

      private ProfileSettingsPresenter injectProfileSettingsPresenter(
          ProfileSettingsPresenter instance) {
        // The database is fetched as soon as the presenter is built. FirebaseMessaging, by
        // contrast, is deferred behind a Lazy and resolved only when the presenter first reads it.
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      private GetUserSignOut createSignOutUsecase() {
        return new GetUserSignOut(repositoryProvider.get());
      }
    }

    private final class VitrineSubcomponentFactory implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(VitrineFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VitrineFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Builds the album-view activity subcomponent. A null activity fails here with a
   * NullPointerException before any subcomponent is created.
   */
  private final class AlbumViewActivitySubcomponentFactory implements ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent create(AlbumViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AlbumViewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Purchase activity scope. Every presenter it builds gets its own new payment usecases. Gson,
   * analytics and the events handler come from the outer providers.
   */
  private final class PurchaseActivitySubcomponentImpl implements ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent {
    /**
     * A new usecase is created per call around the repository that repositoryProvider returns.
     */
    private GetPaymentInfoUsecase createPaymentInfoUsecase() {
      return new GetPaymentInfoUsecase(repositoryProvider.get());
    }

    private GetSendPaymentResultUsecase createSendPaymentResultUsecase() {
      return new GetSendPaymentResultUsecase(repositoryProvider.get());
    }

    // Trackers are created lazily, each on first use.
    private PurchasePresenter createPurchasePresenter() {
      // Each DoubleCheck.lazy wrapper caches the first value it produces, so a tracker is reused
      // only within this presenter. A second presenter gets new wrappers and resolves its trackers
      // again.
      return new PurchasePresenter(createPaymentInfoUsecase(), createSendPaymentResultUsecase(), gsonProvider.get(),
          DoubleCheck.lazy(AdjustTracker_Factory.create()), DoubleCheck.lazy(MetrixTracker_Factory.create()),
          DoubleCheck.lazy(BranchTracker_Factory.create()), DoubleCheck.lazy(AdtraceTracker_Factory.create()),
          analyticsProvider.get(), appEventsHandlerProvider.get());
    }

    /**
     * The activity argument is not stored. Injection relies only on the outer component's
     * providers, so one subcomponent holds no per-activity state.
     */
    private PurchaseActivitySubcomponentImpl(PurchaseActivity activity) {}

    private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
      // This activity is given the outer component's injector, not a map built in this
      // subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.createDispatchingAndroidInjector());
      PurchaseActivity_MembersInjector.injectPurchasePresenter(instance, createPurchasePresenter());
      PurchaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
      // The view model factory comes from the outer component's provider at injection time.
      PurchaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PurchaseActivity activity) {
      injectPurchaseActivity(activity);
    }
  }

  /**
   * Non-static inner class, so it and every fragment subcomponent nested in it read the
   * application-level providers of the enclosing DaggerAppComponent. Fragments injected here
   * therefore share whatever instances those providers hand out.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent {
    /**
     * Fragment factory providers available while this activity subcomponent is alive. Each entry
     * yields a factory that builds one fragment's subcomponent.
     */
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory> filterListFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory> downloadsFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory> vitrineFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory> albumItemFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory> seasonsListFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory> movieGalleryFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory> crewBioFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentFactoryProvider;
    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory> paymentListFragmentFactoryProvider;

    /**
     * initialize must run before any injection. buildInjectorFactoryMap reads the fragment
     * provider fields, and before this point they are still null.
     */
    private LoginActivitySubcomponentImpl(LoginActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivity activity) {
      // Every get() returns a new factory object. No instance is cached, so nothing is shared
      // between lookups. The same holds for each fragment provider below.
      this.mainFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.tagListFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory get() {
          return new TagListFragmentSubcomponentFactory();
        }
      };
      this.filterListFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory get() {
          return new FilterListFragmentSubcomponentFactory();
        }
      };
      this.categoryListFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory get() {
          return new CategoryListFragmentSubcomponentFactory();
        }
      };
      this.downloadsFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory get() {
          return new DownloadsFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.profileSettingsFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory get() {
          return new ProfileSettingsFragmentSubcomponentFactory();
        }
      };
      this.vitrineFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory get() {
          return new VitrineFragmentSubcomponentFactory();
        }
      };
      this.webViewFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory();
        }
      };
      this.albumItemFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory get() {
          return new AlbumItemFragmentSubcomponentFactory();
        }
      };
      this.seasonsListFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory get() {
          return new SeasonsListFragmentSubcomponentFactory();
        }
      };
      this.movieGalleryFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory get() {
          return new MovieGalleryFragmentSubcomponentFactory();
        }
      };
      this.videoDetailsFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory get() {
          return new VideoDetailsFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.crewBioFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory get() {
          return new CrewBioFragmentSubcomponentFactory();
        }
      };
      this.commentsListFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory get() {
          return new CommentsListFragmentSubcomponentFactory();
        }
      };
      this.paymentListFragmentFactoryProvider = new Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory get() {
          return new PaymentListFragmentSubcomponentFactory();
        }
      };
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // This injector is built from this subcomponent's map, which includes the fragment
      // factories. That is why fragments attached to a LoginActivity can be injected through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      // Analytics and the events handler are fetched once, at injection time. The activity keeps
      // whatever instances the providers returned then.
      LoginActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      // Wrapped in a Lazy, the tracker is not created until the activity first calls get(). Later
      // calls on the same Lazy return that same instance.
      LoginActivity_MembersInjector.injectTracker(instance, DoubleCheck.lazy(trackerProvider));
      LoginActivity_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
      return instance;
    }

    /**
     * Entry point the framework calls for each LoginActivity. Members are set in the order shown,
     * with the android injector first.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private DispatchingAndroidInjector<Object> androidInjector() {
      // The second argument is the string-keyed binding map, which is left empty here. Lookup
      // therefore goes only through the class-keyed map. A fresh dispatcher and map are built on
      // every call, so each injected activity gets its own instance.
      return DispatchingAndroidInjector_Factory.newInstance(buildInjectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    // Maps each injectable service, activity and fragment class to its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> buildInjectorFactoryMap() {
      // The size hint of 31 equals the number of entries put below: 3 services, 11 activities and
      // 17 fragments. Keep the hint in step when adding or removing a binding. Each key is the
      // exact runtime class being injected, so a subclass or a class left out of this map has no
      // factory, and injecting it fails. The raw Provider casts are needed because each provider
      // is typed to its own subcomponent factory, not to AndroidInjector.Factory.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(FileDownloadService.class, (Provider) fileDownloadServiceSubcomponentFactoryProvider).put(InstallReferrerService.class, (Provider) installReferrerServiceFactoryProvider).put(HomeActivity.class, (Provider) homeActivityFactoryProvider).put(ProfileActivity.class, (Provider) profileActivityFactoryProvider).put(SplashActivity.class, (Provider) splashActivityFactoryProvider).put(BrowseActivity.class, (Provider) browseActivityFactoryProvider).put(VideoDetailsActivity.class, (Provider) videoDetailsActivityFactoryProvider).put(CrewBioActivity.class, (Provider) crewBioActivityFactoryProvider).put(FilterActivity.class, (Provider) filterActivityFactoryProvider).put(LoginActivity.class, (Provider) loginActivityFactoryProvider).put(PurchaseActivity.class, (Provider) purchaseActivityFactoryProvider).put(AlbumViewActivity.class, (Provider) albumViewActivityFactoryProvider).put(PlayerActivity.class, (Provider) playerActivityFactoryProvider).put(MainFragment.class, (Provider) mainFragmentFactoryProvider).put(TagListFragment.class, (Provider) tagListFragmentFactoryProvider).put(FilterListFragment.class, (Provider) filterListFragmentFactoryProvider).put(CategoryListFragment.class, (Provider) categoryListFragmentFactoryProvider).put(DownloadsFragment.class, (Provider) downloadsFragmentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentFactoryProvider).put(ProfileSettingsFragment.class, (Provider) profileSettingsFragmentFactoryProvider).put(VitrineFragment.class, (Provider) vitrineFragmentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentFactoryProvider).put(AlbumItemFragment.class, (Provider) albumItemFragmentFactoryProvider).put(SeasonsListFragment.class, (Provider) seasonsListFragmentFactoryProvider).put(MovieGalleryFragment.class, (Provider) movieGalleryFragmentFactoryProvider).put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentFactoryProvider).put(CrewBioFragment.class, (Provider) crewBioFragmentFactoryProvider).put(CommentsListFragment.class, (Provider) commentsListFragmentFactoryProvider).put(PaymentListFragment.class, (Provider) paymentListFragmentFactoryProvider).build();
    }

    /**
     * Nested inside the login subcomponent, so its usecase and presenter draw on the outer
     * component's repository provider.
     */
    private final class PaymentListFragmentSubcomponentImpl implements com.melvonex.app.core.di.modules.FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
      /**
       * A new usecase is built on each call around whatever repositoryProvider returns at that
       * moment.
       */
      private GetPaymentListUsecase createGetPaymentListUsecase() {
        return new GetPaymentListUsecase(repositoryProvider.get());
      }

      /**
       * Each presenter gets its own freshly built usecase. Two presenters never share one.
       */
      private PaymentListPresenter createPaymentListPresenter() {
        return new PaymentListPresenter(createGetPaymentListUsecase());
      }

      private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
        // The presenter is created per injection, so re-injecting the same fragment replaces its
        // presenter with a new one.
        PaymentListFragment_MembersInjector.injectMPresenter(instance, createPaymentListPresenter());
        return instance;
      }

      @Override
      public void inject(PaymentListFragment arg0) {
        injectPaymentListFragment(arg0);
      }

      /**
       * The fragment passed to create is not kept. inject works on whatever instance it is given.
       */
      private PaymentListFragmentSubcomponentImpl(PaymentListFragment arg0) {
      }
    }

    private final class PaymentListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent create(PaymentListFragment arg0) {
        // A null fragment is rejected here with a NullPointerException, before any subcomponent
        // exists. The subcomponent constructor ignores its argument, so this is the only check on
        // the fragment passed to create.
        Preconditions.checkNotNull(arg0);
        return new PaymentListFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CommentsListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
      /**
       * Positional arguments: movie comments, toggle like, then send comment. This order must
       * match the CommentListPresenter constructor.
       */
      private CommentListPresenter createCommentListPresenter() {
        return new CommentListPresenter(createGetMovieCommentsUsecase(), createGetToggleCommentLikeUsecase(), createGetSendCommentUsecase());
      }

      /**
       * Each usecase makes its own repositoryProvider.get() call. Whether those calls return one
       * shared Repository depends on how repositoryProvider is bound, not on this class.
       */
      private GetMovieCommentsUsecase createGetMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private GetSendCommentUsecase createGetSendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase createGetToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      /**
       * A new CommentListPresenter, with three new usecases, is built for every inject call.
       */
      private CommentsListFragment injectCommentsListFragment(CommentsListFragment instance) {
        CommentsListFragment_MembersInjector.injectPresenter(instance, createCommentListPresenter());
        return instance;
      }

      @Override
      public void inject(CommentsListFragment arg0) {
        injectCommentsListFragment(arg0);
      }

      private CommentsListFragmentSubcomponentImpl(CommentsListFragment arg0) {
      }
    }

    private final class CommentsListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent create(CommentsListFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CommentsListFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CrewBioFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      /**
       * newInstance takes no arguments, so every dependency of this presenter arrives by member
       * injection. The instance must not be used before injectCrewBioPresenter has returned, or
       * those fields are still unset.
       */
      private CrewBioPresenter createCrewBioPresenter() {
        CrewBioPresenter instance = CrewBioPresenter_Factory.newInstance();
        injectCrewBioPresenter(instance);
        return instance;
      }

      private GetCrewBioUsecase createGetCrewBioUsecase() {
        return new GetCrewBioUsecase(repositoryProvider.get());
      }

      private GetVitrineListUsecase createGetVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      private VitrinePresenter createVitrinePresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      /**
       * Members declared for the vitrine screen are set first and the crew bio presenter last. The
       * fragment ends up with two separate presenters: a VitrinePresenter in mPresenter and a
       * CrewBioPresenter. Each presenter gets its own new GetVitrineListUsecase.
       */
      private CrewBioFragment injectCrewBioFragment(CrewBioFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        CrewBioFragment_MembersInjector.injectCrewBioPresenter(instance, createCrewBioPresenter());
        return instance;
      }

      /**
       * The crew bio presenter gets the vitrine list usecase through the VitrinePresenter members
       * injector, then its own crew bio usecase. Both are new objects on every call.
       */
      private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createGetVitrineListUsecase());
        CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, createGetCrewBioUsecase());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createGetVitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(CrewBioFragment arg0) {
        injectCrewBioFragment(arg0);
      }

      private CrewBioFragmentSubcomponentImpl(CrewBioFragment arg0) {
      }
    }

    private final class CrewBioFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent create(CrewBioFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CrewBioFragmentSubcomponentImpl(arg0);
      }
    }

    private final class AboutFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
      /**
       * A new AboutPresenter and usecase are created for every inject call. Nothing here is cached
       * between fragments.
       */
      private AboutPresenter createAboutPresenter() {
        return new AboutPresenter(createGetAboutResponseUsecase());
      }

      private GetAboutResponseUsecase createGetAboutResponseUsecase() {
        return new GetAboutResponseUsecase(repositoryProvider.get());
      }

      /**
       * The default tracker is taken from trackerProvider on each injection. Any sharing of the
       * Tracker instance comes from that provider's binding.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectPresenter(instance, createAboutPresenter());
        AboutFragment_MembersInjector.injectDefaultTracker(instance, trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(AboutFragment arg0) {
        injectAboutFragment(arg0);
      }

      private AboutFragmentSubcomponentImpl(AboutFragment arg0) {
      }
    }

    private final class AboutFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(AboutFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AboutFragmentSubcomponentImpl(arg0);
      }
    }

    private final class VideoDetailsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent {
      private GetAppUpdateUsecase createGetAppUpdateUsecase() {
        return new GetAppUpdateUsecase(repositoryProvider.get());
      }

      private GetCastWatchActionUsecase createGetCastWatchActionUsecase() {
        return new GetCastWatchActionUsecase(repositoryProvider.get());
      }

      /**
       * This screen builds its own comment usecases and does not share those made for
       * CommentsListFragment. Each inject call gets new ones.
       */
      private GetMovieCommentsUsecase createGetMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private GetMovieRateUsecase createGetMovieRateUsecase() {
        return new GetMovieRateUsecase(repositoryProvider.get());
      }

      private GetOfflineMovieUsecase createGetOfflineMovieUsecase() {
        return new GetOfflineMovieUsecase(repositoryProvider.get());
      }

      private GetSendCommentUsecase createGetSendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      private GetSendWatchStatusUsecase createGetSendWatchStatusUsecase() {
        return new GetSendWatchStatusUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase createGetToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      private GetToggleWishlistUsecase createGetToggleWishlistUsecase() {
        return new GetToggleWishlistUsecase(repositoryProvider.get());
      }

      /**
       * The constructor arguments are positional and must follow the presenter's constructor
       * order. Member injection runs after construction, so fields set in
       * injectVideoDetailsPresenter are not yet set while the constructor runs.
       */
      private VideoDetailsPresenter createVideoDetailsPresenter() {
        // The events handler goes into the constructor here and is set again by member injection
        // below. These are two separate appEventsHandlerProvider.get() calls.
        VideoDetailsPresenter instance = VideoDetailsPresenter_Factory.newInstance(createGetMovieRateUsecase(), createGetToggleWishlistUsecase(), createGetSendWatchStatusUsecase(), createGetCastWatchActionUsecase(), createGetSendCommentUsecase(), createGetToggleCommentLikeUsecase(), createGetOfflineMovieUsecase(), getMovieUsecase(), createGetMovieCommentsUsecase(), createZipMovieDetailUsecase(), createGetAppUpdateUsecase(), appEventsHandlerProvider.get());
        injectVideoDetailsPresenter(instance);
        return instance;
      }

      private ZipMovieDetailUsecase createZipMovieDetailUsecase() {
        return new ZipMovieDetailUsecase(repositoryProvider.get());
      }

      /**
       * Every inject call builds a fresh presenter and fresh usecases. The navigator, analytics
       * and events handler come from the enclosing component's providers.
       */
      private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
        VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(instance, createVideoDetailsPresenter());
        VideoDetailsFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VideoDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VideoDetailsFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      /**
       * FirebaseMessaging is wrapped in a Lazy, so firebaseMessagingProvider is not asked for it
       * until the presenter first calls get(). Later calls on the same Lazy return that first
       * value.
       */
      private VideoDetailsPresenter injectVideoDetailsPresenter(VideoDetailsPresenter instance) {
        VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        VideoDetailsPresenter_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      @Override
      public void inject(VideoDetailsFragment arg0) {
        injectVideoDetailsFragment(arg0);
      }

      private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment arg0) {
      }
    }

    private final class VideoDetailsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent create(VideoDetailsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new VideoDetailsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class MovieGalleryFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent {
      /**
       * MovieGalleryFragment receives only a navigator. No presenter or usecase is built for it.
       */
      private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment instance) {
        MovieGalleryFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(MovieGalleryFragment arg0) {
        injectMovieGalleryFragment(arg0);
      }

      private MovieGalleryFragmentSubcomponentImpl(MovieGalleryFragment arg0) {
      }
    }

    private final class MovieGalleryFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent create(MovieGalleryFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MovieGalleryFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SeasonsListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
      /**
       * The episodes usecase is made fresh and handed straight to the SeriesPresenter constructor.
       * The two objects live and die with one injection.
       */
      private GetOtherEpisodesUsecase createGetOtherEpisodesUsecase() {
        return new GetOtherEpisodesUsecase(repositoryProvider.get());
      }

      private SeriesPresenter createSeriesPresenter() {
        return new SeriesPresenter(createGetOtherEpisodesUsecase());
      }

      /**
       * The presenter is set before the navigator. Both are assigned during the same inject call,
       * so neither is available to the fragment until inject returns.
       */
      private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment instance) {
        SeasonsListFragment_MembersInjector.injectMPresenter(instance, createSeriesPresenter());
        SeasonsListFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(SeasonsListFragment arg0) {
        injectSeasonsListFragment(arg0);
      }

      private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment arg0) {
      }
    }

    private final class SeasonsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(
          SeasonsListFragment fragment) {
        // Rejects a null fragment with a NullPointerException at creation time, so the failure
        // surfaces here instead of inside a later inject call.
        Preconditions.checkNotNull(fragment);
        return new SeasonsListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AlbumItemFragmentSubcomponentImpl implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
      /**
       * The fragment argument is not stored. Only the instance passed to inject(...) receives
       * dependencies, so the subcomponent holds no reference to the fragment.
       */
      private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment fragment) {

      }

      @Override
      public void inject(AlbumItemFragment fragment) {
        injectAlbumItemFragment(fragment);
      }

      private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
        // Each inject call asks the provider again. The shared or fresh nature of the navigator
        // depends on how activityNavigatorProvider was built, not on this subcomponent.
        AlbumItemFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }
    }

    private final class AlbumItemFragmentSubcomponentFactory implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(
          AlbumItemFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AlbumItemFragmentSubcomponentImpl(fragment);
      }
    }

    private final class WebViewFragmentSubcomponentImpl implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {

      }

      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }

      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        WebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class WebViewFragmentSubcomponentFactory implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(
          WebViewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WebViewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VitrineFragmentSubcomponentImpl implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrineFragmentSubcomponentImpl(VitrineFragment fragment) {

      }

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }

      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        // A new VitrinePresenter is built on every inject call, so a re-injected fragment gets a
        // presenter with no state carried over. Navigator, analytics and events handler come from
        // the component-wide providers.
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter createVitrinePresenter() {
        // The presenter is constructed with no arguments and its use case is set by members
        // injection afterwards. Until injectVitrinePresenter returns, its use case field is unset,
        // so the presenter must not be handed out before that step.
        return injectVitrinePresenter(VitrinePresenter_Factory.newInstance());
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        // A new use case per presenter, all wrapping the Repository obtained from
        // repositoryProvider at this moment.
        return new GetVitrineListUsecase(repositoryProvider.get());
      }
    }

    private final class VitrineFragmentSubcomponentFactory implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(
          VitrineFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VitrineFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {

      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }

      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(instance, createProfileSettingsPresenter());
        return instance;
      }

      private GetUserSignOut getUserSignOut() {
        return new GetUserSignOut(repositoryProvider.get());
      }

      private ProfileSettingsPresenter createProfileSettingsPresenter() {
        // GetUserSignOut goes in through the constructor. The database and FirebaseMessaging are
        // added by members injection in the next step, so the presenter is only complete after
        // injectProfileSettingsPresenter runs.
        return injectProfileSettingsPresenter(ProfileSettingsPresenter_Factory.newInstance(getUserSignOut()));
      }

      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter instance) {
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
        // DoubleCheck.lazy wraps the provider in a Lazy, so FirebaseMessaging is not fetched until
        // the presenter first calls get(). After that the same value is returned for that Lazy.
        // Each call here creates a new Lazy, so every presenter memoizes on its own.
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(
          ProfileSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {

      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, createProfileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      private ProfileAccountPresenter createProfileAccountPresenter() {
        // Constructor arguments are positional: the items-list use case first, then the
        // account-response use case. Swapping the order of the parameters in
        // ProfileAccountPresenter requires swapping them here too.
        return new ProfileAccountPresenter(getProfileItemsListUsecase(), getProfileAccountResponseUsecase());
      }

      private GetProfileItemsListUsecase getProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(repositoryProvider.get());
      }

      private GetProfileAccountResponse getProfileAccountResponseUsecase() {
        return new GetProfileAccountResponse(repositoryProvider.get());
      }
    }

    private final class ProfileFragmentSubcomponentFactory implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DownloadsFragmentSubcomponentImpl implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent {
      private DownloadsFragmentSubcomponentImpl(DownloadsFragment fragment) {

      }

      @Override
      public void inject(DownloadsFragment fragment) {
        injectDownloadsFragment(fragment);
      }

      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        DownloadsFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        // The presenter and the fragment each receive the result of a separate
        // createFileDownloadDatabase() call, here and in injectDownloadFilePresenter. Code that
        // relies on both sides sharing one value must not assume it from this wiring.
        DownloadsFragment_MembersInjector.injectMPresenter(instance, createDownloadFilePresenter());
        DownloadsFragment_MembersInjector.injectFileDownloadDatabase(instance, createFileDownloadDatabase());
        DownloadsFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        DownloadsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      private DownloadFilePresenter createDownloadFilePresenter() {
        // Arguments to newInstance are positional and must match the DownloadFilePresenter
        // constructor order. PlayOfflineMovieUsecase takes no dependencies and is created fresh
        // for each presenter.
        return injectDownloadFilePresenter(DownloadFilePresenter_Factory.newInstance(getAllDownloadsUsecase(), getMovieUsecase(), createGetVideoOffactUsecase(), new PlayOfflineMovieUsecase()));
      }

      private GetAllDownloadsUsecase getAllDownloadsUsecase() {
        // Like the other use cases in this subcomponent, it is built per presenter around the
        // Repository returned by the provider.
        return new GetAllDownloadsUsecase(repositoryProvider.get());
      }

      private DownloadFilePresenter injectDownloadFilePresenter(DownloadFilePresenter instance) {
        DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(instance, createFileDownloadDatabase());
        return instance;
      }
    }

    private final class DownloadsFragmentSubcomponentFactory implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent create(
          DownloadsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DownloadsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentImpl implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {

      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, createCategoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CategoryListFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      private CategoryPresenter createCategoryPresenter() {
        return injectCategoryPresenter(CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase()));
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // Same deferred lookup as for the settings presenter. FirebaseMessaging is only obtained
        // when the category presenter first calls get() on its own Lazy.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(repositoryProvider.get());
      }
    }

    private final class CategoryListFragmentSubcomponentFactory implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(
          CategoryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FilterListFragmentSubcomponentImpl implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent {
      private FilterListFragmentSubcomponentImpl(FilterListFragment fragment) {

      }

      @Override
      public void inject(FilterListFragment fragment) {
        injectFilterListFragment(fragment);
      }

      private FilterListFragment injectFilterListFragment(FilterListFragment instance) {
        FilterListFragment_MembersInjector.injectPresenter(instance, createFilterListPresenter());
        return instance;
      }

      private FilterListPresenter createFilterListPresenter() {
        // The use case is passed straight to the constructor, so this presenter needs no
        // members-injection step and is complete once constructed.
        return new FilterListPresenter(getFilterListUsecase());
      }

      private GetFilterListUsecase getFilterListUsecase() {
        return new GetFilterListUsecase(repositoryProvider.get());
      }
    }

    private final class FilterListFragmentSubcomponentFactory implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent create(
          FilterListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilterListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TagListFragmentSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {

      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }

      // TagListFragment is injected through the VitrineFragment members injector
      private TagListFragment injectTagListFragment(TagListFragment instance) {
        // The presenter comes from this subcomponent's own createVitrinePresenter below, not from
        // the Vitrine subcomponent. Each TagListFragment gets its own new VitrinePresenter.
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      /**
       * These three helpers mirror those in VitrineFragmentSubcomponentImpl but are separate
       * methods. A change to how the Vitrine presenter is wired has to be made in both places to
       * keep the two fragments consistent.
       */
      private VitrinePresenter createVitrinePresenter() {
        return injectVitrinePresenter(VitrinePresenter_Factory.newInstance());
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }
    }

    private final class TagListFragmentSubcomponentFactory implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(
          TagListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainFragmentSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment fragment) {
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      private MainFragment injectMainFragment(MainFragment instance) {
        // MainPresenter is created with new and has no injected dependencies of its own. Every
        // injection replaces the fragment's presenter with a fresh one, while the Tracker comes
        // from the component-wide provider.
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        return instance;
      }
    }

    private final class MainFragmentSubcomponentFactory implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment mainFragment) {
        // A null fragment is rejected at once, so no subcomponent ever exists for a missing
        // target.
        Preconditions.checkNotNull(mainFragment);
        return new MainFragmentSubcomponentImpl(mainFragment);
      }
    }
  }

  /**
   * Builds the PurchaseActivity subcomponent. A new one is created per create() call.
   */
  private final class PurchaseActivitySubcomponentFactory implements ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent create(PurchaseActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new PurchaseActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Creates the LoginActivity subcomponent and refuses a null activity.
   */
  private final class LoginActivitySubcomponentFactory implements ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent create(LoginActivity loginActivity) {
      // A null activity is rejected before a subcomponent is created.
      Preconditions.checkNotNull(loginActivity);
      return new LoginActivitySubcomponentImpl(loginActivity);
    }
  }

  /**
   * Injector for one FilterActivity. It owns the providers for every fragment kind that activity
   * can host, and its map also carries the app-wide service and activity factories.
   */
  private final class FilterActivitySubcomponentImpl implements ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory> filterListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory> vitrineFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory> albumItemFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory> seasonsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory> movieGalleryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory> crewBioFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory> paymentListFragmentSubcomponentFactoryProvider;

    /**
     * The activity is used only while the fragment providers are set up and is not kept as a
     * field.
     */
    private FilterActivitySubcomponentImpl(FilterActivity filterActivity) {

      initialize(filterActivity);

    }

    // Each provider hands out a fresh factory for its fragment subcomponent.
    private void initialize(final FilterActivity filterActivity) {
      // Each get() returns a new factory, and nothing is cached. The factories are inner classes,
      // so they reach the outer component's providers through the enclosing instances.
      this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.tagListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory get() {
          return new TagListFragmentSubcomponentFactory();
        }
      };
      this.filterListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory get() {
          return new FilterListFragmentSubcomponentFactory();
        }
      };
      this.categoryListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory get() {
          return new CategoryListFragmentSubcomponentFactory();
        }
      };
      this.downloadsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory get() {
          return new DownloadsFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.profileSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory get() {
          return new ProfileSettingsFragmentSubcomponentFactory();
        }
      };
      this.vitrineFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory get() {
          return new VitrineFragmentSubcomponentFactory();
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory();
        }
      };
      this.albumItemFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory get() {
          return new AlbumItemFragmentSubcomponentFactory();
        }
      };
      this.seasonsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory get() {
          return new SeasonsListFragmentSubcomponentFactory();
        }
      };
      this.movieGalleryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory get() {
          return new MovieGalleryFragmentSubcomponentFactory();
        }
      };
      this.videoDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory get() {
          return new VideoDetailsFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.crewBioFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory get() {
          return new CrewBioFragmentSubcomponentFactory();
        }
      };
      this.commentsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory get() {
          return new CommentsListFragmentSubcomponentFactory();
        }
      };
      this.paymentListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory get() {
          return new PaymentListFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(FilterActivity activity) {
      // The instance returned by the helper is discarded. Injection works by mutating the given
      // activity.
      injectFilterActivity(activity);
    }

    private FilterActivity injectFilterActivity(FilterActivity instance) {
      // This fills the activity's injector field. Fragments hosted in a FilterActivity then
      // resolve their own subcomponents through the map below, so this must run before any such
      // fragment asks to be injected.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Wraps the class-keyed factory map into the injector handed to the activity.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new DispatchingAndroidInjector is built on every call, holding no string-keyed
      // factories, which is what the empty second map means. Lookups go only by class through the
      // map below. A fragment whose class is not a key there cannot be injected through this
      // activity.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    // Injector factories keyed by the class they inject: the app-wide ones plus this activity's fragments.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity 31 is the entry count: 3 services, 11 activities and 17 fragments (3 + 11 +
      // 17 = 31). Adding or removing a put without changing it only changes the sizing hint, but
      // keeping it equal avoids a resize. Each value is cast to the raw Provider type because a
      // Provider of a specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>>
      // under Java's invariant generics. The cast is unchecked, so the class key must match the
      // factory's target type or the mismatch only shows up when that injector runs.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(FileDownloadService.class, (Provider) fileDownloadServiceSubcomponentFactoryProvider).put(InstallReferrerService.class, (Provider) installReferrerServiceFactoryProvider).put(HomeActivity.class, (Provider) homeActivityFactoryProvider).put(ProfileActivity.class, (Provider) profileActivityFactoryProvider).put(SplashActivity.class, (Provider) splashActivityFactoryProvider).put(BrowseActivity.class, (Provider) browseActivityFactoryProvider).put(VideoDetailsActivity.class, (Provider) videoDetailsActivityFactoryProvider).put(CrewBioActivity.class, (Provider) crewBioActivityFactoryProvider).put(FilterActivity.class, (Provider) filterActivityFactoryProvider).put(LoginActivity.class, (Provider) loginActivityFactoryProvider).put(PurchaseActivity.class, (Provider) purchaseActivityFactoryProvider).put(AlbumViewActivity.class, (Provider) albumViewActivityFactoryProvider).put(PlayerActivity.class, (Provider) playerActivityFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(TagListFragment.class, (Provider) tagListFragmentSubcomponentFactoryProvider).put(FilterListFragment.class, (Provider) filterListFragmentSubcomponentFactoryProvider).put(CategoryListFragment.class, (Provider) categoryListFragmentSubcomponentFactoryProvider).put(DownloadsFragment.class, (Provider) downloadsFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ProfileSettingsFragment.class, (Provider) profileSettingsFragmentSubcomponentFactoryProvider).put(VitrineFragment.class, (Provider) vitrineFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(AlbumItemFragment.class, (Provider) albumItemFragmentSubcomponentFactoryProvider).put(SeasonsListFragment.class, (Provider) seasonsListFragmentSubcomponentFactoryProvider).put(MovieGalleryFragment.class, (Provider) movieGalleryFragmentSubcomponentFactoryProvider).put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(CrewBioFragment.class, (Provider) crewBioFragmentSubcomponentFactoryProvider).put(CommentsListFragment.class, (Provider) commentsListFragmentSubcomponentFactoryProvider).put(PaymentListFragment.class, (Provider) paymentListFragmentSubcomponentFactoryProvider).build();
    }

    private final class PaymentListFragmentSubcomponentImpl implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
      /**
       * The fragment argument is accepted but not kept. Nothing in this subcomponent depends on
       * the particular fragment instance.
       */
      private PaymentListFragmentSubcomponentImpl(PaymentListFragment paymentListFragment) {
      }

      private GetPaymentListUsecase getGetPaymentListUsecase() {
        // The use case is built anew for each presenter, and the repository is fetched from the
        // outer provider only at this moment. Whether fragments share one repository depends on
        // how that provider is bound, not on this code. The outer repositoryProvider field must
        // already be set before any payment list fragment is injected, or this call fails on a
        // null provider.
        return new GetPaymentListUsecase(repositoryProvider.get());
      }

      /**
       * A fresh presenter is created on each call and wrapped around a fresh use case.
       */
      private PaymentListPresenter getPaymentListPresenter() {
        return new PaymentListPresenter(getGetPaymentListUsecase());
      }

      @Override
      public void inject(PaymentListFragment paymentListFragment) {
        injectPaymentListFragment(paymentListFragment);
      }

      private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
        // Each injected PaymentListFragment gets its own freshly built presenter and use case.
        // Nothing here is cached between fragment instances.
        PaymentListFragment_MembersInjector.injectMPresenter(instance, getPaymentListPresenter());
        return instance;
      }
    }

    private final class PaymentListFragmentSubcomponentFactory implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent create(PaymentListFragment paymentListFragment) {
        // A null fragment throws here, before a subcomponent is created for it.
        Preconditions.checkNotNull(paymentListFragment);
        return new PaymentListFragmentSubcomponentImpl(paymentListFragment);
      }
    }

    private final class CommentsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
      private CommentListPresenter commentListPresenter() {
        // The presenter is built with three new use cases, passed in the order comments, toggle
        // like, send comment. That order must match the constructor's parameter order.
        return new CommentListPresenter(getGetMovieCommentsUsecase(), getGetToggleCommentLikeUsecase(), getGetSendCommentUsecase());
      }

      private GetMovieCommentsUsecase getGetMovieCommentsUsecase() {
        // A new use case is made on every call, and it reads the repository at call time rather
        // than when this subcomponent is created.
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

            /**
             * Not cached: two calls give two separate use case objects.
             */
            private GetSendCommentUsecase getGetSendCommentUsecase() {
                return new GetSendCommentUsecase(repositoryProvider.get());
            }

            private GetToggleCommentLikeUsecase getGetToggleCommentLikeUsecase() {
                return new GetToggleCommentLikeUsecase(repositoryProvider.get());
            }

            /**
             * The fragment is returned so the call can be chained. inject itself ignores the
             * return value.
             */
            private CommentsListFragment injectCommentsListFragment(CommentsListFragment fragment) {
                CommentsListFragment_MembersInjector.injectPresenter(fragment, commentListPresenter());
                return fragment;
            }

            @Override
            public void inject(CommentsListFragment fragment) {
                injectCommentsListFragment(fragment);
            }

            /**
             * The fragment argument is not stored. This subcomponent exists only to run inject.
             */
            private CommentsListFragmentSubcomponentImpl(CommentsListFragment fragment) {}
    }

        private final class CommentsListFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent create(CommentsListFragment fragment) {
                // A null fragment throws NullPointerException here, before any subcomponent is
                // built. The subcomponent methods never receive null through this factory.
                Preconditions.checkNotNull(fragment);
                return new CommentsListFragmentSubcomponentImpl(fragment);
            }
        }

        private final class CrewBioFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
            /**
             * The no-argument factory leaves the presenter without its use cases. Field injection
             * must run before it is returned, or those members stay unset.
             */
            private CrewBioPresenter createCrewBioPresenter() {
                CrewBioPresenter presenter = CrewBioPresenter_Factory.newInstance();
                injectCrewBioPresenter(presenter);
                return presenter;
            }

            private GetCrewBioUsecase createGetCrewBioUsecase() {
                return new GetCrewBioUsecase(repositoryProvider.get());
            }

            private GetVitrineListUsecase createGetVitrineListUsecase() {
                return new GetVitrineListUsecase(repositoryProvider.get());
            }

            private VitrinePresenter createVitrinePresenter() {
                VitrinePresenter presenter = VitrinePresenter_Factory.newInstance();
                injectVitrinePresenter(presenter);
                return presenter;
            }

            // The crew bio screen receives the vitrine screen's members as well as its own presenter.
            private CrewBioFragment injectCrewBioFragment(CrewBioFragment fragment) {
                // A separate VitrinePresenter is built for the vitrine members. It does not share
                // its GetVitrineListUsecase with the crew bio presenter set below, because each
                // create call builds a new one.
                VitrineFragment_MembersInjector.injectMPresenter(fragment, createVitrinePresenter());
                VitrineFragment_MembersInjector.injectActivityNavigator(fragment,
                        activityNavigatorProvider.get());
                VitrineFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
                VitrineFragment_MembersInjector.injectAppEventsHandler(fragment,
                        appEventsHandlerProvider.get());
                // Uses the same root navigator, analytics and events providers as the lines above.
                // Only the presenter is built fresh here.
                CrewBioFragment_MembersInjector.injectCrewBioPresenter(fragment, createCrewBioPresenter());
                return fragment;
            }

            private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter presenter) {
                // The crew bio presenter also passes through the vitrine presenter's injector. It
                // therefore needs the vitrine list use case as well as its own crew bio use case.
                // Dropping either line leaves that member unset.
                VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(presenter, createGetVitrineListUsecase());
                CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(presenter, createGetCrewBioUsecase());
                return presenter;
            }

            private VitrinePresenter injectVitrinePresenter(VitrinePresenter presenter) {
                // Builds another GetVitrineListUsecase, distinct from the one given to the crew
                // bio presenter.
                VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(presenter, createGetVitrineListUsecase());
                return presenter;
            }

            @Override
            public void inject(CrewBioFragment fragment) {
                injectCrewBioFragment(fragment);
            }

            private CrewBioFragmentSubcomponentImpl(CrewBioFragment fragment) {}
        }

        private final class CrewBioFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent create(CrewBioFragment fragment) {
                // Same null check as the other fragment factories: a null fragment fails before a
                // subcomponent exists.
                Preconditions.checkNotNull(fragment);
                return new CrewBioFragmentSubcomponentImpl(fragment);
            }
        }

        private final class AboutFragmentSubcomponentImpl implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
            /**
             * Built through its constructor, so it needs no later member injection. Each inject
             * call gets a new presenter and use case.
             */
            private AboutPresenter createAboutPresenter() {
                return new AboutPresenter(createGetAboutResponseUsecase());
            }

            private GetAboutResponseUsecase createGetAboutResponseUsecase() {
                return new GetAboutResponseUsecase(repositoryProvider.get());
            }

            private AboutFragment injectAboutFragment(AboutFragment fragment) {
                AboutFragment_MembersInjector.injectPresenter(fragment, createAboutPresenter());
                // The tracker comes from the root provider. Every About fragment receives whatever
                // that provider returns.
                AboutFragment_MembersInjector.injectDefaultTracker(fragment, trackerProvider.get());
                return fragment;
            }

            @Override
            public void inject(AboutFragment fragment) {
                injectAboutFragment(fragment);
            }

            private AboutFragmentSubcomponentImpl(AboutFragment fragment) {}
        }

        private final class AboutFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(AboutFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AboutFragmentSubcomponentImpl(fragment);
            }
        }

        private final class VideoDetailsFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent {
            /**
             * Each of these use cases is rebuilt every time a details presenter is created. The
             * presenter alone pulls about a dozen fresh objects per fragment injection.
             */
            private GetAppUpdateUsecase createGetAppUpdateUsecase() {
                return new GetAppUpdateUsecase(repositoryProvider.get());
            }

            private GetCastWatchActionUsecase createGetCastWatchActionUsecase() {
                return new GetCastWatchActionUsecase(repositoryProvider.get());
            }

            private GetMovieCommentsUsecase createGetMovieCommentsUsecase() {
                return new GetMovieCommentsUsecase(repositoryProvider.get());
            }

            private GetMovieRateUsecase createGetMovieRateUsecase() {
                return new GetMovieRateUsecase(repositoryProvider.get());
            }

            private GetOfflineMovieUsecase createGetOfflineMovieUsecase() {
                return new GetOfflineMovieUsecase(repositoryProvider.get());
            }

            /**
             * This duplicates the comments screen's factory method on purpose. Each subcomponent
             * builds its own instance, and nothing is shared between the two screens.
             */
            private GetSendCommentUsecase createGetSendCommentUsecase() {
                return new GetSendCommentUsecase(repositoryProvider.get());
            }

            private GetSendWatchStatusUsecase createGetSendWatchStatusUsecase() {
                return new GetSendWatchStatusUsecase(repositoryProvider.get());
            }

            private GetToggleCommentLikeUsecase createGetToggleCommentLikeUsecase() {
                return new GetToggleCommentLikeUsecase(repositoryProvider.get());
            }

            private GetToggleWishlistUsecase createGetToggleWishlistUsecase() {
                return new GetToggleWishlistUsecase(repositoryProvider.get());
            }

            private VideoDetailsPresenter createVideoDetailsPresenter() {
                // Arguments are positional and must follow newInstance's parameter order. Because
                // the use case types all differ, a wrong order fails to compile instead of
                // miswiring. appEventsHandlerProvider.get() is called here and again during
                // member injection. The presenter receives one object twice only if that provider
                // caches.
                VideoDetailsPresenter presenter = VideoDetailsPresenter_Factory.newInstance(createGetMovieRateUsecase(),
                        createGetToggleWishlistUsecase(), createGetSendWatchStatusUsecase(), createGetCastWatchActionUsecase(),
                        createGetSendCommentUsecase(), createGetToggleCommentLikeUsecase(), createGetOfflineMovieUsecase(),
                        getMovieUsecase(), createGetMovieCommentsUsecase(), createZipMovieDetailUsecase(),
                        createGetAppUpdateUsecase(), appEventsHandlerProvider.get());
                // The presenter has both constructor and field dependencies. Returning before this
                // call would leave the Firebase and events-handler members unset.
                injectVideoDetailsPresenter(presenter);
                return presenter;
            }

            /**
             * Like the other use cases, it is created per presenter from the shared repository
             * provider.
             */
            private ZipMovieDetailUsecase createZipMovieDetailUsecase() {
                return new ZipMovieDetailUsecase(repositoryProvider.get());
            }

            private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment fragment) {
                // A new presenter is built for every fragment injection, so a recreated fragment
                // gets a presenter with no carried-over state.
                VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(fragment, createVideoDetailsPresenter());
                VideoDetailsFragment_MembersInjector.injectActivityNavigator(fragment,
                        activityNavigatorProvider.get());
                VideoDetailsFragment_MembersInjector.injectAnalytics(fragment,
                        analyticsProvider.get());
                VideoDetailsFragment_MembersInjector.injectAppEventsHandler(fragment,
                        appEventsHandlerProvider.get());
                return fragment;
            }

            private VideoDetailsPresenter injectVideoDetailsPresenter(VideoDetailsPresenter presenter) {
                // DoubleCheck.lazy delays creating FirebaseMessaging until the presenter first
                // calls get(). After that, the same Lazy returns the same value on every call.
                // Each presenter receives its own Lazy wrapper.
                VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(presenter,
                        DoubleCheck.lazy(firebaseMessagingProvider));
                VideoDetailsPresenter_MembersInjector.injectAppEventsHandler(presenter,
                        appEventsHandlerProvider.get());
                return presenter;
            }

            @Override
            public void inject(VideoDetailsFragment fragment) {
                injectVideoDetailsFragment(fragment);
            }

            private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment fragment) {}
        }

        private final class VideoDetailsFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent create(VideoDetailsFragment fragment) {
                // A null fragment throws here, so inject never runs on null.
                Preconditions.checkNotNull(fragment);
                return new VideoDetailsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class MovieGalleryFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent {
            /**
             * Only the navigator is injected. This subcomponent builds no presenter or use case.
             */
            private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment fragment) {
                MovieGalleryFragment_MembersInjector.injectMActivityNavigator(fragment,
                        activityNavigatorProvider.get());
                return fragment;
            }

            @Override
            public void inject(MovieGalleryFragment fragment) {
                injectMovieGalleryFragment(fragment);
            }

            private MovieGalleryFragmentSubcomponentImpl(MovieGalleryFragment fragment) {}
        }

        private final class MovieGalleryFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent create(MovieGalleryFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MovieGalleryFragmentSubcomponentImpl(fragment);
            }
        }

        private final class SeasonsListFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
            /**
             * A new use case and SeriesPresenter are built for each injection. Nothing is reused
             * across season list fragments.
             */
            private GetOtherEpisodesUsecase createGetOtherEpisodesUsecase() {
                return new GetOtherEpisodesUsecase(repositoryProvider.get());
            }

            private SeriesPresenter createSeriesPresenter() {
                return new SeriesPresenter(createGetOtherEpisodesUsecase());
            }

            private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment fragment) {
                // The presenter is set before the navigator. The two are independent, so their
                // order carries no meaning here.
                SeasonsListFragment_MembersInjector.injectMPresenter(fragment, createSeriesPresenter());
                SeasonsListFragment_MembersInjector.injectActivityNavigator(fragment,
                        activityNavigatorProvider.get());
                return fragment;
            }

            @Override
            public void inject(SeasonsListFragment fragment) {
                injectSeasonsListFragment(fragment);
            }

            private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment fragment) {}
        }

        private final class SeasonsListFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(SeasonsListFragment fragment) {
                // A null fragment fails here before construction, as in the other factories.
                Preconditions.checkNotNull(fragment);
                return new SeasonsListFragmentSubcomponentImpl(fragment);
            }
        }

        private final class AlbumItemFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
            /**
             * Like the gallery screen, this receives only the navigator from the root provider.
             */
            private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment fragment) {
                AlbumItemFragment_MembersInjector.injectMActivityNavigator(fragment,
                        activityNavigatorProvider.get());
                return fragment;
            }

            @Override
            public void inject(AlbumItemFragment fragment) {
                injectAlbumItemFragment(fragment);
            }

            private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment fragment) {}
        }

        private final class AlbumItemFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(AlbumItemFragment fragment) {
                // The null check comes first so the subcomponent constructor, which ignores its
                // argument, is never reached with null.
                Preconditions.checkNotNull(fragment);
                return new AlbumItemFragmentSubcomponentImpl(fragment);
            }
        }

    private final class MainFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(
          MainFragment fragment) {
        // A null fragment fails here with NullPointerException, before any injection starts.
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      /**
       * The fragment is not stored. The subcomponent keeps no per-fragment state, and only the
       * instance passed to inject() gets filled.
       */
      private MainFragmentSubcomponentImpl(MainFragment fragment) {}

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      /**
       * A new MainPresenter is made on every injection, so presenter state does not carry over
       * from one fragment instance to the next. The tracker comes from the component-level
       * provider.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        return instance;
      }
    }

    private final class TagListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(
          TagListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TagListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {}

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }

      /**
       * TagListFragment is filled through VitrineFragment's member injector. This compiles only
       * because TagListFragment is a VitrineFragment, and it receives the same four members. Keep
       * this list in step with injectVitrineFragment.
       */
      private TagListFragment injectTagListFragment(TagListFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(
            instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      /**
       * Builds a new presenter on each call. The constructor takes nothing, and the use case
       * arrives through member injection after construction. It is therefore still unset while the
       * presenter's constructor runs.
       */
      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        // A new use case is made per presenter. The repository is fetched from the provider at
        // injection time.
        return new GetVitrineListUsecase(repositoryProvider.get());
      }
    }

    private final class FilterListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent create(
          FilterListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilterListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FilterListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent {
      private FilterListFragmentSubcomponentImpl(FilterListFragment fragment) {}

      @Override
      public void inject(FilterListFragment fragment) {
        injectFilterListFragment(fragment);
      }

      /**
       * The presenter gets its use case through the constructor and has no members step, so the
       * use case is set before the presenter is returned.
       */
      private FilterListFragment injectFilterListFragment(FilterListFragment instance) {
        FilterListFragment_MembersInjector.injectPresenter(instance, filterListPresenter());
        return instance;
      }

      private FilterListPresenter filterListPresenter() {
        return new FilterListPresenter(getFilterListUsecase());
      }

      private GetFilterListUsecase getFilterListUsecase() {
        return new GetFilterListUsecase(repositoryProvider.get());
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(
          CategoryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {}

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, categoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CategoryListFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      private CategoryPresenter categoryPresenter() {
        // Constructor arguments are resolved first. Member injection follows, so the
        // FirebaseMessaging handle is absent while the constructor runs.
        CategoryPresenter instance = CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
        injectCategoryPresenter(instance);
        return instance;
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // DoubleCheck.lazy defers the first get() on firebaseMessagingProvider until the presenter
        // calls Lazy.get(). After that it returns the same object. Each presenter gets its own
        // Lazy, so the caching does not span presenters.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(repositoryProvider.get());
      }
    }

    private final class DownloadsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent create(
          DownloadsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DownloadsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DownloadsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent {
      private DownloadsFragmentSubcomponentImpl(DownloadsFragment fragment) {}

      @Override
      public void inject(DownloadsFragment fragment) {
        injectDownloadsFragment(fragment);
      }

      /**
       * createFileDownloadDatabase() is called here and again in injectDownloadFilePresenter. The
       * fragment and its presenter share one object only if that method returns the same one on
       * both calls.
       */
      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        DownloadsFragment_MembersInjector.injectAppEventsHandler(
            instance, appEventsHandlerProvider.get());
        DownloadsFragment_MembersInjector.injectMPresenter(instance, downloadFilePresenter());
        DownloadsFragment_MembersInjector.injectFileDownloadDatabase(
            instance, createFileDownloadDatabase());
        DownloadsFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        DownloadsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      /**
       * Four constructor arguments are built for each presenter. PlayOfflineMovieUsecase takes no
       * dependencies and is newly made every time.
       */
      private DownloadFilePresenter downloadFilePresenter() {
        DownloadFilePresenter instance = DownloadFilePresenter_Factory.newInstance(getAllDownloadsUsecase(), getMovieUsecase(), createGetVideoOffactUsecase(), new PlayOfflineMovieUsecase());
        injectDownloadFilePresenter(instance);
        return instance;
      }

      /**
       * Runs after the presenter's constructor returns, so the database field is still unset while
       * that constructor runs.
       */
      private DownloadFilePresenter injectDownloadFilePresenter(DownloadFilePresenter instance) {
        DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(
            instance, createFileDownloadDatabase());
        return instance;
      }

      private GetAllDownloadsUsecase getAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(repositoryProvider.get());
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, profileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      private ProfileAccountPresenter profileAccountPresenter() {
        // The two use cases each call repositoryProvider.get() separately. They hold the same
        // repository only if that provider returns one.
        return new ProfileAccountPresenter(getProfileItemsListUsecase(), getProfileAccountResponse());
      }

      private GetProfileItemsListUsecase getProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(repositoryProvider.get());
      }

      private GetProfileAccountResponse getProfileAccountResponse() {
        return new GetProfileAccountResponse(repositoryProvider.get());
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(
          ProfileSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {}

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }

      /**
       * The settings presenter is the only member set here. It is built fully, including its own
       * member injection, before being handed to the fragment.
       */
      private ProfileSettingsFragment injectProfileSettingsFragment(
          ProfileSettingsFragment instance) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(
            instance, profileSettingsPresenter());
        return instance;
      }

      private ProfileSettingsPresenter profileSettingsPresenter() {
        ProfileSettingsPresenter instance = ProfileSettingsPresenter_Factory.newInstance(getUserSignOut());
        injectProfileSettingsPresenter(instance);
        return instance;
      }

      /**
       * appDatabaseProvider.get() is called at injection time, but FirebaseMessaging stays
       * deferred behind a Lazy until first use.
       */
      private ProfileSettingsPresenter injectProfileSettingsPresenter(
          ProfileSettingsPresenter instance) {
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(
            instance, appDatabaseProvider.get());
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      private GetUserSignOut getUserSignOut() {
        return new GetUserSignOut(repositoryProvider.get());
      }
    }

    private final class VitrineFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(
          VitrineFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VitrineFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VitrineFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrineFragmentSubcomponentImpl(VitrineFragment fragment) {}

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }

      /**
       * Same four members and same order as injectTagListFragment. A member added to
       * VitrineFragment must be supplied in both places.
       */
      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(
            instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      /**
       * Identical to the presenter setup in TagListFragmentSubcomponentImpl. Each subcomponent
       * builds its own presenter and use case, and they share nothing but the repository provider.
       */
      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }
    }

    private final class WebViewFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(
          WebViewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WebViewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class WebViewFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {}

      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }

      /**
       * Analytics is the only dependency this fragment receives. No presenter is created for it.
       */
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        WebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }
  }

  /**
   * Entry point that turns a FilterActivity into its subcomponent. One subcomponent is created per
   * call.
   */
  private final class FilterActivitySubcomponentFactory
      implements ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent create(
        FilterActivity activity) {
      // Throws NullPointerException on a null activity, so a subcomponent is never built around
      // null.
      Preconditions.checkNotNull(activity);
      return new FilterActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This is a non-static inner class. Every fragment subcomponent nested below reads its
   * dependencies through DaggerAppComponent.this, so none of them can exist without an enclosing
   * component instance.
   */
  private final class CrewBioActivitySubcomponentImpl
      implements ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent {
    /**
     * These seventeen providers form the fragment half of the dispatch map. Each is assigned
     * exactly once, in initialize.
     */
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory> filterListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory> vitrineFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory> albumItemFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory> seasonsListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory> movieGalleryFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory> crewBioFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory> paymentListFragmentSubcomponentFactory;

    /**
     * A new injector and a new map are built on every call, so each injected CrewBioActivity gets
     * its own dispatcher. This is cheap because the map only holds references to providers that
     * already exist.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so a fragment or service is found only through its class
      // key. A class with no entry cannot be injected through this dispatcher.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
      // The capacity 31 matches the entries below: 3 services, 11 activities and 17 fragments.
      // Adding or removing an entry should keep the count in step. The raw (Provider) casts are
      // needed because each field is typed to its own factory interface rather than to
      // AndroidInjector.Factory<?>. The first 14 entries come from the outer component and the
      // last 17 from this activity's fields.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31).put(DownloadService.class, (Provider) DaggerAppComponent.this.downloadServiceSubcomponentFactoryProvider).put(FileDownloadService.class, (Provider) DaggerAppComponent.this.fileDownloadServiceSubcomponentFactoryProvider).put(InstallReferrerService.class, (Provider) DaggerAppComponent.this.installReferrerServiceFactoryProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivityFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivityFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivityFactoryProvider).put(BrowseActivity.class, (Provider) DaggerAppComponent.this.browseActivityFactoryProvider).put(VideoDetailsActivity.class, (Provider) DaggerAppComponent.this.videoDetailsActivityFactoryProvider).put(CrewBioActivity.class, (Provider) DaggerAppComponent.this.crewBioActivityFactoryProvider).put(FilterActivity.class, (Provider) DaggerAppComponent.this.filterActivityFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivityFactoryProvider).put(PurchaseActivity.class, (Provider) DaggerAppComponent.this.purchaseActivityFactoryProvider).put(AlbumViewActivity.class, (Provider) DaggerAppComponent.this.albumViewActivityFactoryProvider).put(PlayerActivity.class, (Provider) DaggerAppComponent.this.playerActivityFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactory).put(TagListFragment.class, (Provider) tagListFragmentSubcomponentFactory).put(FilterListFragment.class, (Provider) filterListFragmentSubcomponentFactory).put(CategoryListFragment.class, (Provider) categoryListFragmentSubcomponentFactory).put(DownloadsFragment.class, (Provider) downloadsFragmentSubcomponentFactory).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactory).put(ProfileSettingsFragment.class, (Provider) profileSettingsFragmentSubcomponentFactory).put(VitrineFragment.class, (Provider) vitrineFragmentSubcomponentFactory).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactory).put(AlbumItemFragment.class, (Provider) albumItemFragmentSubcomponentFactory).put(SeasonsListFragment.class, (Provider) seasonsListFragmentSubcomponentFactory).put(MovieGalleryFragment.class, (Provider) movieGalleryFragmentSubcomponentFactory).put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentSubcomponentFactory).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactory).put(CrewBioFragment.class, (Provider) crewBioFragmentSubcomponentFactory).put(CommentsListFragment.class, (Provider) commentsListFragmentSubcomponentFactory).put(PaymentListFragment.class, (Provider) paymentListFragmentSubcomponentFactory).build();
    }

    /**
     * Every provider field has to be assigned here before inject runs. The map in
     * mapOfClassOfAndProviderOfFactoryOf reads these fields directly, so a field still null at
     * that point would be stored as a null provider.
     */
    private void initialize(final CrewBioActivity activity) {
      this.mainFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get() {
          // Each get() returns a fresh factory and nothing is cached. Every fragment injection
          // therefore builds its own subcomponent and presenter. The factories are inner classes,
          // so they keep a reference to this activity subcomponent and, through it, to the outer
          // component.
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.tagListFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory get() {
          return new TagListFragmentSubcomponentFactory();
        }
      };
      this.filterListFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory get() {
          return new FilterListFragmentSubcomponentFactory();
        }
      };
      this.categoryListFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory get() {
          return new CategoryListFragmentSubcomponentFactory();
        }
      };
      this.downloadsFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory get() {
          return new DownloadsFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.profileSettingsFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory get() {
          return new ProfileSettingsFragmentSubcomponentFactory();
        }
      };
      this.vitrineFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory get() {
          return new VitrineFragmentSubcomponentFactory();
        }
      };
      this.webViewFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory();
        }
      };
      this.albumItemFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory get() {
          return new AlbumItemFragmentSubcomponentFactory();
        }
      };
      this.seasonsListFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory get() {
          return new SeasonsListFragmentSubcomponentFactory();
        }
      };
      this.movieGalleryFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory get() {
          return new MovieGalleryFragmentSubcomponentFactory();
        }
      };
      this.videoDetailsFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory get() {
          return new VideoDetailsFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.crewBioFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory get() {
          return new CrewBioFragmentSubcomponentFactory();
        }
      };
      this.commentsListFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory get() {
          return new CommentsListFragmentSubcomponentFactory();
        }
      };
      this.paymentListFragmentSubcomponentFactory = new Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory get() {
          return new PaymentListFragmentSubcomponentFactory();
        }
      };
    }

    private CrewBioActivity injectCrewBioActivity(CrewBioActivity instance) {
      // This stores the dispatcher on the activity. The fragments it hosts later ask it for their
      // injectors. It can also resolve the services and the other activities in the map, not only
      // this activity's fragments.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(CrewBioActivity activity) {
      injectCrewBioActivity(activity);
    }

    /**
     * initialize runs inside the constructor so that the fragment providers are set before any
     * caller can reach inject.
     */
    private CrewBioActivitySubcomponentImpl(CrewBioActivity activity) {
      initialize(activity);
    }

    /**
     * Factory used by the dispatcher when a PaymentListFragment asks to be injected. It is reached
     * only through paymentListFragmentSubcomponentFactory.
     */
    private final class PaymentListFragmentSubcomponentFactory implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent create(PaymentListFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        // A new subcomponent is created for every fragment instance passed in. Nothing is shared
        // between two PaymentListFragments except what the outer component's providers hand out.
        return new PaymentListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Fragment-level injector for PaymentListFragment. It has no fields of its own; everything it
     * hands out is built inside inject.
     */
    private final class PaymentListFragmentSubcomponentImpl implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
      /**
       * A new presenter is constructed on each call, so every injection gives the fragment its own
       * PaymentListPresenter.
       */
      private PaymentListPresenter paymentListPresenter() {
        return new PaymentListPresenter(getPaymentListUsecase());
      }

      private GetPaymentListUsecase getPaymentListUsecase() {
        // The repository comes from the outer component's provider. Whether two use cases see the
        // same Repository depends on how that provider is bound, not on this code.
        return new GetPaymentListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
        // This overwrites the fragment's presenter field, so injecting the same fragment twice
        // leaves it with a different presenter than before.
        PaymentListFragment_MembersInjector.injectMPresenter(instance, paymentListPresenter());
        return instance;
      }

      @Override
      public void inject(PaymentListFragment fragment) {
        injectPaymentListFragment(fragment);
      }

      /**
       * The fragment argument is not kept, so this subcomponent holds no state between inject
       * calls.
       */
      private PaymentListFragmentSubcomponentImpl(PaymentListFragment fragment) {

      }
    }

    /**
     * Fragment-level injector for CommentsListFragment. Like the payment list injector, it builds
     * its presenter graph fresh on each inject and reads only the outer component's repository
     * provider.
     */
    private final class CommentsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
      private CommentListPresenter commentListPresenter() {
        // The three use cases are built in argument order. Each asks the repository provider
        // separately, so no use case is shared between presenters or between injections.
        return new CommentListPresenter(getMovieCommentsUsecase(), getToggleCommentLikeUsecase(), getSendCommentUsecase());
      }

      private GetMovieCommentsUsecase getMovieCommentsUsecase() {
        // Like the other two use cases, this one gets the Repository only from the outer
        // component, with nothing scoped to the fragment or activity.
        return new GetMovieCommentsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase getToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetSendCommentUsecase getSendCommentUsecase() {
        return new GetSendCommentUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private CommentsListFragment injectCommentsListFragment(CommentsListFragment instance) {
        // A new CommentListPresenter is built for each injection, and it replaces any presenter
        // the fragment already held.
        CommentsListFragment_MembersInjector.injectPresenter(instance, commentListPresenter());
        return instance;
      }

      @Override
      public void inject(CommentsListFragment fragment) {
        injectCommentsListFragment(fragment);
      }

      /**
       * The fragment argument is not kept here either. All fragment dependencies are built when
       * inject is called.
       */
      private CommentsListFragmentSubcomponentImpl(CommentsListFragment fragment) {

      }
    }

    private final class AboutFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
      /**
       * The fragment passed in is not stored. The subcomponent keeps no state, and the fragment
       * reaches it again as the argument to inject().
       */
      private AboutFragmentSubcomponentImpl(AboutFragment arg0) {
      }

      @Override
      public void inject(AboutFragment arg0) {
        injectAboutFragment(arg0);
      }

      private AboutPresenter getAboutPresenter() {
        // A new AboutPresenter and use case are built on every injection; only the Repository
        // comes from the component-level provider.
        return new AboutPresenter(getGetAboutResponseUsecase());
      }

      private GetAboutResponseUsecase getGetAboutResponseUsecase() {
        return new GetAboutResponseUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        // The presenter is set before the tracker. Both are plain field assignments, and neither
        // uses the other.
        AboutFragment_MembersInjector.injectPresenter(instance, getAboutPresenter());
        AboutFragment_MembersInjector.injectDefaultTracker(instance, (Tracker) DaggerAppComponent.this.trackerProvider.get());
        return instance;
      }
    }

    private final class AboutFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(
          AboutFragment arg0) {
        // A null fragment is rejected here with a NullPointerException at creation time, before
        // inject() could ever receive it.
        Preconditions.checkNotNull(arg0);
        return new AboutFragmentSubcomponentImpl(arg0);
      }
    }

    private final class AlbumItemFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
      private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment arg0) {
      }

      @Override
      public void inject(AlbumItemFragment arg0) {
        injectAlbumItemFragment(arg0);
      }

      private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
        // Only the navigator is injected, and this fragment gets no presenter from the
        // subcomponent.
        AlbumItemFragment_MembersInjector.injectMActivityNavigator(instance, (ActivityNavigator) DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }
    }

    private final class AlbumItemFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(
          AlbumItemFragment arg0) {
        // Same null check as the other factories; the fragment is otherwise unused by the
        // subcomponent built below.
        Preconditions.checkNotNull(arg0);
        return new AlbumItemFragmentSubcomponentImpl(arg0);
      }
    }

    private final class MovieGalleryFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent {
      private MovieGalleryFragmentSubcomponentImpl(MovieGalleryFragment arg0) {
      }

      @Override
      public void inject(MovieGalleryFragment arg0) {
        injectMovieGalleryFragment(arg0);
      }

      private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment instance) {
        // As with the album fragment, only the navigator is set.
        MovieGalleryFragment_MembersInjector.injectMActivityNavigator(instance, (ActivityNavigator) DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }
    }

    private final class MovieGalleryFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent create(
          MovieGalleryFragment arg0) {
        // Same null check; a null gallery fragment fails here, not during injection.
        Preconditions.checkNotNull(arg0);
        return new MovieGalleryFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SeasonsListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
      private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment arg0) {
      }

      @Override
      public void inject(SeasonsListFragment arg0) {
        injectSeasonsListFragment(arg0);
      }

      private GetOtherEpisodesUsecase getGetOtherEpisodesUsecase() {
        return new GetOtherEpisodesUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * Each injection builds a fresh SeriesPresenter with its own GetOtherEpisodesUsecase, so a
       * recreated fragment does not share a presenter with the previous one.
       */
      private SeriesPresenter getSeriesPresenter() {
        return new SeriesPresenter(getGetOtherEpisodesUsecase());
      }

      private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment instance) {
        // The presenter and the navigator are independent, and either may be set first.
        SeasonsListFragment_MembersInjector.injectMPresenter(instance, getSeriesPresenter());
        SeasonsListFragment_MembersInjector.injectActivityNavigator(instance, (ActivityNavigator) DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }
    }

    private final class SeasonsListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(
          SeasonsListFragment arg0) {
        // Same null check before building the seasons subcomponent.
        Preconditions.checkNotNull(arg0);
        return new SeasonsListFragmentSubcomponentImpl(arg0);
      }
    }

    private final class VideoDetailsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent {
      private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment arg0) {
      }

      @Override
      public void inject(VideoDetailsFragment arg0) {
        injectVideoDetailsFragment(arg0);
      }

      /**
       * Each use case getter here creates a new object over repositoryProvider on every call.
       * getVideoDetailsPresenter calls each of the ten once, so one presenter holds ten distinct
       * use case objects.
       */
      private GetAppUpdateUsecase getGetAppUpdateUsecase() {
        return new GetAppUpdateUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetCastWatchActionUsecase getGetCastWatchActionUsecase() {
        return new GetCastWatchActionUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetMovieCommentsUsecase getGetMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetMovieRateUsecase getGetMovieRateUsecase() {
        return new GetMovieRateUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetOfflineMovieUsecase getGetOfflineMovieUsecase() {
        return new GetOfflineMovieUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetSendCommentUsecase getGetSendCommentUsecase() {
        return new GetSendCommentUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetSendWatchStatusUsecase getGetSendWatchStatusUsecase() {
        return new GetSendWatchStatusUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase getGetToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetToggleWishlistUsecase getGetToggleWishlistUsecase() {
        return new GetToggleWishlistUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private VideoDetailsPresenter getVideoDetailsPresenter() {
        // Arguments are matched to the constructor by position, twelve in all. Ten use cases come
        // from the local getters, one from getMovieUsecase() on the enclosing component, and the last
        // is the events handler. Every call builds a new presenter with new use case objects, and
        // nothing here keeps it, so each fragment injection gets its own presenter.
        return injectVideoDetailsPresenter(VideoDetailsPresenter_Factory.newInstance(getGetMovieRateUsecase(), getGetToggleWishlistUsecase(), getGetSendWatchStatusUsecase(), getGetCastWatchActionUsecase(), getGetSendCommentUsecase(), getGetToggleCommentLikeUsecase(), getGetOfflineMovieUsecase(), DaggerAppComponent.this.getMovieUsecase(), getGetMovieCommentsUsecase(), getZipMovieDetailUsecase(), getGetAppUpdateUsecase(), (AppEventsHandler) DaggerAppComponent.this.appEventsHandlerProvider.get()));
      }

      private ZipMovieDetailUsecase getZipMovieDetailUsecase() {
        return new ZipMovieDetailUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * Per injection the events handler provider is read three times: once for the presenter
       * constructor, once for the presenter field, and once for this fragment. These are one
       * object only if that provider returns a single instance.
       */
      private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
        VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(instance, getVideoDetailsPresenter());
        VideoDetailsFragment_MembersInjector.injectActivityNavigator(instance, (ActivityNavigator) DaggerAppComponent.this.activityNavigatorProvider.get());
        VideoDetailsFragment_MembersInjector.injectAnalytics(instance, (Analytics) DaggerAppComponent.this.analyticsProvider.get());
        VideoDetailsFragment_MembersInjector.injectAppEventsHandler(instance, (AppEventsHandler) DaggerAppComponent.this.appEventsHandlerProvider.get());
        return instance;
      }

      /**
       * These fields are set only after the constructor has returned, so the presenter's
       * constructor must not read firebaseMessaging or appEventsHandler.
       */
      private VideoDetailsPresenter injectVideoDetailsPresenter(VideoDetailsPresenter instance) {
        // The presenter gets a Lazy rather than the instance itself. The provider is not queried
        // until the first Lazy.get(), and DoubleCheck makes later get() calls on that same Lazy
        // return the first result. A new Lazy is built for every presenter, so two presenters may
        // each trigger their own lookup.
        VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        VideoDetailsPresenter_MembersInjector.injectAppEventsHandler(instance, (AppEventsHandler) DaggerAppComponent.this.appEventsHandlerProvider.get());
        return instance;
      }
    }

    private final class VideoDetailsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent create(
          VideoDetailsFragment arg0) {
        // Same null check; no presenter or use case is built until inject() is called.
        Preconditions.checkNotNull(arg0);
        return new VideoDetailsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class WebViewFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragment arg0) {
      }

      @Override
      public void inject(WebViewFragment arg0) {
        injectWebViewFragment(arg0);
      }

      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        // Analytics is the only dependency this fragment receives.
        WebViewFragment_MembersInjector.injectAnalytics(instance, (Analytics) DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }
    }

    private final class CommentsListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent create(
          CommentsListFragment arg0) {
        // Same null check as the other factories.
        Preconditions.checkNotNull(arg0);
        return new CommentsListFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CrewBioFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent create(
          CrewBioFragment arg0) {
        // Same null check; the crew-bio presenters are created later, inside inject().
        Preconditions.checkNotNull(arg0);
        return new CrewBioFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CrewBioFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      private CrewBioFragmentSubcomponentImpl(CrewBioFragment arg0) {
      }

      @Override
      public void inject(CrewBioFragment arg0) {
        injectCrewBioFragment(arg0);
      }

      private GetCrewBioUsecase getGetCrewBioUsecase() {
        // Like the other use case getters, this creates a new object per call over the shared
        // repository provider.
        return new GetCrewBioUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetVitrineListUsecase getGetVitrineListUsecase() {
        // This is called twice per CrewBioFragment injection, once for each presenter, so the two
        // presenters never share this use case.
        return new GetVitrineListUsecase((Repository) DaggerAppComponent.this.repositoryProvider.get());
      }

      private VitrinePresenter getVitrinePresenter() {
        // newInstance() takes no arguments, and the use case arrives by field injection right
        // after. The presenter is incomplete between those two calls and must not be handed out
        // earlier.
        return injectVitrinePresenter(VitrinePresenter_Factory.newInstance());
      }

      /**
       * CrewBioFragment is passed to VitrineFragment_MembersInjector, so it must stay assignable
       * to the type that injector takes. The inherited fields are filled first, then the crew-bio
       * presenter. The fragment ends up holding two separate presenters: a VitrinePresenter in
       * mPresenter and a CrewBioPresenter. Each has its own GetVitrineListUsecase.
       */
      private CrewBioFragment injectCrewBioFragment(CrewBioFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, getVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, (ActivityNavigator) DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, (Analytics) DaggerAppComponent.this.analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, (AppEventsHandler) DaggerAppComponent.this.appEventsHandlerProvider.get());
        CrewBioFragment_MembersInjector.injectCrewBioPresenter(instance, getCrewBioPresenter());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getGetVitrineListUsecase());
        return instance;
      }

      private CrewBioPresenter getCrewBioPresenter() {
        // This is a separate presenter from the one getVitrinePresenter returns, even though it is
        // also filled through VitrinePresenter_MembersInjector.
        return injectCrewBioPresenter(CrewBioPresenter_Factory.newInstance());
      }

      /**
       * CrewBioPresenter goes through VitrinePresenter_MembersInjector as well, so the inherited
       * GetVitrineListUsecase is set before GetCrewBioUsecase. Neither use case exists on the
       * presenter until both setters have run.
       */
      private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getGetVitrineListUsecase());
        CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, getGetCrewBioUsecase());
        return instance;
      }
    }

    /**
     * Every fragment factory below follows the same rule: a null fragment throws at create(), and
     * the subcomponent is built only after that check passes.
     */
    private final class MainFragmentSubcomponentFactory implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The constructor argument is not kept. Injection acts only on the instance later passed to
     * inject().
     */
    private final class MainFragmentSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment fragment) {


      }

      /**
       * The presenter is built directly with no arguments, so every injection gives the fragment
       * its own MainPresenter.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }
    }

    private final class TagListFragmentSubcomponentFactory implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TagListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * TagListFragment is injected through VitrineFragment's member injector, so it receives the
     * same four members a VitrineFragment does: presenter, navigator, analytics and events
     * handler.
     */
    private final class TagListFragmentSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {


      }

      /**
       * Builds a new use case on every call, wrapping whatever the repository provider returns at
       * that moment.
       */
      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * The presenter is created with no arguments and gets its use case by field injection.
       * Handing it out before injectVitrinePresenter runs would leave that field unset.
       */
      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      /**
       * A new presenter is built per call, so two fragments never share one presenter. The
       * navigator, analytics and events handler come from app-level providers.
       */
      private TagListFragment injectTagListFragment(TagListFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }
    }

    private final class FilterListFragmentSubcomponentFactory implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent create(FilterListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FilterListFragmentSubcomponentImpl(instance);
      }
    }

    private final class FilterListFragmentSubcomponentImpl implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent {
      private FilterListFragmentSubcomponentImpl(FilterListFragment fragment) {


      }

      /**
       * The use case goes in through the constructor, so the presenter is complete as soon as it
       * is constructed and needs no member injection step.
       */
      private FilterListPresenter filterListPresenter() {
        return new FilterListPresenter(getFilterListUsecase());
      }

      private GetFilterListUsecase getFilterListUsecase() {
        return new GetFilterListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private FilterListFragment injectFilterListFragment(FilterListFragment instance) {
        FilterListFragment_MembersInjector.injectPresenter(instance, filterListPresenter());
        return instance;
      }

      @Override
      public void inject(FilterListFragment fragment) {
        injectFilterListFragment(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentFactory implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CategoryListFragmentSubcomponentImpl(instance);
      }
    }

    private final class CategoryListFragmentSubcomponentImpl implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {


      }

      /**
       * Two-stage build: the use case is a constructor argument, and FirebaseMessaging is set
       * afterwards by field injection. Both stages finish before the presenter reaches the
       * fragment.
       */
      private CategoryPresenter categoryPresenter() {
        CategoryPresenter instance = CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
        injectCategoryPresenter(instance);
        return instance;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, categoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        CategoryListFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // DoubleCheck.lazy defers the first get() on the FirebaseMessaging provider until the
        // presenter calls Lazy.get(). The result is then cached for that Lazy, so later calls
        // return the same object.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return instance;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }
    }

    private final class DownloadsFragmentSubcomponentFactory implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent create(DownloadsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DownloadsFragmentSubcomponentImpl(instance);
      }
    }

    private final class DownloadsFragmentSubcomponentImpl implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent {
      private DownloadsFragmentSubcomponentImpl(DownloadsFragment fragment) {


      }

      /**
       * Four collaborators go in through the constructor. The two create* calls on the outer
       * component run once for each presenter built here. PlayOfflineMovieUsecase is constructed
       * with no dependencies.
       */
      private DownloadFilePresenter downloadFilePresenter() {
        DownloadFilePresenter instance = DownloadFilePresenter_Factory.newInstance(getAllDownloadsUsecase(), DaggerAppComponent.this.getMovieUsecase(), DaggerAppComponent.this.createGetVideoOffactUsecase(), new PlayOfflineMovieUsecase());
        injectDownloadFilePresenter(instance);
        return instance;
      }

      private GetAllDownloadsUsecase getAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private DownloadFilePresenter injectDownloadFilePresenter(DownloadFilePresenter instance) {
        // The presenter's file download database is requested separately from the fragment's
        // below. Whether the two share one instance depends on createFileDownloadDatabase.
        DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(instance, DaggerAppComponent.this.createFileDownloadDatabase());
        return instance;
      }

      /**
       * The presenter is built and fully member-injected inside this step, so the fragment never
       * sees a half-initialised presenter.
       */
      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        DownloadsFragment_MembersInjector.injectAppEventsHandler(instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        DownloadsFragment_MembersInjector.injectMPresenter(instance, downloadFilePresenter());
        DownloadsFragment_MembersInjector.injectFileDownloadDatabase(instance, DaggerAppComponent.this.createFileDownloadDatabase());
        DownloadsFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        DownloadsFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(DownloadsFragment fragment) {
        injectDownloadsFragment(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {


      }

      /**
       * Both profile use cases wrap the repository provider's current value. They are rebuilt for
       * every ProfileAccountPresenter.
       */
      private GetProfileAccountResponse getProfileAccountResponse() {
        return new GetProfileAccountResponse(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetProfileItemsListUsecase getProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * The constructor order is items-list use case first, then account response, matching
       * ProfileAccountPresenter's parameter order.
       */
      private ProfileAccountPresenter profileAccountPresenter() {
        return new ProfileAccountPresenter(getProfileItemsListUsecase(), getProfileAccountResponse());
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, profileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileSettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {


      }

      private GetUserSignOut getUserSignOut() {
        return new GetUserSignOut(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * The sign-out use case is a constructor argument. The database and messaging are
       * field-injected afterwards, and the instance is returned only after both are set.
       */
      private ProfileSettingsPresenter profileSettingsPresenter() {
        ProfileSettingsPresenter instance = ProfileSettingsPresenter_Factory.newInstance(getUserSignOut());
        injectProfileSettingsPresenter(instance);
        return instance;
      }

      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(instance, profileSettingsPresenter());
        return instance;
      }

      /**
       * The database is fetched eagerly at injection time. FirebaseMessaging stays behind a Lazy
       * and is not resolved until first use.
       */
      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter instance) {
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(instance, DaggerAppComponent.this.appDatabaseProvider.get());
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return instance;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }
    }

    private final class VitrineFragmentSubcomponentFactory implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(VitrineFragment instance) {
        Preconditions.checkNotNull(instance);
        return new VitrineFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This mirrors the TagListFragment wiring: a fresh VitrinePresenter and use case per
     * injection, plus the same three app-level members.
     */
    private final class VitrineFragmentSubcomponentImpl implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrineFragmentSubcomponentImpl(VitrineFragment fragment) {


      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * Field injection must run before return, because the no-argument factory leaves the use
       * case unset.
       */
      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }
    }

    /**
     * As with the other factories, a null WebViewFragment throws before any subcomponent is built.
     */
    private final class WebViewFragmentSubcomponentFactory implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(WebViewFragment instance) {
        Preconditions.checkNotNull(instance);
        return new WebViewFragmentSubcomponentImpl(instance);
      }
    }
  }

  /**
   * This is an inner class, not a static one, so its fragment subcomponents can read the outer
   * component's providers through DaggerAppComponent.this. The fragment factories below can only
   * be reached from inside a VideoDetailsActivity subcomponent.
   */
  private final class VideoDetailsActivitySubcomponentImpl implements ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory> filterListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactoryProvider;
    /**
     * Each field holds the factory for one fragment subcomponent that this activity can create.
     * They share no state with one another; everything shared comes from the outer component.
     */
    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory> vitrineFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory> albumItemFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory> seasonsListFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory> movieGalleryFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory> crewBioFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory> paymentListFragmentFactoryProvider;

    /**
     * A new dispatcher and a new map are built on every call. An activity injected twice gets two
     * separate dispatchers with equal contents. The second argument is empty, so lookups go by
     * Class key only and never by string key.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Keys are the exact runtime classes; a subclass of a listed class has no entry of its own.
     * The expected size of 31 is 3 services, 11 activities and 17 fragments. Adding an entry
     * without raising it only costs a resize, not correctness. The raw Provider casts are needed
     * because Provider<SomeFactory> is not a subtype of Provider<AndroidInjector.Factory<?>>.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactoryMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31).put(DownloadService.class, (Provider) DaggerAppComponent.this.downloadServiceSubcomponentFactoryProvider).put(FileDownloadService.class, (Provider) DaggerAppComponent.this.fileDownloadServiceSubcomponentFactoryProvider).put(InstallReferrerService.class, (Provider) DaggerAppComponent.this.installReferrerServiceFactoryProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivityFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivityFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivityFactoryProvider).put(BrowseActivity.class, (Provider) DaggerAppComponent.this.browseActivityFactoryProvider).put(VideoDetailsActivity.class, (Provider) DaggerAppComponent.this.videoDetailsActivityFactoryProvider).put(CrewBioActivity.class, (Provider) DaggerAppComponent.this.crewBioActivityFactoryProvider).put(FilterActivity.class, (Provider) DaggerAppComponent.this.filterActivityFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivityFactoryProvider).put(PurchaseActivity.class, (Provider) DaggerAppComponent.this.purchaseActivityFactoryProvider).put(AlbumViewActivity.class, (Provider) DaggerAppComponent.this.albumViewActivityFactoryProvider).put(PlayerActivity.class, (Provider) DaggerAppComponent.this.playerActivityFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(TagListFragment.class, (Provider) tagListFragmentSubcomponentFactoryProvider).put(FilterListFragment.class, (Provider) filterListFragmentSubcomponentFactoryProvider).put(CategoryListFragment.class, (Provider) categoryListFragmentSubcomponentFactoryProvider).put(DownloadsFragment.class, (Provider) downloadsFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ProfileSettingsFragment.class, (Provider) profileSettingsFragmentSubcomponentFactoryProvider).put(VitrineFragment.class, (Provider) vitrineFragmentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentFactoryProvider).put(AlbumItemFragment.class, (Provider) albumItemFragmentFactoryProvider).put(SeasonsListFragment.class, (Provider) seasonsListFragmentFactoryProvider).put(MovieGalleryFragment.class, (Provider) movieGalleryFragmentFactoryProvider).put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentFactoryProvider).put(CrewBioFragment.class, (Provider) crewBioFragmentFactoryProvider).put(CommentsListFragment.class, (Provider) commentsListFragmentFactoryProvider).put(PaymentListFragment.class, (Provider) paymentListFragmentFactoryProvider).build();
    }

    /**
     * Must run before any injection, because androidInjectorFactoryMap reads these fields. A field
     * still null at that point would be put into the map as a null provider. The activity argument
     * is not used here.
     */
    private void initialize(VideoDetailsActivity activity) {
      // Each get() returns a fresh factory rather than a cached one. The factories are inner
      // classes, so each is bound to this activity subcomponent and reaches the root providers
      // through it. The same holds for every provider assigned below.
      this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.tagListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory get() {
          return new TagListFragmentSubcomponentFactory();
        }
      };
      this.filterListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory get() {
          return new FilterListFragmentSubcomponentFactory();
        }
      };
      this.categoryListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory get() {
          return new CategoryListFragmentSubcomponentFactory();
        }
      };
      this.downloadsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory get() {
          return new DownloadsFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.profileSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory get() {
          return new ProfileSettingsFragmentSubcomponentFactory();
        }
      };
      this.vitrineFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory get() {
          return new VitrineFragmentSubcomponentFactory();
        }
      };
      this.webViewFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory();
        }
      };
      this.albumItemFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory get() {
          return new AlbumItemFragmentSubcomponentFactory();
        }
      };
      this.seasonsListFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory get() {
          return new SeasonsListFragmentSubcomponentFactory();
        }
      };
      this.movieGalleryFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory get() {
          return new MovieGalleryFragmentSubcomponentFactory();
        }
      };
      this.videoDetailsFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory get() {
          return new VideoDetailsFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.crewBioFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory get() {
          return new CrewBioFragmentSubcomponentFactory();
        }
      };
      this.commentsListFragmentFactoryProvider = new Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory get() {
          return new CommentsListFragmentSubcomponentFactory();
        }
      };
      this.paymentListFragmentFactoryProvider = new Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory get() {
          return new PaymentListFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Only the android injector member is set. The dispatcher is created at this moment, so it
     * reflects the provider fields as they are at injection time.
     */
    private VideoDetailsActivity injectVideoDetailsActivity(VideoDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      return instance;
    }

    /**
     * Entry point used by the activity's injector. The argument is passed straight through, so the
     * same instance comes back with its members set.
     */
    @Override
    public void inject(VideoDetailsActivity arg0) {
      injectVideoDetailsActivity(arg0);
    }

    /**
     * Private: instances are only created inside this component. Construction completes
     * initialize, so the fragment providers are in place before inject can be called.
     */
    private VideoDetailsActivitySubcomponentImpl(VideoDetailsActivity arg0Instance) {
      initialize(arg0Instance);
    }

    /**
     * Per-fragment subcomponent for PaymentListFragment. It keeps no state of its own, so
     * everything it supplies is built fresh on each inject call.
     */
    private final class PaymentListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
      /**
       * Builds a new use case per call. Whether the Repository is shared depends on
       * repositoryProvider, not on this method.
       */
      private GetPaymentListUsecase getPaymentListUsecase() {
        return new GetPaymentListUsecase(repositoryProvider.get());
      }

      /**
       * A new presenter and a new use case are built per call, so two fragments never share a
       * presenter through this path.
       */
      private PaymentListPresenter paymentListPresenter() {
        return new PaymentListPresenter(getPaymentListUsecase());
      }

      /**
       * Only the mPresenter member is set. The presenter is created here, at injection time, not
       * when the subcomponent is constructed.
       */
      private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
        PaymentListFragment_MembersInjector.injectMPresenter(instance, paymentListPresenter());
        return instance;
      }

      @Override
      public void inject(PaymentListFragment arg0) {
        injectPaymentListFragment(arg0);
      }

      /**
       * The fragment instance is accepted but not stored. The subcomponent does not hold a
       * reference to the fragment it serves.
       */
      private PaymentListFragmentSubcomponentImpl(PaymentListFragment arg0Instance) {
      }
    }

    /**
     * Factory handed out by paymentListFragmentFactoryProvider. Each create call yields a separate
     * subcomponent.
     */
    private final class PaymentListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent create(
          PaymentListFragment arg0Instance) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(arg0Instance);
        return new PaymentListFragmentSubcomponentImpl(arg0Instance);
      }
    }

    /**
     * Per-fragment subcomponent for CommentsListFragment. Like the payment list, it holds no
     * state, and each injection builds its own presenter.
     */
    private final class CommentsListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
      /**
       * Argument order must match the presenter constructor: comments use case, then the
       * toggle-like use case, then the send use case. All three are built fresh on every call.
       */
      private CommentListPresenter commentListPresenter() {
        return new CommentListPresenter(getMovieCommentsUsecase(), getToggleCommentLikeUsecase(), getSendCommentUsecase());
      }

      /**
       * Each of the three comment use cases calls repositoryProvider.get() on its own. That is
       * three get() calls per presenter, whether or not they return one shared Repository.
       */
      private GetMovieCommentsUsecase getMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private GetSendCommentUsecase getSendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase getToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      /**
       * Only the presenter member is set. The presenter is created at injection time, so each
       * fragment instance gets a new one.
       */
      private CommentsListFragment injectCommentsListFragment(CommentsListFragment instance) {
        CommentsListFragment_MembersInjector.injectPresenter(instance, commentListPresenter());
        return instance;
      }

      @Override
      public void inject(CommentsListFragment arg0) {
        injectCommentsListFragment(arg0);
      }

      /**
       * The fragment instance is accepted but not stored, the same as in the payment list
       * subcomponent.
       */
      private CommentsListFragmentSubcomponentImpl(CommentsListFragment arg0Instance) {
      }
    }

    private final class CommentsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent create(
          CommentsListFragment arg0) {
        // A null fragment fails here with a NullPointerException at create() time, so the
        // subcomponent is never built for it and inject() never sees null from this path.
        Preconditions.checkNotNull(arg0);
        return new CommentsListFragmentSubcomponentImpl(arg0);
      }
    }

    // CrewBioFragment also receives the members of the vitrine fragment it builds on.
    private final class CrewBioFragmentSubcomponentImpl implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      private CrewBioFragmentSubcomponentImpl(CrewBioFragment crewBioFragmentParam) {

      }

      /**
       * newInstance() takes no arguments, so the CrewBioPresenter has no use cases until
       * injectCrewBioPresenter has run. Return only the injected instance, never the bare result
       * of newInstance().
       */
      private CrewBioPresenter createCrewBioPresenter() {
        return injectCrewBioPresenter(CrewBioPresenter_Factory.newInstance());
      }

      /**
       * Use cases are built fresh on each call, and only the repository comes from the outer
       * component. Two use cases created for the same fragment are therefore distinct objects.
       */
      private GetCrewBioUsecase createGetCrewBioUsecase() {
        return new GetCrewBioUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetVitrineListUsecase createGetVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private VitrinePresenter createVitrinePresenter() {
        return injectVitrinePresenter(VitrinePresenter_Factory.newInstance());
      }

      /**
       * VitrineFragment members are set first and CrewBioFragment's own member last, so a
       * CrewBioFragment ends up holding two separate presenters: a VitrinePresenter in mPresenter
       * and a CrewBioPresenter. Each one gets its own GetVitrineListUsecase, because
       * createGetVitrineListUsecase() builds a new object on every call.
       */
      private CrewBioFragment injectCrewBioFragment(CrewBioFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        CrewBioFragment_MembersInjector.injectCrewBioPresenter(instance, createCrewBioPresenter());
        return instance;
      }

      /**
       * CrewBioPresenter is handled like a VitrinePresenter first (its vitrine list use case is
       * set through VitrinePresenter_MembersInjector), then its crew bio use case is set. If the
       * first call is dropped, the inherited use case member stays unset.
       */
      private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createGetVitrineListUsecase());
        CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, createGetCrewBioUsecase());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createGetVitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(CrewBioFragment arg0) {
        injectCrewBioFragment(arg0);
      }
    }

    private final class CrewBioFragmentSubcomponentFactory implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent create(
          CrewBioFragment arg0) {
        // This is the same null check as the other factories. The fragment passed to create() is
        // not kept by the new subcomponent; inject() must be given the instance again.
        Preconditions.checkNotNull(arg0);
        return new CrewBioFragmentSubcomponentImpl(arg0);
      }
    }

    private final class WebViewFragmentSubcomponentImpl implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragment webViewFragmentParam) {

      }

      /**
       * The only member this fragment gets is Analytics. Anything else it needs does not come from
       * this subcomponent.
       */
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        WebViewFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(WebViewFragment arg0) {
        injectWebViewFragment(arg0);
      }
    }

    private final class AlbumItemFragmentSubcomponentFactory implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(
          AlbumItemFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AlbumItemFragmentSubcomponentImpl(arg0);
      }
    }

    private final class AlbumItemFragmentSubcomponentImpl implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
      private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment albumItemFragmentParam) {

      }

      /**
       * The album item fragment gets only the navigator, set on the member named
       * mActivityNavigator.
       */
      private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
        AlbumItemFragment_MembersInjector.injectMActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(AlbumItemFragment arg0) {
        injectAlbumItemFragment(arg0);
      }
    }

    private final class SeasonsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(
          SeasonsListFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SeasonsListFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SeasonsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
      private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment seasonsListFragmentParam) {

      }

      /**
       * A new GetOtherEpisodesUsecase is built for every SeriesPresenter, and a new presenter is
       * built for every injection.
       */
      private GetOtherEpisodesUsecase createGetOtherEpisodesUsecase() {
        return new GetOtherEpisodesUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private SeriesPresenter createSeriesPresenter() {
        return new SeriesPresenter(createGetOtherEpisodesUsecase());
      }

      /**
       * The presenter is set before the navigator. Neither setter reads the other member, so the
       * order only decides which field is filled first.
       */
      private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment instance) {
        SeasonsListFragment_MembersInjector.injectMPresenter(instance, createSeriesPresenter());
        SeasonsListFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(SeasonsListFragment arg0) {
        injectSeasonsListFragment(arg0);
      }
    }

    private final class VideoDetailsFragmentSubcomponentFactory implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent create(
          VideoDetailsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new VideoDetailsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class VideoDetailsFragmentSubcomponentImpl implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent {
      private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment videoDetailsFragmentParam) {

      }

      private GetAppUpdateUsecase createGetAppUpdateUsecase() {
        return new GetAppUpdateUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetCastWatchActionUsecase createGetCastWatchActionUsecase() {
        return new GetCastWatchActionUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetMovieCommentsUsecase createGetMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetMovieRateUsecase createGetMovieRateUsecase() {
        return new GetMovieRateUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetOfflineMovieUsecase createGetOfflineMovieUsecase() {
        return new GetOfflineMovieUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetSendCommentUsecase createGetSendCommentUsecase() {
        return new GetSendCommentUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetSendWatchStatusUsecase createGetSendWatchStatusUsecase() {
        return new GetSendWatchStatusUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase createGetToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetToggleWishlistUsecase createGetToggleWishlistUsecase() {
        return new GetToggleWishlistUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private ZipMovieDetailUsecase createZipMovieDetailUsecase() {
        return new ZipMovieDetailUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private VideoDetailsPresenter createVideoDetailsPresenter() {
        // The twelve constructor arguments are matched by position, and most of them are built
        // from the same repository. Swapping two arguments of the same type, or reordering them
        // here, would compile and still wire the wrong use case. getMovieUsecase() comes from the
        // outer component, while the other use cases are created here, new for each presenter.
        return injectVideoDetailsPresenter(VideoDetailsPresenter_Factory.newInstance(createGetMovieRateUsecase(), createGetToggleWishlistUsecase(), createGetSendWatchStatusUsecase(), createGetCastWatchActionUsecase(), createGetSendCommentUsecase(), createGetToggleCommentLikeUsecase(), createGetOfflineMovieUsecase(), DaggerAppComponent.this.getMovieUsecase(), createGetMovieCommentsUsecase(), createZipMovieDetailUsecase(), createGetAppUpdateUsecase(), DaggerAppComponent.this.appEventsHandlerProvider.get()));
      }

      /**
       * Each inject() call builds a new VideoDetailsPresenter with new use cases. Injecting the
       * same fragment again replaces its presenter instead of reusing the old one.
       */
      private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
        VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(instance, createVideoDetailsPresenter());
        VideoDetailsFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VideoDetailsFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        VideoDetailsFragment_MembersInjector.injectAppEventsHandler(instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        return instance;
      }

      /**
       * AppEventsHandler reaches the presenter twice: once as the last constructor argument, and
       * again here as a member. Both come from appEventsHandlerProvider.get(), with one call each.
       */
      private VideoDetailsPresenter injectVideoDetailsPresenter(VideoDetailsPresenter instance) {
        // The presenter gets a Lazy rather than the FirebaseMessaging instance itself, so the
        // provider is not called until the presenter first calls get() on it. DoubleCheck.lazy
        // then returns that same first value on every later get(), even if the provider would hand
        // out new ones.
        VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        VideoDetailsPresenter_MembersInjector.injectAppEventsHandler(instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        return instance;
      }

      @Override
      public void inject(VideoDetailsFragment arg0) {
        injectVideoDetailsFragment(arg0);
      }
    }

    private final class MovieGalleryFragmentSubcomponentImpl implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent {
      private MovieGalleryFragmentSubcomponentImpl(MovieGalleryFragment movieGalleryFragmentParam) {

      }

      /**
       * Like the album item fragment, the gallery fragment receives only the activity navigator,
       * set on mActivityNavigator.
       */
      private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment instance) {
        MovieGalleryFragment_MembersInjector.injectMActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(MovieGalleryFragment arg0) {
        injectMovieGalleryFragment(arg0);
      }
    }

    private final class MovieGalleryFragmentSubcomponentFactory implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent create(
          MovieGalleryFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MovieGalleryFragmentSubcomponentImpl(arg0);
      }
    }

    private final class AboutFragmentSubcomponentFactory implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(
          AboutFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AboutFragmentSubcomponentImpl(arg0);
      }
    }

    private final class AboutFragmentSubcomponentImpl implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment aboutFragmentParam) {

      }

      /**
       * The about screen builds its presenter and its use case per injection, and both depend on
       * the repository alone.
       */
      private GetAboutResponseUsecase createGetAboutResponseUsecase() {
        return new GetAboutResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private AboutPresenter createAboutPresenter() {
        return new AboutPresenter(createGetAboutResponseUsecase());
      }

      /**
       * The tracker comes straight from trackerProvider on every injection. Whether it is the same
       * Tracker each time depends on how that provider was set up.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectPresenter(instance, createAboutPresenter());
        AboutFragment_MembersInjector.injectDefaultTracker(instance, DaggerAppComponent.this.trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(AboutFragment arg0) {
        injectAboutFragment(arg0);
      }
    }

    /**
     * Creates a MainFragment subcomponent per fragment instance. The factory itself holds no
     * state.
     */
    private final class MainFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(
          MainFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainFragmentSubcomponentImpl(instance);
      }
    }

    private final class MainFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The subcomponent keeps no state, so every inject call
       * builds a new dependency graph for that fragment.
       */
      private MainFragmentSubcomponentImpl(MainFragment fragment) {}

      private MainFragment injectMainFragment(MainFragment instance) {
        // A new MainPresenter is created on each injection. Injecting the same fragment twice
        // replaces its presenter, and fragments never share one.
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(
            instance, DaggerAppComponent.this.trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }
    }

    /**
     * Creates a TagListFragment subcomponent per fragment instance after a null check.
     */
    private final class TagListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(
          TagListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TagListFragmentSubcomponentImpl(instance);
      }
    }

    private final class TagListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {}

      /**
       * A new use case is created on every call. Whether instances share one Repository depends on
       * repositoryProvider, not on this method.
       */
      private GetVitrineListUsecase vitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private VitrinePresenter vitrinePresenter() {
        // newInstance takes no arguments, so the use case arrives only through
        // injectVitrinePresenter. Until the next line runs, the presenter has no use case. Keep
        // both steps together whenever a presenter is built here.
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      // TagListFragment is injected through the VitrineFragment members injector.
      private TagListFragment injectTagListFragment(TagListFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(
            instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        return instance;
      }

      /**
       * Sets the use case after construction. Each call builds a fresh GetVitrineListUsecase, so
       * two presenters never hold the same use case object.
       */
      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(
            instance, vitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }
    }

    private final class FilterListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeFilterListFragmentInjector
            .FilterListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent
          create(FilterListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FilterListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds the filter list graph: repository, then use case, then presenter, all new on each
     * inject call.
     */
    private final class FilterListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeFilterListFragmentInjector
            .FilterListFragmentSubcomponent {
      private FilterListFragmentSubcomponentImpl(FilterListFragment fragment) {}

      private GetFilterListUsecase filterListUsecase() {
        return new GetFilterListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private FilterListPresenter filterListPresenter() {
        // Unlike the vitrine presenter, this one receives its use case through the constructor, so
        // there is no separate member-injection step to keep in order.
        return new FilterListPresenter(filterListUsecase());
      }

      private FilterListFragment injectFilterListFragment(FilterListFragment instance) {
        FilterListFragment_MembersInjector.injectPresenter(instance, filterListPresenter());
        return instance;
      }

      @Override
      public void inject(FilterListFragment fragment) {
        injectFilterListFragment(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector
            .CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent
          create(CategoryListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CategoryListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds the category list graph: a presenter with its use case and a lazily fetched
     * FirebaseMessaging, plus analytics and navigator from the outer component.
     */
    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector
            .CategoryListFragmentSubcomponent {
      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {}

      private GetCategoryListResponseUsecase categoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private CategoryPresenter categoryPresenter() {
        // The use case goes through the constructor, and FirebaseMessaging is added afterwards by
        // injectCategoryPresenter. A presenter from newInstance alone has no messaging field set.
        CategoryPresenter instance = CategoryPresenter_Factory.newInstance(categoryListResponseUsecase());
        injectCategoryPresenter(instance);
        return instance;
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // DoubleCheck.lazy delays the provider call until the presenter first calls get() on the
        // Lazy, then returns that same value for every later call. A new Lazy is made per
        // presenter, so the caching applies to one presenter only.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return instance;
      }

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, categoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        CategoryListFragment_MembersInjector.injectActivityNavigator(
            instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }
    }

    private final class DownloadsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent
          create(DownloadsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DownloadsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds the downloads graph. Some of its use cases and the file download database come from
     * methods on the outer component.
     */
    private final class DownloadsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent {
      private DownloadsFragmentSubcomponentImpl(DownloadsFragment fragment) {}

      private GetAllDownloadsUsecase allDownloadsUsecase() {
        return new GetAllDownloadsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private DownloadFilePresenter downloadFilePresenter() {
        // Argument order must match the factory signature: all downloads, movie, the video use
        // case from createGetVideoOffactUsecase, then offline playback. PlayOfflineMovieUsecase is
        // built with no dependencies.
        DownloadFilePresenter instance =
            DownloadFilePresenter_Factory.newInstance(
                allDownloadsUsecase(),
                DaggerAppComponent.this.getMovieUsecase(),
                DaggerAppComponent.this.createGetVideoOffactUsecase(),
                new PlayOfflineMovieUsecase());
        injectDownloadFilePresenter(instance);
        return instance;
      }

      private DownloadFilePresenter injectDownloadFilePresenter(DownloadFilePresenter instance) {
        // createFileDownloadDatabase is called here and again for the fragment in
        // injectDownloadsFragment. Whether presenter and fragment get the same object depends on
        // that method, not on this class.
        DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(
            instance, DaggerAppComponent.this.createFileDownloadDatabase());
        return instance;
      }

      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        DownloadsFragment_MembersInjector.injectAppEventsHandler(
            instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        // The presenter and its whole use case chain are built inside this call, after
        // appEventsHandler is set and before the database is set. No step here reads a field set
        // by another step.
        DownloadsFragment_MembersInjector.injectMPresenter(instance, downloadFilePresenter());
        DownloadsFragment_MembersInjector.injectFileDownloadDatabase(
            instance, DaggerAppComponent.this.createFileDownloadDatabase());
        DownloadsFragment_MembersInjector.injectActivityNavigator(
            instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        DownloadsFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(DownloadsFragment fragment) {
        injectDownloadsFragment(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(
          ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      /**
       * Both profile use cases are built on each injection from the repository provider, one call
       * to get() per use case.
       */
      private GetProfileAccountResponse profileAccountResponse() {
        return new GetProfileAccountResponse(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetProfileItemsListUsecase profileItemsListUsecase() {
        return new GetProfileItemsListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private ProfileAccountPresenter profileAccountPresenter() {
        // Items list use case first, account response second, matching the constructor's parameter
        // order.
        return new ProfileAccountPresenter(profileItemsListUsecase(), profileAccountResponse());
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, profileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector
            .ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector
              .ProfileSettingsFragmentSubcomponent
          create(ProfileSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileSettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds the profile settings graph: a sign-out use case, the app database and lazy messaging,
     * all set on the presenter before the fragment gets it.
     */
    private final class ProfileSettingsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector
            .ProfileSettingsFragmentSubcomponent {
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {}

      private GetUserSignOut getUserSignOut() {
        return new GetUserSignOut(DaggerAppComponent.this.repositoryProvider.get());
      }

      private ProfileSettingsPresenter profileSettingsPresenter() {
        // The sign-out use case is passed to the constructor. The database and messaging fields
        // are filled only by injectProfileSettingsPresenter.
        ProfileSettingsPresenter instance =
            ProfileSettingsPresenter_Factory.newInstance(getUserSignOut());
        injectProfileSettingsPresenter(instance);
        return instance;
      }

      private ProfileSettingsPresenter injectProfileSettingsPresenter(
          ProfileSettingsPresenter instance) {
        // AppDatabase is fetched right away with get(), while FirebaseMessaging, set next, is
        // wrapped in a Lazy and not requested until the presenter uses it.
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(
            instance, DaggerAppComponent.this.appDatabaseProvider.get());
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return instance;
      }

      private ProfileSettingsFragment injectProfileSettingsFragment(
          ProfileSettingsFragment instance) {
        // The presenter is fully built, including its database and messaging fields, before the
        // fragment receives it.
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(
            instance, profileSettingsPresenter());
        return instance;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }
    }

    private final class VitrineFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(
          VitrineFragment instance) {
        Preconditions.checkNotNull(instance);
        return new VitrineFragmentSubcomponentImpl(instance);
      }
    }

    private final class VitrineFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrineFragmentSubcomponentImpl(VitrineFragment fragment) {}

      private GetVitrineListUsecase vitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private VitrinePresenter vitrinePresenter() {
        // Same two-step build as in the tag list subcomponent: a no-argument presenter, then the
        // use case through member injection.
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        // Presenter, navigator, analytics and events handler are set on each injection, with one
        // get() per provider.
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(
            instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(
            instance, vitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }
    }

    private final class WebViewFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(
          WebViewFragment instance) {
        // Null check as in the other factories. The subcomponent is then created for this
        // WebViewFragment.
        Preconditions.checkNotNull(instance);
        return new WebViewFragmentSubcomponentImpl(instance);
      }
    }
  }

  /**
   * Rejects a null activity before a subcomponent is built, so a missing instance fails here with
   * a NullPointerException instead of later during injection.
   */
  private final class CrewBioActivitySubcomponentFactory implements ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent create(CrewBioActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CrewBioActivitySubcomponentImpl(instance);
    }
  }

  private final class VideoDetailsActivitySubcomponentFactory
      implements ActivityBuilder_ContributeVideoDetailsActivityInjector
          .VideoDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent
        create(VideoDetailsActivity instance) {
      // A null fragment fails here with a NullPointerException, so no subcomponent is ever built
      // around null.
      Preconditions.checkNotNull(instance);
      return new VideoDetailsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for the browse activity. It holds the factory providers for its fragments, and
   * each nested fragment subcomponent builds its objects on demand from the outer component's
   * providers.
   */
  private final class BrowseActivitySubcomponentImpl implements ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent {
    /**
     * Provider fields here are not final, so they can be assigned after construction. They must be
     * set before a fragment factory is requested.
     */
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>
        tagListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory>
        filterListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>
        categoryListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory>
        downloadsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>
        profileSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory> vitrineFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory> albumItemFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory> seasonsListFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory> movieGalleryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory> crewBioFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory> paymentListFragmentSubcomponentFactoryProvider;

        /**
         * Combines the parent's service and activity entries with this activity's fragment
         * entries, so one injector serves every class listed in injectorFactoryMap.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // The class-keyed map is the only lookup source, because the string-keyed map is
            // always empty. dagger.android throws IllegalArgumentException when asked to inject a
            // class with no entry, so any fragment hosted by BrowseActivity must be listed in
            // injectorFactoryMap.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
        }

        // App-wide service and activity injectors plus the fragment injectors of this activity
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
            // The size hint of 31 equals the entries below: 3 services, 11 activities and 17
            // fragments. Keep it in step when adding or removing a put. Each value is cast to a
            // raw Provider because Java generics are invariant: a Provider of a specific
            // subcomponent factory is not a Provider<AndroidInjector.Factory<?>>, even though
            // every such factory is an AndroidInjector.Factory.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31)
                    .put(DownloadService.class, (Provider) DaggerAppComponent.this.downloadServiceSubcomponentFactoryProvider)
                    .put(FileDownloadService.class, (Provider) DaggerAppComponent.this.fileDownloadServiceSubcomponentFactoryProvider)
                    .put(InstallReferrerService.class, (Provider) DaggerAppComponent.this.installReferrerServiceFactoryProvider)
                    .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivityFactoryProvider)
                    .put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivityFactoryProvider)
                    .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivityFactoryProvider)
                    .put(BrowseActivity.class, (Provider) DaggerAppComponent.this.browseActivityFactoryProvider)
                    .put(VideoDetailsActivity.class, (Provider) DaggerAppComponent.this.videoDetailsActivityFactoryProvider)
                    .put(CrewBioActivity.class, (Provider) DaggerAppComponent.this.crewBioActivityFactoryProvider)
                    .put(FilterActivity.class, (Provider) DaggerAppComponent.this.filterActivityFactoryProvider)
                    .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivityFactoryProvider)
                    .put(PurchaseActivity.class, (Provider) DaggerAppComponent.this.purchaseActivityFactoryProvider)
                    .put(AlbumViewActivity.class, (Provider) DaggerAppComponent.this.albumViewActivityFactoryProvider)
                    .put(PlayerActivity.class, (Provider) DaggerAppComponent.this.playerActivityFactoryProvider)
                    .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
                    .put(TagListFragment.class, (Provider) tagListFragmentSubcomponentFactoryProvider)
                    .put(FilterListFragment.class, (Provider) filterListFragmentSubcomponentFactoryProvider)
                    .put(CategoryListFragment.class, (Provider) categoryListFragmentSubcomponentFactoryProvider)
                    .put(DownloadsFragment.class, (Provider) downloadsFragmentSubcomponentFactoryProvider)
                    .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
                    .put(ProfileSettingsFragment.class, (Provider) profileSettingsFragmentSubcomponentFactoryProvider)
                    .put(VitrineFragment.class, (Provider) vitrineFragmentSubcomponentFactoryProvider)
                    .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
                    .put(AlbumItemFragment.class, (Provider) albumItemFragmentSubcomponentFactoryProvider)
                    .put(SeasonsListFragment.class, (Provider) seasonsListFragmentSubcomponentFactoryProvider)
                    .put(MovieGalleryFragment.class, (Provider) movieGalleryFragmentSubcomponentFactoryProvider)
                    .put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentSubcomponentFactoryProvider)
                    .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider)
                    .put(CrewBioFragment.class, (Provider) crewBioFragmentSubcomponentFactoryProvider)
                    .put(CommentsListFragment.class, (Provider) commentsListFragmentSubcomponentFactoryProvider)
                    .put(PaymentListFragment.class, (Provider) paymentListFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Must run before injectBrowseActivity, since injectorFactoryMap reads these fields. If it
         * ran later, the map would hold null providers. The constructor is the only caller, which
         * guarantees this order.
         */
        private void initialize(BrowseActivity activity) {
            // Each get() returns a new factory, and each factory holds no state. These are inner
            // classes of this subcomponent, so the fragment subcomponents they create can reach
            // both this activity scope and the enclosing DaggerAppComponent.
            mainFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get() {
                    return new MainFragmentSubcomponentFactory();
                }
            };
            tagListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory get() {
                    return new TagListFragmentSubcomponentFactory();
                }
            };
            filterListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory get() {
                    return new FilterListFragmentSubcomponentFactory();
                }
            };
            categoryListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory get() {
                    return new CategoryListFragmentSubcomponentFactory();
                }
            };
            downloadsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory get() {
                    return new DownloadsFragmentSubcomponentFactory();
                }
            };
            profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory get() {
                    return new ProfileFragmentSubcomponentFactory();
                }
            };
            profileSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory get() {
                    return new ProfileSettingsFragmentSubcomponentFactory();
                }
            };
            vitrineFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory get() {
                    return new VitrineFragmentSubcomponentFactory();
                }
            };
            webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory get() {
                    return new WebViewFragmentSubcomponentFactory();
                }
            };
            albumItemFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory get() {
                    return new AlbumItemFragmentSubcomponentFactory();
                }
            };
            seasonsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory get() {
                    return new SeasonsListFragmentSubcomponentFactory();
                }
            };
            movieGalleryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory get() {
                    return new MovieGalleryFragmentSubcomponentFactory();
                }
            };
            videoDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory get() {
                    return new VideoDetailsFragmentSubcomponentFactory();
                }
            };
            aboutFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory get() {
                    return new AboutFragmentSubcomponentFactory();
                }
            };
            crewBioFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory get() {
                    return new CrewBioFragmentSubcomponentFactory();
                }
            };
            commentsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory get() {
                    return new CommentsListFragmentSubcomponentFactory();
                }
            };
            paymentListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory get() {
                    return new PaymentListFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * The only member set on BrowseActivity here is the AndroidInjector. Any other fields on
         * the activity are left as they are.
         */
        private BrowseActivity injectBrowseActivity(BrowseActivity activity) {
            // Stores the dispatching injector on the activity. dagger.android resolves a
            // fragment's injector through its host, so fragments attached to BrowseActivity are
            // injected from this activity's map. The map is built fresh on each call.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
            return activity;
        }

        /**
         * Entry point used by dagger.android when the activity asks to be injected. It delegates
         * so that the injection steps stay in one place.
         */
        @Override
        public void inject(BrowseActivity activity) {
            injectBrowseActivity(activity);
        }

        /**
         * The providers exist only after initialize has run. Construct through the factory the
         * parent registers, not directly.
         */
        private BrowseActivitySubcomponentImpl(BrowseActivity activity) {
            initialize(activity);
        }

        /**
         * Fragment-level subcomponent that binds nothing from the fragment instance. Its graph
         * depends only on the application-level Repository provider.
         */
        private final class PaymentListFragmentSubcomponentImpl
                implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
            /**
             * A new use case is built for every injection. Only the Repository comes from the
             * application-level provider.
             */
            private GetPaymentListUsecase getPaymentListUsecase() {
                return new GetPaymentListUsecase(DaggerAppComponent.this.repositoryProvider.get());
            }

            /**
             * Wraps the use case built just above. It is called once per injection, so the
             * presenter is never cached here.
             */
            private PaymentListPresenter paymentListPresenter() {
                return new PaymentListPresenter(getPaymentListUsecase());
            }

            /**
             * Each PaymentListFragment instance receives its own presenter and use case. Two
             * fragments never share a presenter through this path.
             */
            private PaymentListFragment injectPaymentListFragment(PaymentListFragment fragment) {
                PaymentListFragment_MembersInjector.injectMPresenter(fragment, paymentListPresenter());
                return fragment;
            }

            @Override
            public void inject(PaymentListFragment fragment) {
                injectPaymentListFragment(fragment);
            }

            private PaymentListFragmentSubcomponentImpl(PaymentListFragment fragment) {}
        }

        /**
         * Creates one subcomponent per PaymentListFragment instance. The subcomponent is discarded
         * once inject returns.
         */
        private final class PaymentListFragmentSubcomponentFactory
                implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent create(PaymentListFragment fragment) {
                // Rejects a null fragment here with a NullPointerException, so the failure
                // surfaces at create time rather than later inside inject.
                Preconditions.checkNotNull(fragment);
                return new PaymentListFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fragment-level subcomponent for the comment list. All three of its use cases are built
         * on the application-level Repository provider.
         */
        private final class CommentsListFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
            /**
             * The argument order is comments, like toggle, then send. All three types differ, so a
             * wrong order fails to compile rather than misbehaving at run time.
             */
            private CommentListPresenter commentListPresenter() {
                return new CommentListPresenter(getMovieCommentsUsecase(), getToggleCommentLikeUsecase(), getSendCommentUsecase());
            }

            /**
             * Each of the three use cases calls repositoryProvider.get() separately. Whether they
             * end up sharing one Repository depends on how that provider is scoped.
             */
            private GetMovieCommentsUsecase getMovieCommentsUsecase() {
                return new GetMovieCommentsUsecase(DaggerAppComponent.this.repositoryProvider.get());
            }

            private GetSendCommentUsecase getSendCommentUsecase() {
                return new GetSendCommentUsecase(DaggerAppComponent.this.repositoryProvider.get());
            }

            private GetToggleCommentLikeUsecase getToggleCommentLikeUsecase() {
                return new GetToggleCommentLikeUsecase(DaggerAppComponent.this.repositoryProvider.get());
            }

            /**
             * Like the payment list, each CommentsListFragment gets a new presenter built from
             * three new use cases.
             */
            private CommentsListFragment injectCommentsListFragment(CommentsListFragment fragment) {
                CommentsListFragment_MembersInjector.injectPresenter(fragment, commentListPresenter());
                return fragment;
            }

            @Override
            public void inject(CommentsListFragment fragment) {
                injectCommentsListFragment(fragment);
            }

            private CommentsListFragmentSubcomponentImpl(CommentsListFragment fragment) {}
        }

    /**
     * Builds the comments-list subcomponent for one fragment.
     */
    private final class CommentsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent create(CommentsListFragment commentsListFragment) {
        // A null fragment fails here with a NullPointerException instead of later inside
        // injection.
        Preconditions.checkNotNull(commentsListFragment);
        return new CommentsListFragmentSubcomponentImpl(commentsListFragment);
      }
    }

    /**
     * Injects one CrewBioFragment. The constructor ignores the fragment, so the subcomponent keeps
     * no reference to it.
     */
    private final class CrewBioFragmentSubcomponentImpl implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      private CrewBioPresenter crewBioPresenter() {
        // The presenter is created with no arguments, and its use cases are set only afterwards by
        // member injection. Fields read in its constructor are therefore still unset.
        CrewBioPresenter presenter = CrewBioPresenter_Factory.newInstance();
        injectCrewBioPresenter(presenter);
        return presenter;
      }

      /**
       * A new use case is made on every call, with no caching in this class. Each use case shares
       * whatever the repository provider returns.
       */
      private GetCrewBioUsecase getCrewBioUsecase() {
        return new GetCrewBioUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter presenter = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(presenter);
        return presenter;
      }

      private CrewBioFragment injectCrewBioFragment(CrewBioFragment instance) {
        // CrewBioFragment is filled through VitrineFragment_MembersInjector first and then through
        // its own injector, so it must be assignable to the type those methods accept. The vitrine
        // presenter set here and the crew-bio presenter set below are two separate instances.
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        CrewBioFragment_MembersInjector.injectCrewBioPresenter(instance, crewBioPresenter());
        return instance;
      }

      private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter instance) {
        // CrewBioPresenter also takes the vitrine use case through
        // VitrinePresenter_MembersInjector, so it must stay assignable to VitrinePresenter. It
        // gets its own GetVitrineListUsecase, separate from the one held by the presenter from
        // vitrinePresenter().
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, getCrewBioUsecase());
        return instance;
      }

      /**
       * Only the vitrine use case is set here. The crew-bio presenter is filled by
       * injectCrewBioPresenter instead.
       */
      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(CrewBioFragment arg0) {
        // Calling inject again on the same fragment replaces both presenters with new instances.
        injectCrewBioFragment(arg0);
      }

      private CrewBioFragmentSubcomponentImpl(CrewBioFragment crewBioFragment) {}
    }

    /**
     * Creates a subcomponent per fragment. The null check is the only use of the argument.
     */
    private final class CrewBioFragmentSubcomponentFactory implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent create(CrewBioFragment crewBioFragment) {
        Preconditions.checkNotNull(crewBioFragment);
        return new CrewBioFragmentSubcomponentImpl(crewBioFragment);
      }
    }

    /**
     * Injects one AboutFragment. The presenter takes its use case through the constructor, not
     * through member injection.
     */
    private final class AboutFragmentSubcomponentImpl implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
      private AboutPresenter aboutPresenter() {
        // A new AboutPresenter and use case are made for every injected fragment.
        return new AboutPresenter(getAboutResponseUsecase());
      }

      private GetAboutResponseUsecase getAboutResponseUsecase() {
        return new GetAboutResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectPresenter(instance, aboutPresenter());
        // The tracker is whatever trackerProvider returns. It is shared across fragments only if
        // that provider is scoped.
        AboutFragment_MembersInjector.injectDefaultTracker(instance, DaggerAppComponent.this.trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(AboutFragment arg0) {
        injectAboutFragment(arg0);
      }

      private AboutFragmentSubcomponentImpl(AboutFragment aboutFragment) {}
    }

    private final class AboutFragmentSubcomponentFactory implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(AboutFragment aboutFragment) {
        // A null fragment throws a NullPointerException here.
        Preconditions.checkNotNull(aboutFragment);
        return new AboutFragmentSubcomponentImpl(aboutFragment);
      }
    }

    /**
     * Injects one VideoDetailsFragment. The use cases below all wrap the same repository provider,
     * and each call makes a new use case.
     */
    private final class VideoDetailsFragmentSubcomponentImpl implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent {
      private GetAppUpdateUsecase getAppUpdateUsecase() {
        return new GetAppUpdateUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetCastWatchActionUsecase getCastWatchActionUsecase() {
        return new GetCastWatchActionUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetMovieCommentsUsecase getMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetMovieRateUsecase getMovieRateUsecase() {
        return new GetMovieRateUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetOfflineMovieUsecase getOfflineMovieUsecase() {
        return new GetOfflineMovieUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetSendCommentUsecase getSendCommentUsecase() {
        return new GetSendCommentUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetSendWatchStatusUsecase getSendWatchStatusUsecase() {
        return new GetSendWatchStatusUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase getToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetToggleWishlistUsecase getToggleWishlistUsecase() {
        return new GetToggleWishlistUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private VideoDetailsPresenter videoDetailsPresenter() {
        // The arguments are positional and must follow the VideoDetailsPresenter constructor's
        // parameter order, so reordering the parameters means reordering this list. Every use case
        // is built fresh for this one presenter. getMovieUsecase comes from the outer component
        // rather than from this subcomponent.
        VideoDetailsPresenter presenter = VideoDetailsPresenter_Factory.newInstance(getMovieRateUsecase(), getToggleWishlistUsecase(), getSendWatchStatusUsecase(), getCastWatchActionUsecase(), getSendCommentUsecase(), getToggleCommentLikeUsecase(), getOfflineMovieUsecase(), DaggerAppComponent.this.getMovieUsecase(), getMovieCommentsUsecase(), zipMovieDetailUsecase(), getAppUpdateUsecase(), DaggerAppComponent.this.appEventsHandlerProvider.get());
        // Member injection runs after the constructor, so the constructor cannot see
        // firebaseMessaging or the member-injected appEventsHandler.
        injectVideoDetailsPresenter(presenter);
        return presenter;
      }

      private ZipMovieDetailUsecase zipMovieDetailUsecase() {
        return new ZipMovieDetailUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
        // A new presenter, with its own set of use cases, is made for every injection.
        VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(instance, videoDetailsPresenter());
        VideoDetailsFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VideoDetailsFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        VideoDetailsFragment_MembersInjector.injectAppEventsHandler(instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        return instance;
      }

      private VideoDetailsPresenter injectVideoDetailsPresenter(VideoDetailsPresenter instance) {
        // DoubleCheck.lazy wraps the provider, so FirebaseMessaging is not obtained when the
        // presenter is injected, only on the first Lazy.get(). Every later get() on that same Lazy
        // returns the first result. A new Lazy is made for each presenter, so two presenters never
        // share one through this wrapper.
        VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        // appEventsHandlerProvider.get() is called here and again in the constructor argument
        // above. The two values are the same object only if that provider is scoped.
        VideoDetailsPresenter_MembersInjector.injectAppEventsHandler(instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        return instance;
      }

      @Override
      public void inject(VideoDetailsFragment arg0) {
        injectVideoDetailsFragment(arg0);
      }

      private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment videoDetailsFragment) {}
    }

    private final class VideoDetailsFragmentSubcomponentFactory implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent create(VideoDetailsFragment videoDetailsFragment) {
        // A null fragment throws a NullPointerException here.
        Preconditions.checkNotNull(videoDetailsFragment);
        return new VideoDetailsFragmentSubcomponentImpl(videoDetailsFragment);
      }
    }

    /**
     * Injects one MovieGalleryFragment. Only the activity navigator is set.
     */
    private final class MovieGalleryFragmentSubcomponentImpl implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent {
      private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment instance) {
        MovieGalleryFragment_MembersInjector.injectMActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(MovieGalleryFragment arg0) {
        injectMovieGalleryFragment(arg0);
      }

      private MovieGalleryFragmentSubcomponentImpl(MovieGalleryFragment movieGalleryFragment) {}
    }

    private final class MovieGalleryFragmentSubcomponentFactory implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent create(MovieGalleryFragment movieGalleryFragment) {
        // A null fragment throws a NullPointerException here.
        Preconditions.checkNotNull(movieGalleryFragment);
        return new MovieGalleryFragmentSubcomponentImpl(movieGalleryFragment);
      }
    }

    /**
     * Injects one SeasonsListFragment with a new SeriesPresenter.
     */
    private final class SeasonsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
      private GetOtherEpisodesUsecase getOtherEpisodesUsecase() {
        return new GetOtherEpisodesUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private SeriesPresenter seriesPresenter() {
        // The presenter gets its use case through the constructor, so it is usable as soon as it
        // is built.
        return new SeriesPresenter(getOtherEpisodesUsecase());
      }

      private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment instance) {
        // The presenter is set before the navigator. Neither depends on the other here.
        SeasonsListFragment_MembersInjector.injectMPresenter(instance, seriesPresenter());
        SeasonsListFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(SeasonsListFragment arg0) {
        injectSeasonsListFragment(arg0);
      }

      private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment seasonsListFragment) {}
    }

    private final class SeasonsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(SeasonsListFragment seasonsListFragment) {
        // A null fragment throws a NullPointerException here.
        Preconditions.checkNotNull(seasonsListFragment);
        return new SeasonsListFragmentSubcomponentImpl(seasonsListFragment);
      }
    }

    /**
     * Injects one AlbumItemFragment. Only the activity navigator is set.
     */
    private final class AlbumItemFragmentSubcomponentImpl implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
      private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
        AlbumItemFragment_MembersInjector.injectMActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(AlbumItemFragment arg0) {
        injectAlbumItemFragment(arg0);
      }

      private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment albumItemFragment) {}
    }

    private final class AlbumItemFragmentSubcomponentFactory implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(AlbumItemFragment albumItemFragment) {
        // A null fragment throws a NullPointerException here.
        Preconditions.checkNotNull(albumItemFragment);
        return new AlbumItemFragmentSubcomponentImpl(albumItemFragment);
      }
    }

    /**
     * Injects one WebViewFragment. Only the analytics object is set.
     */
    private final class WebViewFragmentSubcomponentImpl implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        WebViewFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(WebViewFragment arg0) {
        injectWebViewFragment(arg0);
      }

      private WebViewFragmentSubcomponentImpl(WebViewFragment webViewFragment) {}
    }

    private final class WebViewFragmentSubcomponentFactory implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(WebViewFragment webViewFragment) {
        // A null fragment throws a NullPointerException here.
        Preconditions.checkNotNull(webViewFragment);
        return new WebViewFragmentSubcomponentImpl(webViewFragment);
      }
    }

    private final class MainFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      /**
       * The fragment argument is accepted and then dropped; this subcomponent keeps no reference
       * to it, and the sibling subcomponents below do the same.
       */
      private MainFragmentSubcomponentImpl(MainFragment mainFragment) {}

      private MainFragment injectMainFragment(MainFragment instance) {
        // MainPresenter is built with new and gets no members of its own, so every injected
        // MainFragment gets a separate presenter.
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }
    }

    private final class TagListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private TagListFragmentSubcomponentImpl(TagListFragment tagListFragment) {}

      private TagListFragment injectTagListFragment(TagListFragment instance) {
        // TagListFragment is filled through VitrineFragment's members injector, so it receives the
        // same four members as VitrineFragment, including its own fresh VitrinePresenter.
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(
            instance, appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter createVitrinePresenter() {
        VitrinePresenter vitrinePresenter = VitrinePresenter_Factory.newInstance();
        // The presenter is fully member-injected before the fragment receives it, so the fragment
        // never sees a presenter without its use case.
        injectVitrinePresenter(vitrinePresenter);
        return vitrinePresenter;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(
            instance, getVitrineListUsecase());
        return instance;
      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        // A new use case is built on every call, wrapping whatever repositoryProvider.get()
        // returns at that point.
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }
    }

    private final class FilterListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent {
      private FilterListFragmentSubcomponentImpl(FilterListFragment filterListFragment) {}

      private FilterListFragment injectFilterListFragment(FilterListFragment instance) {
        FilterListFragment_MembersInjector.injectPresenter(instance, createFilterListPresenter());
        return instance;
      }

      private FilterListPresenter createFilterListPresenter() {
        // FilterListPresenter takes its use case through the constructor and needs no member
        // injection, unlike the other presenters here.
        return new FilterListPresenter(getFilterListUsecase());
      }

      private GetFilterListUsecase getFilterListUsecase() {
        return new GetFilterListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      @Override
      public void inject(FilterListFragment fragment) {
        injectFilterListFragment(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      private CategoryListFragmentSubcomponentImpl(CategoryListFragment categoryListFragment) {}

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, createCategoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CategoryListFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        return instance;
      }

      private CategoryPresenter createCategoryPresenter() {
        // The use case goes in through the constructor, and FirebaseMessaging goes in afterwards
        // as a member. Both are set before the fragment gets the presenter.
        CategoryPresenter categoryPresenter =
            CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
        injectCategoryPresenter(categoryPresenter);
        return categoryPresenter;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // DoubleCheck.lazy defers the FirebaseMessaging lookup until the presenter first calls
        // get() on the Lazy, then returns that same instance on later calls. A new Lazy is made
        // for each presenter, so that caching is per presenter, not shared.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }
    }

    private final class DownloadsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent {
      private DownloadsFragmentSubcomponentImpl(DownloadsFragment downloadsFragment) {}

      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        DownloadsFragment_MembersInjector.injectAppEventsHandler(
            instance, appEventsHandlerProvider.get());
        DownloadsFragment_MembersInjector.injectMPresenter(instance, createDownloadFilePresenter());
        // The fragment and its presenter each get the result of a separate
        // createFileDownloadDatabase() call. Whether they end up sharing one database object
        // depends on that method, not on this code.
        DownloadsFragment_MembersInjector.injectFileDownloadDatabase(
            instance, DaggerAppComponent.this.createFileDownloadDatabase());
        DownloadsFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        DownloadsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      private DownloadFilePresenter createDownloadFilePresenter() {
        // Three use cases come from this subcomponent or the enclosing component, and
        // PlayOfflineMovieUsecase is built with new and takes nothing. The database member is then
        // added by injectDownloadFilePresenter.
        DownloadFilePresenter downloadFilePresenter =
            DownloadFilePresenter_Factory.newInstance(
                getAllDownloadsUsecase(),
                DaggerAppComponent.this.getMovieUsecase(),
                DaggerAppComponent.this.createGetVideoOffactUsecase(),
                new PlayOfflineMovieUsecase());
        injectDownloadFilePresenter(downloadFilePresenter);
        return downloadFilePresenter;
      }

      private GetAllDownloadsUsecase getAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private DownloadFilePresenter injectDownloadFilePresenter(DownloadFilePresenter instance) {
        DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(
            instance, DaggerAppComponent.this.createFileDownloadDatabase());
        return instance;
      }

      @Override
      public void inject(DownloadsFragment fragment) {
        injectDownloadsFragment(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment profileFragment) {}

      private GetProfileAccountResponse getProfileAccountResponse() {
        return new GetProfileAccountResponse(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetProfileItemsListUsecase getProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, createProfileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      /**
       * Both use cases are built fresh for this presenter, each around the current repository from
       * repositoryProvider.
       */
      private ProfileAccountPresenter createProfileAccountPresenter() {
        return new ProfileAccountPresenter(
            getProfileItemsListUsecase(), getProfileAccountResponse());
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private ProfileSettingsFragmentSubcomponentImpl(
          ProfileSettingsFragment profileSettingsFragment) {}

      private ProfileSettingsFragment injectProfileSettingsFragment(
          ProfileSettingsFragment instance) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(
            instance, createProfileSettingsPresenter());
        return instance;
      }

      private ProfileSettingsPresenter createProfileSettingsPresenter() {
        // The sign-out use case goes through the constructor. The database and FirebaseMessaging
        // are added afterwards as members.
        ProfileSettingsPresenter profileSettingsPresenter =
            ProfileSettingsPresenter_Factory.newInstance(getUserSignOutUsecase());
        injectProfileSettingsPresenter(profileSettingsPresenter);
        return profileSettingsPresenter;
      }

      private GetUserSignOut getUserSignOutUsecase() {
        return new GetUserSignOut(DaggerAppComponent.this.repositoryProvider.get());
      }

      private ProfileSettingsPresenter injectProfileSettingsPresenter(
          ProfileSettingsPresenter instance) {
        // The database comes from the component-level appDatabaseProvider, so it is shared with
        // anything else that uses that provider.
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(
            instance, DaggerAppComponent.this.appDatabaseProvider.get());
        // Same deferred lookup as in the category screen: FirebaseMessaging is resolved on the
        // presenter's first Lazy.get() and reused after that, per presenter.
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }
    }

    private final class VitrineFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrineFragmentSubcomponentImpl(VitrineFragment vitrineFragment) {}

      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        // Each injection builds a new VitrinePresenter with its own GetVitrineListUsecase, so two
        // VitrineFragments never share a presenter.
        VitrineFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(
            instance, appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter createPresenter() {
        VitrinePresenter vitrinePresenter = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(vitrinePresenter);
        return vitrinePresenter;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(
            instance, getVitrineListUsecase());
        return instance;
      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }
    }

    private final class MainFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(
          MainFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException on a null fragment, so injection
        // fails at create time instead of later inside inject. The same rule holds in every
        // factory below.
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TagListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(
          TagListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FilterListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent
          create(FilterListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilterListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent
          create(CategoryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DownloadsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent
          create(DownloadsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DownloadsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent
          create(ProfileSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VitrineFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(
          VitrineFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VitrineFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * This is the per-activity injector for SplashActivity. It supplies the activity's presenter and
   * hands the activity the component-wide Android injector.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent {
    /**
     * The initializer providers belong to this splash subcomponent and are only valid after
     * initialize has run.
     */
    private Provider<AdjustInitializer> adjustInitializerProvider;

    private Provider<AdtraceInitializer> adtraceInitializerProvider;

    private GetAppUpdateUsecase getAppUpdateUsecase() {
      return new GetAppUpdateUsecase(DaggerAppComponent.this.repositoryProvider.get());
    }

    private GetIntroListUsecase getIntroListUsecase() {
      return new GetIntroListUsecase(DaggerAppComponent.this.repositoryProvider.get());
    }

    /**
     * The presenter is built with the intro and update use cases and then member-injected before
     * it is returned.
     */
    private SplashPresenter splashPresenter() {
      SplashPresenter splashPresenter =
          SplashPresenter_Factory.newInstance(getIntroListUsecase(), getAppUpdateUsecase());
      injectSplashPresenter(splashPresenter);
      return splashPresenter;
    }

    private void initialize(SplashActivity splashActivity) {
      // Both initializer providers capture the component's appEventsHandlerProvider object at this
      // moment, so that field must already be assigned when initialize runs; a null captured here
      // would fail only later, on the first get(). The two assignments don't depend on each other
      // and can be swapped.
      this.adtraceInitializerProvider =
          AdtraceInitializer_Factory.create(DaggerAppComponent.this.appEventsHandlerProvider);

      this.adjustInitializerProvider =
          AdjustInitializer_Factory.create(DaggerAppComponent.this.appEventsHandlerProvider);
    }

    private SplashActivity injectSplashActivity(SplashActivity activity) {
      // Unlike ProfileActivity, SplashActivity receives the component-level injector. Fragments
      // that need injection under this activity must be registered there, not in a splash-specific
      // map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.this.createDispatchingAndroidInjector());
      SplashActivity_MembersInjector.injectPresenter(activity, splashPresenter());
      return activity;
    }

    // Initializers are wrapped in lazies so they are only created when the presenter needs them
    private SplashPresenter injectSplashPresenter(SplashPresenter presenter) {
      // Each DoubleCheck.lazy call wraps the provider in a new Lazy. It calls get() at most once,
      // on first use, and then returns the cached value, so the caching lasts as long as this
      // presenter. FirebaseMessaging is not obtained until the presenter asks for it.
      SplashPresenter_MembersInjector.injectFirebaseMessaging(presenter,
          DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
      // This dependency is fetched eagerly with get() at injection time. Unlike the other
      // presenter members, it is resolved even if the presenter never uses it.
      SplashPresenter_MembersInjector.injectAppEventsHandler(presenter,
          DaggerAppComponent.this.appEventsHandlerProvider.get());
      SplashPresenter_MembersInjector.injectMetrixInitializer(presenter,
          DoubleCheck.lazy(MetrixInitializer_Factory.create()));
      // These two providers belong to this subcomponent, so they live only as long as the
      // SplashActivity injection that created them.
      SplashPresenter_MembersInjector.injectAdtraceInitializer(presenter, DoubleCheck.lazy(adtraceInitializerProvider));
      SplashPresenter_MembersInjector.injectAdjustInitializer(presenter, DoubleCheck.lazy(adjustInitializerProvider));
      SplashPresenter_MembersInjector.injectBranchInitializer(presenter,
          DoubleCheck.lazy(BranchInitializer_Factory.create()));
      return presenter;
    }

    @Override
    public void inject(SplashActivity activity) {
      // The instance returned by injectSplashActivity is the same activity that was passed in, so
      // its result is not needed here.
      injectSplashActivity(activity);
    }

    private SplashActivitySubcomponentImpl(SplashActivity activity) {
      // Providers must be set up before inject() is reachable, which is why initialization runs in
      // the constructor.
      initialize(activity);
    }
  }

  private final class BrowseActivitySubcomponentFactory
      implements ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent create(
        BrowseActivity activity) {
      // A null activity is rejected here with NullPointerException before any subcomponent is
      // built.
      Preconditions.checkNotNull(activity);
      return new BrowseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This is the factory used to obtain a SplashActivity subcomponent. Every create call builds a
   * new subcomponent, so nothing created through one is reused for another SplashActivity
   * instance.
   */
  private final class SplashActivitySubcomponentFactory
      implements ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent create(SplashActivity activity) {
      // A null activity fails right here with a NullPointerException, before any subcomponent
      // exists, instead of failing later during injection.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for ProfileActivity. It has its own MainFragment factory, so a MainFragment
   * injected under this activity is built by MainFragmentSubcomponentImpl rather than by
   * the HomeActivity subcomponent's factory.
   */
  private final class ProfileActivitySubcomponentImpl implements ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent {
    /**
     * One factory provider per fragment type the activity subcomponent can create: main, tag list,
     * filter list, category list and downloads.
     */
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>
        mainFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory> filterListFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory> vitrineFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory> albumItemFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory> seasonsListFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory> movieGalleryFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory> crewBioFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory> paymentListFragmentSubcomponentFactoryProvider;

    /**
     * A new DispatchingAndroidInjector, with a freshly built map, is made on every call. The
     * second argument is empty, so no entries are keyed by class name and lookups use only the
     * class-keyed map.
     */
    private DispatchingAndroidInjector<Object> activityDispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
    }

    // App-wide injector factories plus the fragments hosted by the profile screen
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
      // The size hint of 31 is the number of entries below: 14 services and activities plus 17
      // fragments. Change it when adding or removing a put. Each key is a concrete class, so a
      // subclass of one of these types finds no entry under its own class.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31)
          .put(DownloadService.class, (Provider) DaggerAppComponent.this.downloadServiceSubcomponentFactoryProvider)
          .put(FileDownloadService.class, (Provider) DaggerAppComponent.this.fileDownloadServiceSubcomponentFactoryProvider)
          .put(InstallReferrerService.class, (Provider) DaggerAppComponent.this.installReferrerServiceFactoryProvider)
          .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivityFactoryProvider)
          .put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivityFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivityFactoryProvider)
          .put(BrowseActivity.class, (Provider) DaggerAppComponent.this.browseActivityFactoryProvider)
          .put(VideoDetailsActivity.class, (Provider) DaggerAppComponent.this.videoDetailsActivityFactoryProvider)
          .put(CrewBioActivity.class, (Provider) DaggerAppComponent.this.crewBioActivityFactoryProvider)
          .put(FilterActivity.class, (Provider) DaggerAppComponent.this.filterActivityFactoryProvider)
          .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivityFactoryProvider)
          .put(PurchaseActivity.class, (Provider) DaggerAppComponent.this.purchaseActivityFactoryProvider)
          .put(AlbumViewActivity.class, (Provider) DaggerAppComponent.this.albumViewActivityFactoryProvider)
          .put(PlayerActivity.class, (Provider) DaggerAppComponent.this.playerActivityFactoryProvider)
          .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
          .put(TagListFragment.class, (Provider) tagListFragmentSubcomponentFactoryProvider)
          .put(FilterListFragment.class, (Provider) filterListFragmentSubcomponentFactoryProvider)
          .put(CategoryListFragment.class, (Provider) categoryListFragmentSubcomponentFactoryProvider)
          .put(DownloadsFragment.class, (Provider) downloadsFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .put(ProfileSettingsFragment.class, (Provider) profileSettingsFragmentSubcomponentFactoryProvider)
          .put(VitrineFragment.class, (Provider) vitrineFragmentSubcomponentFactoryProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
          .put(AlbumItemFragment.class, (Provider) albumItemFragmentSubcomponentFactoryProvider)
          .put(SeasonsListFragment.class, (Provider) seasonsListFragmentSubcomponentFactoryProvider)
          .put(MovieGalleryFragment.class, (Provider) movieGalleryFragmentSubcomponentFactoryProvider)
          .put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentSubcomponentFactoryProvider)
          .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider)
          .put(CrewBioFragment.class, (Provider) crewBioFragmentSubcomponentFactoryProvider)
          .put(CommentsListFragment.class, (Provider) commentsListFragmentSubcomponentFactoryProvider)
          .put(PaymentListFragment.class, (Provider) paymentListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * This must run from the constructor before inject(). Until it runs every factory provider is
     * null, and injectorFactoryMap would place nulls in the dispatching map. Each provider below
     * returns a new factory on every get(), so no factory instance is shared between fragments or
     * between calls.
     */
    private void initialize(ProfileActivity activity) {
      mainFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory();
        }
      };
      tagListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory get() {
          return new TagListFragmentSubcomponentFactory();
        }
      };
      filterListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory get() {
          return new FilterListFragmentSubcomponentFactory();
        }
      };
      categoryListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory get() {
          return new CategoryListFragmentSubcomponentFactory();
        }
      };
      downloadsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory get() {
          return new DownloadsFragmentSubcomponentFactory();
        }
      };
      profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      profileSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory get() {
          return new ProfileSettingsFragmentSubcomponentFactory();
        }
      };
      vitrineFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory get() {
          return new VitrineFragmentSubcomponentFactory();
        }
      };
      webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory();
        }
      };
      albumItemFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory get() {
          return new AlbumItemFragmentSubcomponentFactory();
        }
      };
      seasonsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory get() {
          return new SeasonsListFragmentSubcomponentFactory();
        }
      };
      movieGalleryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory get() {
          return new MovieGalleryFragmentSubcomponentFactory();
        }
      };
      videoDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory get() {
          return new VideoDetailsFragmentSubcomponentFactory();
        }
      };
      aboutFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      crewBioFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory get() {
          return new CrewBioFragmentSubcomponentFactory();
        }
      };
      commentsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory get() {
          return new CommentsListFragmentSubcomponentFactory();
        }
      };
      paymentListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory get() {
          return new PaymentListFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Members are injected in this order: first the Android injector, then the events handler.
     * Both are set before the method returns the activity that was passed in.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity activity) {
      // The profile screen gets this subcomponent's own injector, not the component-wide one.
      // Without it, the fragments listed in injectorFactoryMap would find no factory when they ask
      // their host activity to inject them.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, activityDispatchingAndroidInjector());
      // The events handler is resolved with get() on every injection rather than wrapped lazily,
      // so the binding is looked up each time a ProfileActivity is injected.
      ProfileActivity_MembersInjector.injectAppEventsHandler(activity,
          DaggerAppComponent.this.appEventsHandlerProvider.get());
      return activity;
    }

    @Override
    public void inject(ProfileActivity activity) {
      // The returned activity is the same object that was passed in, so the result is dropped.
      injectProfileActivity(activity);
    }

    /**
     * The constructor is private, so instances come only from inside DaggerAppComponent. Calling
     * initialize first guarantees that every fragment factory provider is set before
     * injectorFactoryMap can read it.
     */
    private ProfileActivitySubcomponentImpl(ProfileActivity activity) {
      initialize(activity);
    }

    /**
     * Builds a fresh PaymentListPresenter and usecase on every inject call, so two fragments never
     * share presenter state.
     */
    private final class PaymentListFragmentSubcomponentImpl
        implements
            FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
      private GetPaymentListUsecase getPaymentListUsecase() {
        return new GetPaymentListUsecase(repositoryProvider.get());
      }

      private PaymentListPresenter createPresenter() {
        return new PaymentListPresenter(getPaymentListUsecase());
      }

      private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
        PaymentListFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
      }

      @Override
      public void inject(PaymentListFragment fragment) {
        injectPaymentListFragment(fragment);
      }

      /**
       * The fragment is taken only to satisfy the factory contract; the subcomponent keeps no
       * reference to it.
       */
      private PaymentListFragmentSubcomponentImpl(PaymentListFragment instance) {}
    }

    private final class PaymentListFragmentSubcomponentFactory
        implements
            FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent
                .Factory {
      @Override
      public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent
          create(PaymentListFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new PaymentListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Each inject call creates one CommentListPresenter and three new usecases, each built from
     * its own repositoryProvider.get() call.
     */
    private final class CommentsListFragmentSubcomponentImpl
        implements
            FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
      /**
       * The arguments are positional: comments, then like toggle, then send. They match
       * CommentListPresenter's constructor order.
       */
      private CommentListPresenter commentListPresenter() {
        return new CommentListPresenter(
            getMovieCommentsUsecase(), getToggleCommentLikeUsecase(), getSendCommentUsecase());
      }

      private GetMovieCommentsUsecase getMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private GetSendCommentUsecase getSendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase getToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      private CommentsListFragment injectCommentsListFragment(CommentsListFragment instance) {
        CommentsListFragment_MembersInjector.injectPresenter(instance, commentListPresenter());
        return instance;
      }

      @Override
      public void inject(CommentsListFragment fragment) {
        injectCommentsListFragment(fragment);
      }

      private CommentsListFragmentSubcomponentImpl(CommentsListFragment instance) {}
    }

    private final class CommentsListFragmentSubcomponentFactory
        implements
            FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent
                .Factory {
      @Override
      public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent
          create(CommentsListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CommentsListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * CrewBioFragment is injected through the VitrineFragment member injector as well as its own.
     * The fragment therefore ends up with two separate presenters, a VitrinePresenter and a
     * CrewBioPresenter.
     */
    private final class CrewBioFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      private CrewBioPresenter crewBioPresenter() {
        // The presenter is constructed with no arguments, and all of its dependencies are supplied
        // afterwards by field injection.
        return injectCrewBioPresenter(CrewBioPresenter_Factory.newInstance());
      }

      private GetCrewBioUsecase getCrewBioUsecase() {
        return new GetCrewBioUsecase(repositoryProvider.get());
      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      /**
       * This is a separate instance from the CrewBioPresenter, with its own GetVitrineListUsecase.
       * Nothing is shared between the two presenters.
       */
      private VitrinePresenter vitrinePresenter() {
        return injectVitrinePresenter(VitrinePresenter_Factory.newInstance());
      }

      /**
       * Inherited VitrineFragment members are set first and CrewBioFragment's own field last. The
       * inherited fields are therefore already present when the subclass field is assigned.
       */
      private CrewBioFragment injectCrewBioFragment(CrewBioFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(
            instance, appEventsHandlerProvider.get());
        CrewBioFragment_MembersInjector.injectCrewBioPresenter(instance, crewBioPresenter());
        return instance;
      }

      /**
       * The inherited VitrinePresenter field is filled before the CrewBioPresenter field. Each
       * call gets a newly built GetVitrineListUsecase.
       */
      private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(instance, getCrewBioUsecase());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(CrewBioFragment fragment) {
        injectCrewBioFragment(fragment);
      }

      private CrewBioFragmentSubcomponentImpl(CrewBioFragment instance) {}
    }

    private final class CrewBioFragmentSubcomponentFactory
        implements
            FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent
                .Factory {
      @Override
      public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent
          create(CrewBioFragment instance) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(instance);
        return new CrewBioFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Each inject call creates a new AboutPresenter and usecase. The Tracker comes from the root
     * component's provider.
     */
    private final class AboutFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
      private AboutPresenter aboutPresenter() {
        return new AboutPresenter(getAboutResponseUsecase());
      }

      private GetAboutResponseUsecase getAboutResponseUsecase() {
        return new GetAboutResponseUsecase(repositoryProvider.get());
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectPresenter(instance, aboutPresenter());
        AboutFragment_MembersInjector.injectDefaultTracker(instance, trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      private AboutFragmentSubcomponentImpl(AboutFragment instance) {}
    }

    private final class AboutFragmentSubcomponentFactory
        implements
            FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(
          AboutFragment instance) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(instance);
        return new AboutFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Every usecase method below builds a new instance on each call. Nothing is cached at this
     * level, so one presenter holds twelve freshly created dependencies.
     */
    private final class VideoDetailsFragmentSubcomponentImpl
        implements
            FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent {
      private GetAppUpdateUsecase getAppUpdateUsecase() {
        return new GetAppUpdateUsecase(repositoryProvider.get());
      }

      private GetCastWatchActionUsecase getCastWatchActionUsecase() {
        return new GetCastWatchActionUsecase(repositoryProvider.get());
      }

      private GetMovieCommentsUsecase getMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private GetMovieRateUsecase getMovieRateUsecase() {
        return new GetMovieRateUsecase(repositoryProvider.get());
      }

      private GetOfflineMovieUsecase getOfflineMovieUsecase() {
        return new GetOfflineMovieUsecase(repositoryProvider.get());
      }

      private GetSendCommentUsecase getSendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      private GetSendWatchStatusUsecase getSendWatchStatusUsecase() {
        return new GetSendWatchStatusUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase getToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      private GetToggleWishlistUsecase getToggleWishlistUsecase() {
        return new GetToggleWishlistUsecase(repositoryProvider.get());
      }

      /**
       * The arguments are positional and must follow VideoDetailsPresenter's constructor order.
       * Because each argument has a distinct type, putting them in the wrong order fails to
       * compile rather than silently swapping values.
       */
      private VideoDetailsPresenter videoDetailsPresenter() {
        return injectVideoDetailsPresenter(
            VideoDetailsPresenter_Factory.newInstance(
                getMovieRateUsecase(),
                getToggleWishlistUsecase(),
                getSendWatchStatusUsecase(),
                getCastWatchActionUsecase(),
                getSendCommentUsecase(),
                getToggleCommentLikeUsecase(),
                getOfflineMovieUsecase(),
                getMovieUsecase(),
                getMovieCommentsUsecase(),
                getZipMovieDetailUsecase(),
                getAppUpdateUsecase(),
                appEventsHandlerProvider.get()));
      }

      private ZipMovieDetailUsecase getZipMovieDetailUsecase() {
        return new ZipMovieDetailUsecase(repositoryProvider.get());
      }

      /**
       * The presenter is fully built, with both constructor and field injection, before it is
       * assigned to the fragment. The fragment never sees a partly injected presenter.
       */
      private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
        VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(
            instance, videoDetailsPresenter());
        VideoDetailsFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        VideoDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VideoDetailsFragment_MembersInjector.injectAppEventsHandler(
            instance, appEventsHandlerProvider.get());
        return instance;
      }

      private VideoDetailsPresenter injectVideoDetailsPresenter(VideoDetailsPresenter instance) {
        // DoubleCheck.lazy defers resolving FirebaseMessaging until the presenter first calls
        // get(). After that, the same Lazy keeps returning the first instance. Creating the
        // presenter therefore does not touch FirebaseMessaging.
        VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(firebaseMessagingProvider));
        VideoDetailsPresenter_MembersInjector.injectAppEventsHandler(
            instance, appEventsHandlerProvider.get());
        return instance;
      }

      @Override
      public void inject(VideoDetailsFragment fragment) {
        injectVideoDetailsFragment(fragment);
      }

      private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment instance) {}
    }

    private final class VideoDetailsFragmentSubcomponentFactory
        implements
            FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent
                .Factory {
      @Override
      public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent
          create(VideoDetailsFragment instance) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(instance);
        return new VideoDetailsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Only the navigator is injected here. This fragment gets no presenter from this subcomponent.
     */
    private final class MovieGalleryFragmentSubcomponentImpl
        implements
            FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent {
      private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment instance) {
        MovieGalleryFragment_MembersInjector.injectMActivityNavigator(
            instance, activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(MovieGalleryFragment fragment) {
        injectMovieGalleryFragment(fragment);
      }

      private MovieGalleryFragmentSubcomponentImpl(MovieGalleryFragment instance) {}
    }

    private final class MovieGalleryFragmentSubcomponentFactory
        implements
            FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent
                .Factory {
      @Override
      public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent
          create(MovieGalleryFragment instance) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(instance);
        return new MovieGalleryFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Each inject call creates a new SeriesPresenter and GetOtherEpisodesUsecase. The presenter is
     * assigned before the navigator.
     */
    private final class SeasonsListFragmentSubcomponentImpl
        implements
            FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
      private GetOtherEpisodesUsecase getOtherEpisodesUsecase() {
        return new GetOtherEpisodesUsecase(repositoryProvider.get());
      }

      private SeriesPresenter seriesPresenter() {
        return new SeriesPresenter(getOtherEpisodesUsecase());
      }

      private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment instance) {
        SeasonsListFragment_MembersInjector.injectMPresenter(instance, seriesPresenter());
        SeasonsListFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(SeasonsListFragment fragment) {
        injectSeasonsListFragment(fragment);
      }

      /**
       * The fragment argument is not stored, so the subcomponent keeps no reference to it.
       */
      private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment fragment) {

      }
    }

    private final class SeasonsListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(SeasonsListFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists,
        // rather than later during inject.
        Preconditions.checkNotNull(fragment);
        return new SeasonsListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AlbumItemFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
      private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
        // Each injection asks the provider again, so the fragment gets whatever instance
        // activityNavigatorProvider returns at that moment.
        AlbumItemFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(AlbumItemFragment fragment) {
        injectAlbumItemFragment(fragment);
      }

      /**
       * The fragment passed in is not stored; inject() takes the instance to fill separately.
       */
      private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment fragment) {

      }
    }

    private final class AlbumItemFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(AlbumItemFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AlbumItemFragmentSubcomponentImpl(fragment);
      }
    }

    private final class WebViewFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        // Analytics comes from the component's shared provider; WebViewFragment receives no
        // presenter.
        WebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }

      private WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {

      }
    }

    private final class WebViewFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(WebViewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WebViewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VitrineFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      /**
       * Each call builds a new GetVitrineListUsecase. Separate use cases share one Repository only
       * if repositoryProvider is scoped to return the same instance.
       */
      private GetVitrineListUsecase newGetVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      /**
       * Takes no constructor arguments; all dependencies of VitrinePresenter arrive by member
       * injection.
       */
      private VitrinePresenter createVitrinePresenter() {
        return injectVitrinePresenter(
            VitrinePresenter_Factory.newInstance());
      }

      /**
       * Each inject call creates a new VitrinePresenter and use case, so the fragment never shares
       * a presenter with another fragment instance. The other three members come straight from the
       * component's providers.
       */
      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      /**
       * This runs after VitrinePresenter_Factory.newInstance() has returned. The presenter's
       * constructor therefore cannot use the use case; it is only usable once this field injection
       * has happened.
       */
      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, newGetVitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }

      private VitrineFragmentSubcomponentImpl(VitrineFragment fragment) {

      }
    }

    private final class VitrineFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(VitrineFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VitrineFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private GetUserSignOut newGetUserSignOut() {
        return new GetUserSignOut(repositoryProvider.get());
      }

      private ProfileSettingsPresenter createProfileSettingsPresenter() {
        // The presenter is constructed with a fresh GetUserSignOut, then passed through member
        // injection before it is returned.
        return injectProfileSettingsPresenter(
            ProfileSettingsPresenter_Factory.newInstance(newGetUserSignOut()));
      }

      /**
       * Each inject builds a new ProfileSettingsPresenter, so settings fragments never share
       * presenter state.
       */
      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(instance, createProfileSettingsPresenter());
        return instance;
      }

      /**
       * mAppDatabase and the FirebaseMessaging Lazy are set after construction. Only
       * GetUserSignOut, passed to the factory, is available inside ProfileSettingsPresenter's
       * constructor.
       */
      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter instance) {
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
        // DoubleCheck.lazy wraps the provider without calling it, so FirebaseMessaging is not
        // obtained until the presenter first calls get(). Repeated get() calls on this Lazy then
        // return that first instance. Each call here makes a new Lazy, so every presenter holds
        // its own.
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }

      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {

      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      /**
       * A new use case per presenter, each built over the component's Repository provider.
       */
      private GetProfileAccountResponse newGetProfileAccountResponse() {
        return new GetProfileAccountResponse(repositoryProvider.get());
      }

      private GetProfileItemsListUsecase newGetProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(repositoryProvider.get());
      }

      private ProfileAccountPresenter createProfileAccountPresenter() {
        // ProfileAccountPresenter receives both use cases through its constructor and needs no
        // member injection. The argument order (items list first, account response second) must
        // match its constructor.
        return new ProfileAccountPresenter(newGetProfileItemsListUsecase(), newGetProfileAccountResponse());
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, createProfileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {

      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment fragment) {

      }

      private MainFragment injectMainFragment(MainFragment instance) {
        // MainPresenter has no injected dependencies, so a plain constructor call is enough; each
        // inject call gives the fragment a new one.
        MainFragment_MembersInjector
            .injectMPresenter(instance, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());

        return instance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }
    }

    private final class TagListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TagListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {

      }

      private GetVitrineListUsecase newGetVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      private VitrinePresenter createVitrinePresenter() {
        return injectVitrinePresenter(
            VitrinePresenter_Factory.newInstance());
      }

      private TagListFragment injectTagListFragment(TagListFragment instance) {
        // TagListFragment is filled in with VitrineFragment's member injector, so this compiles
        // only while TagListFragment is a subtype of VitrineFragment. It receives the same four
        // members as VitrineFragment and its own presenter and use case.
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, newGetVitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }
    }

    private final class FilterListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent create(FilterListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilterListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FilterListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent {
      private FilterListFragmentSubcomponentImpl(FilterListFragment fragment) {

      }

      private FilterListPresenter createFilterListPresenter() {
        // Constructor injection only; the presenter gets its own GetFilterListUsecase on every
        // inject.
        return new FilterListPresenter(newGetFilterListUsecase());
      }

      private GetFilterListUsecase newGetFilterListUsecase() {
        return new GetFilterListUsecase(repositoryProvider.get());
      }

      private FilterListFragment injectFilterListFragment(FilterListFragment instance) {
        FilterListFragment_MembersInjector.injectPresenter(instance, createFilterListPresenter());
        return instance;
      }

      @Override
      public void inject(FilterListFragment fragment) {
        injectFilterListFragment(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {

      }

      /**
       * CategoryPresenter gets its use case through the constructor and FirebaseMessaging
       * afterwards through member injection.
       */
      private CategoryPresenter createCategoryPresenter() {
        return injectCategoryPresenter(
            CategoryPresenter_Factory.newInstance(newGetCategoryListResponseUsecase()));
      }

      private GetCategoryListResponseUsecase newGetCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(repositoryProvider.get());
      }

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, createCategoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CategoryListFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // The same deferred FirebaseMessaging lookup as in the profile settings presenter. This
        // CategoryPresenter gets its own Lazy, separate from any other presenter's.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }
    }

    private final class DownloadsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent create(DownloadsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DownloadsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DownloadsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent {
      private DownloadsFragmentSubcomponentImpl(DownloadsFragment fragment) {

      }

      /**
       * The four constructor arguments are positional: all-downloads use case, movie use case, the
       * use case from createGetVideoOffactUsecase(), then PlayOfflineMovieUsecase. Reordering them
       * must follow the factory's signature. PlayOfflineMovieUsecase takes no dependencies and is
       * created fresh each time.
       */
      private DownloadFilePresenter createDownloadFilePresenter() {
        return injectDownloadFilePresenter(
            DownloadFilePresenter_Factory.newInstance(
                newGetAllDownloadsUsecase(),
                getMovieUsecase(),
                createGetVideoOffactUsecase(),
                new PlayOfflineMovieUsecase()));
      }

      private GetAllDownloadsUsecase newGetAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(repositoryProvider.get());
      }

      /**
       * Runs after construction, so the presenter's file download database is not set while its
       * constructor executes.
       */
      private DownloadFilePresenter injectDownloadFilePresenter(DownloadFilePresenter instance) {
        DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(instance, createFileDownloadDatabase());
        return instance;
      }

      /**
       * Members are set in this order, so the presenter is built (and its own database injected)
       * before the fragment's database field is assigned.
       */
      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        DownloadsFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        DownloadsFragment_MembersInjector.injectMPresenter(instance, createDownloadFilePresenter());
        // The fragment and its presenter each receive the result of a separate
        // createFileDownloadDatabase() call. They hold the same object only if that method returns
        // one.
        DownloadsFragment_MembersInjector.injectFileDownloadDatabase(instance, createFileDownloadDatabase());
        DownloadsFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        DownloadsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(DownloadsFragment fragment) {
        injectDownloadsFragment(fragment);
      }
    }

    /**
     * Nested here so that each factory instance is tied to the enclosing ProfileActivity
     * subcomponent and anything that subcomponent holds.
     */
    private final class MainFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment fragment) {
        // Fails fast with a NullPointerException on a null fragment, so no subcomponent is ever
        // built around a missing instance.
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Creates one ProfileActivitySubcomponentImpl per create call. Nothing is cached, so two calls
   * for the same activity give two separate subcomponents.
   */
  private final class ProfileActivitySubcomponentFactory
      implements ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent create(ProfileActivity activity) {
      // Rejects a null activity before the subcomponent is constructed.
      Preconditions.checkNotNull(activity);
      return new ProfileActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Fragment subcomponents are nested inside this class, so a fragment hosted by the home activity
   * can use both the activity-level bindings here and the application-level bindings of the outer
   * component.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent {
    /**
     * Fragment factory providers are per subcomponent instance and are filled in by initializeProviders.
     * They are null until then.
     */
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory> filterListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory> vitrineFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory> albumItemFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory> seasonsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory> movieGalleryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory> crewBioFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory> paymentListFragmentSubcomponentFactoryProvider;

    /**
     * Builds a new DispatchingAndroidInjector on every call, together with a new class-keyed map.
     * The second, string-keyed map is always empty, so lookups go by Class only. A type with no
     * entry in injectorFactoryMap cannot be injected through this injector.
     */
    private DispatchingAndroidInjector<Object> injector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Each use case method returns a new instance on every call. None are cached in this
     * subcomponent. Whether they share one Repository depends on how repositoryProvider is bound.
     */
    private UpdateSearchHistoryRecordUseCase updateSearchHistoryRecordUseCase() {
      return new UpdateSearchHistoryRecordUseCase(repositoryProvider.get());
    }

    private GetSearchResultUsecase searchResultUsecase() {
      return new GetSearchResultUsecase(repositoryProvider.get());
    }

    private GetProfileAccountResponse profileAccountResponseUsecase() {
      return new GetProfileAccountResponse(repositoryProvider.get());
    }

    private GetLastThreeHistoryItemsUsecase lastThreeHistoryItemsUsecase() {
      return new GetLastThreeHistoryItemsUsecase(repositoryProvider.get());
    }

    private GetAppUpdateUsecase appUpdateUsecase() {
      return new GetAppUpdateUsecase(repositoryProvider.get());
    }

    /**
     * The argument order must match the HomePresenter constructor exactly: search, last three
     * history items, app update, update search history, profile account, then the events handler.
     * Several arguments share a Repository-based shape, so swapping two of the same type would
     * still compile.
     */
    private HomePresenter homePresenter() {
      HomePresenter homePresenter = HomePresenter_Factory.newInstance(searchResultUsecase(), lastThreeHistoryItemsUsecase(), appUpdateUsecase(), updateSearchHistoryRecordUseCase(), profileAccountResponseUsecase(), appEventsHandlerProvider.get());
      // Member injection runs after the constructor returns. Because of this, the HomePresenter
      // constructor cannot rely on any field set by injectHomePresenter.
      injectHomePresenter(homePresenter);
      return homePresenter;
    }

    /**
     * The map merges the root component's service and activity factories with this subcomponent's
     * fragment factories. That lets one injector serve every type listed here. The count is 3
     * services + 11 activities + 17 fragments = 31, which matches the capacity passed to
     * newMapBuilder. Adding or removing an entry should keep that number in step. The raw
     * (Provider) casts are needed because Provider<X.Factory> is not a
     * Provider<AndroidInjector.Factory<?>> under Java's invariant generics. Reading these fields
     * before initializeProviders has run would put null providers in the map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(FileDownloadService.class, (Provider) fileDownloadServiceSubcomponentFactoryProvider).put(InstallReferrerService.class, (Provider) installReferrerServiceFactoryProvider).put(HomeActivity.class, (Provider) homeActivityFactoryProvider).put(ProfileActivity.class, (Provider) profileActivityFactoryProvider).put(SplashActivity.class, (Provider) splashActivityFactoryProvider).put(BrowseActivity.class, (Provider) browseActivityFactoryProvider).put(VideoDetailsActivity.class, (Provider) videoDetailsActivityFactoryProvider).put(CrewBioActivity.class, (Provider) crewBioActivityFactoryProvider).put(FilterActivity.class, (Provider) filterActivityFactoryProvider).put(LoginActivity.class, (Provider) loginActivityFactoryProvider).put(PurchaseActivity.class, (Provider) purchaseActivityFactoryProvider).put(AlbumViewActivity.class, (Provider) albumViewActivityFactoryProvider).put(PlayerActivity.class, (Provider) playerActivityFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(TagListFragment.class, (Provider) tagListFragmentSubcomponentFactoryProvider).put(FilterListFragment.class, (Provider) filterListFragmentSubcomponentFactoryProvider).put(CategoryListFragment.class, (Provider) categoryListFragmentSubcomponentFactoryProvider).put(DownloadsFragment.class, (Provider) downloadsFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ProfileSettingsFragment.class, (Provider) profileSettingsFragmentSubcomponentFactoryProvider).put(VitrineFragment.class, (Provider) vitrineFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(AlbumItemFragment.class, (Provider) albumItemFragmentSubcomponentFactoryProvider).put(SeasonsListFragment.class, (Provider) seasonsListFragmentSubcomponentFactoryProvider).put(MovieGalleryFragment.class, (Provider) movieGalleryFragmentSubcomponentFactoryProvider).put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(CrewBioFragment.class, (Provider) crewBioFragmentSubcomponentFactoryProvider).put(CommentsListFragment.class, (Provider) commentsListFragmentSubcomponentFactoryProvider).put(PaymentListFragment.class, (Provider) paymentListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Must run before injector() is first used, because every fragment factory provider read by
     * injectorFactoryMap is assigned here.
     */
    private void initializeProviders(final HomeActivity activity) {
      // Each provider is an anonymous class that builds a new, stateless factory on every get().
      // No factory is created until a fragment of that type is actually injected.
      this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get(

          ) {
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.tagListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory get(

          ) {
          return new TagListFragmentSubcomponentFactory();
        }
      };
      this.filterListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory get(

          ) {
          return new FilterListFragmentSubcomponentFactory();
        }
      };
      this.categoryListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory get(

          ) {
          return new CategoryListFragmentSubcomponentFactory();
        }
      };
      this.downloadsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory get(

          ) {
          return new DownloadsFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory get(

          ) {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.profileSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory get(

          ) {
          return new ProfileSettingsFragmentSubcomponentFactory();
        }
      };
      this.vitrineFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory get(

          ) {
          return new VitrineFragmentSubcomponentFactory();
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory get(

          ) {
          return new WebViewFragmentSubcomponentFactory();
        }
      };
      this.albumItemFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory get(

          ) {
          return new AlbumItemFragmentSubcomponentFactory();
        }
      };
      this.seasonsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory get(

          ) {
          return new SeasonsListFragmentSubcomponentFactory();
        }
      };
      this.movieGalleryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory get(

          ) {
          return new MovieGalleryFragmentSubcomponentFactory();
        }
      };
      this.videoDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory get(

          ) {
          return new VideoDetailsFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory get(

          ) {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.crewBioFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory get(

          ) {
          return new CrewBioFragmentSubcomponentFactory();
        }
      };
      this.commentsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory get(

          ) {
          return new CommentsListFragmentSubcomponentFactory();
        }
      };
      this.paymentListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory get(

          ) {
          return new PaymentListFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Providers must be in place before inject() runs, because injection reads them immediately.
     */
    private HomeActivitySubcomponentImpl(HomeActivity activity) {
      initializeProviders(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Each call only assigns fields; nothing is read back. A field assigned here is therefore
     * unusable in the activity until this method returns.
     */
    private HomeActivity injectHomeActivity(HomeActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, injector());
      // A new HomePresenter is built for every injection, so presenter state does not outlive the
      // activity instance.
      HomeActivity_MembersInjector.injectMPresenter(activity, homePresenter());
      HomeActivity_MembersInjector.injectAppEventsHandler(activity, appEventsHandlerProvider.get());
      HomeActivity_MembersInjector.injectAnalytics(activity, analyticsProvider.get());
      HomeActivity_MembersInjector.injectActivityNavigator(activity, activityNavigatorProvider.get());
      return activity;
    }

    private HomePresenter injectHomePresenter(HomePresenter presenter) {
      HomePresenter_MembersInjector.injectMAppDatabase(presenter, appDatabaseProvider.get());
      // Wrapping the provider in DoubleCheck.lazy defers obtaining FirebaseMessaging until the
      // presenter first calls get(). Later calls on that same Lazy return the cached instance.
      HomePresenter_MembersInjector.injectFirebaseMessaging(presenter, DoubleCheck.lazy(firebaseMessagingProvider));
      // Passes the Application itself, so the presenter holds an application context rather than
      // the activity.
      HomePresenter_MembersInjector.injectAppContext(presenter, application);
      // Both initializers are created with new on every injection, so two presenters never share
      // an initializer instance.
      HomePresenter_MembersInjector.injectWebEngageInitializer(presenter, new WebEngageInitializer());
      HomePresenter_MembersInjector.injectAnalytics(presenter, analyticsProvider.get());
      HomePresenter_MembersInjector.injectBranchInitializer(presenter, new BranchInitializer());
      return presenter;
    }

    /**
     * Factory handed to the fragment injector. One subcomponent is created per fragment instance.
     */
    private final class VideoDetailsFragmentSubcomponentFactory implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent create(VideoDetailsFragment fragment) {
        // Fails fast with NullPointerException on a null fragment, before any subcomponent is
        // built.
        Preconditions.checkNotNull(fragment);
        return new VideoDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VideoDetailsFragmentSubcomponentImpl implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent {
      private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment fragment) {

      }

      /**
       * Every create method below builds a new use case on each call. The use cases inside one
       * presenter are therefore never the same objects as those in another presenter.
       */
      private GetCastWatchActionUsecase createGetCastWatchActionUsecase() {
        return new GetCastWatchActionUsecase(repositoryProvider.get());
      }

      private GetMovieCommentsUsecase createGetMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private GetMovieRateUsecase createGetMovieRateUsecase() {
        return new GetMovieRateUsecase(repositoryProvider.get());
      }

      private GetOfflineMovieUsecase createGetOfflineMovieUsecase() {
        return new GetOfflineMovieUsecase(repositoryProvider.get());
      }

      private GetSendCommentUsecase createGetSendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      private GetSendWatchStatusUsecase createGetSendWatchStatusUsecase() {
        return new GetSendWatchStatusUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase createGetToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      private GetToggleWishlistUsecase createGetToggleWishlistUsecase() {
        return new GetToggleWishlistUsecase(repositoryProvider.get());
      }

      private VideoDetailsPresenter createVideoDetailsPresenter() {
        // Arguments are positional and must follow the order of
        // VideoDetailsPresenter_Factory.newInstance. Reordering two use cases of compatible types
        // would compile but wire them into the wrong slots. The movie use case comes from the
        // outer component and the update use case from the home activity subcomponent; the rest
        // are created fresh here.
        return injectVideoDetailsPresenter(VideoDetailsPresenter_Factory.newInstance(createGetMovieRateUsecase(), createGetToggleWishlistUsecase(), createGetSendWatchStatusUsecase(), createGetCastWatchActionUsecase(), createGetSendCommentUsecase(), createGetToggleCommentLikeUsecase(), createGetOfflineMovieUsecase(), DaggerAppComponent.this.getMovieUsecase(), createGetMovieCommentsUsecase(), createZipMovieDetailUsecase(), HomeActivitySubcomponentImpl.this.appUpdateUsecase(), appEventsHandlerProvider.get()));
      }

      private ZipMovieDetailUsecase createZipMovieDetailUsecase() {
        return new ZipMovieDetailUsecase(repositoryProvider.get());
      }

      /**
       * The presenter is built before the other fields are set. Because the fragment receives a
       * new presenter on every inject() call, injecting it twice replaces its presenter.
       */
      private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment fragment) {
        VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(fragment, createVideoDetailsPresenter());
        VideoDetailsFragment_MembersInjector.injectActivityNavigator(fragment, activityNavigatorProvider.get());
        VideoDetailsFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        VideoDetailsFragment_MembersInjector.injectAppEventsHandler(fragment, appEventsHandlerProvider.get());
        return fragment;
      }

      /**
       * Runs after constructor injection, so these fields are set only once newInstance has
       * returned. The presenter must not use Firebase messaging or the events handler from its
       * constructor.
       */
      private VideoDetailsPresenter injectVideoDetailsPresenter(VideoDetailsPresenter presenter) {
        // Same deferred lookup as the home presenter, but with a separate Lazy wrapper, so each
        // presenter caches its own reference.
        VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(presenter, DoubleCheck.lazy(firebaseMessagingProvider));
        VideoDetailsPresenter_MembersInjector.injectAppEventsHandler(presenter, appEventsHandlerProvider.get());
        return presenter;
      }

      @Override
      public void inject(VideoDetailsFragment fragment) {
        injectVideoDetailsFragment(fragment);
      }
    }

    /**
     * Same null check and per-fragment construction as the video details factory.
     */
    private final class AboutFragmentSubcomponentFactory implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(AboutFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AboutFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AboutFragmentSubcomponentImpl implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment fragment) {

      }

      /**
       * AboutPresenter takes all its dependencies through its constructor, so it needs no
       * member-injection step afterwards.
       */
      private AboutPresenter createAboutPresenter() {
        return new AboutPresenter(createGetAboutResponseUsecase());
      }

      private GetAboutResponseUsecase createGetAboutResponseUsecase() {
        return new GetAboutResponseUsecase(repositoryProvider.get());
      }

      private AboutFragment injectAboutFragment(AboutFragment fragment) {
        AboutFragment_MembersInjector.injectPresenter(fragment, createAboutPresenter());
        // The analytics tracker comes from the application-level provider, not from the activity
        // scope.
        AboutFragment_MembersInjector.injectDefaultTracker(fragment, trackerProvider.get());
        return fragment;
      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }
    }

    private final class CommentsListFragmentSubcomponentFactory implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent create(CommentsListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CommentsListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CommentsListFragmentSubcomponentImpl implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
      private CommentsListFragmentSubcomponentImpl(CommentsListFragment fragment) {

      }

      /**
       * Comments, likes and sending each get their own use case instance. These are separate from
       * the ones inside VideoDetailsPresenter, even while both fragments are on screen.
       */
      private CommentListPresenter createCommentListPresenter() {
        return new CommentListPresenter(createGetMovieCommentsUsecase(), createGetToggleCommentLikeUsecase(), createGetSendCommentUsecase());
      }

      private GetMovieCommentsUsecase createGetMovieCommentsUsecase() {
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }

      private GetSendCommentUsecase createGetSendCommentUsecase() {
        return new GetSendCommentUsecase(repositoryProvider.get());
      }

      private GetToggleCommentLikeUsecase createGetToggleCommentLikeUsecase() {
        return new GetToggleCommentLikeUsecase(repositoryProvider.get());
      }

      private CommentsListFragment injectCommentsListFragment(CommentsListFragment fragment) {
        CommentsListFragment_MembersInjector.injectPresenter(fragment, createCommentListPresenter());
        return fragment;
      }

      @Override
      public void inject(CommentsListFragment fragment) {
        injectCommentsListFragment(fragment);
      }
    }

    private final class PaymentListFragmentSubcomponentFactory implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent create(PaymentListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaymentListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * One presenter per fragment injection, backed by one payment list use case.
     */
    private final class PaymentListFragmentSubcomponentImpl implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
      private PaymentListFragmentSubcomponentImpl(PaymentListFragment fragment) {

      }

      private GetPaymentListUsecase createGetPaymentListUsecase() {
        return new GetPaymentListUsecase(repositoryProvider.get());
      }

      private PaymentListPresenter createPaymentListPresenter() {
        return new PaymentListPresenter(createGetPaymentListUsecase());
      }

      private PaymentListFragment injectPaymentListFragment(PaymentListFragment fragment) {
        PaymentListFragment_MembersInjector.injectMPresenter(fragment, createPaymentListPresenter());
        return fragment;
      }

      @Override
      public void inject(PaymentListFragment fragment) {
        injectPaymentListFragment(fragment);
      }
    }

    private final class CrewBioFragmentSubcomponentFactory implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent create(CrewBioFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CrewBioFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CrewBioFragmentSubcomponentImpl implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
      private CrewBioFragmentSubcomponentImpl(CrewBioFragment fragment) {

      }

      /**
       * newInstance takes no arguments, so the presenter's use cases arrive only through member
       * injection. It is not ready until injectCrewBioPresenter returns.
       */
      private CrewBioPresenter createCrewBioPresenter() {
        return injectCrewBioPresenter(CrewBioPresenter_Factory.newInstance());
      }

      private GetCrewBioUsecase createGetCrewBioUsecase() {
        return new GetCrewBioUsecase(repositoryProvider.get());
      }

      private GetVitrineListUsecase createGetVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      private VitrinePresenter createVitrinePresenter() {
        return injectVitrinePresenter(VitrinePresenter_Factory.newInstance());
      }

      /**
       * The VitrineFragment members injector is applied to a CrewBioFragment, so the fragment
       * carries the vitrine fields as well as its own. The vitrine fields are filled first, then
       * the crew bio presenter.
       */
      private CrewBioFragment injectCrewBioFragment(CrewBioFragment fragment) {
        // The fragment ends up with two distinct presenters: a plain VitrinePresenter in
        // mPresenter and a separate CrewBioPresenter. They do not share any use case instance.
        VitrineFragment_MembersInjector.injectMPresenter(fragment, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(fragment, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(fragment, appEventsHandlerProvider.get());
        CrewBioFragment_MembersInjector.injectCrewBioPresenter(fragment, createCrewBioPresenter());
        return fragment;
      }

      /**
       * Vitrine-level fields are injected before crew-bio fields, in the same order as the
       * fragment. Each presenter receives its own GetVitrineListUsecase, because the create method
       * returns a new one per call.
       */
      private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter presenter) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(presenter, createGetVitrineListUsecase());
        CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(presenter, createGetCrewBioUsecase());
        return presenter;
      }

      /**
       * Only the vitrine list use case is set here. Unlike the crew bio presenter, this presenter
       * gets no crew bio use case.
       */
      private VitrinePresenter injectVitrinePresenter(VitrinePresenter presenter) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(presenter, createGetVitrineListUsecase());
        return presenter;
      }

      @Override
      public void inject(CrewBioFragment fragment) {
        injectCrewBioFragment(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent or
        // presenter is created.
        Preconditions.checkNotNull(instance);
        return new CategoryListSubcomponentImpl(instance);
      }
    }

    private final class CategoryListSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      /**
       * The fragment argument is accepted but not stored. The instance that actually gets injected
       * is the one passed to inject().
       */
      private CategoryListSubcomponentImpl(CategoryListFragment arg1) {
      }

      @Override
      public void inject(CategoryListFragment instance) {
        // Each inject call builds a new presenter and use case through the helpers below.
        // Injecting the same fragment twice replaces its presenter rather than reusing it.
        injectCategoryListFragment(instance);
      }

      private CategoryPresenter categoryPresenter() {
        // The use case is passed through the constructor, but FirebaseMessaging is set only
        // afterwards by member injection. CategoryPresenter's constructor must therefore not touch
        // that field.
        CategoryPresenter presenter = CategoryPresenter_Factory.newInstance(createCategoryListResponseUsecase());
        injectCategoryPresenter(presenter);
        return presenter;
      }

      private GetCategoryListResponseUsecase createCategoryListResponseUsecase() {
        // A new use case is made per presenter. Only the Repository comes from the shared root
        // provider.
        return new GetCategoryListResponseUsecase(repositoryProvider.get());
      }

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        // The presenter is fully built, including its member injection, before the fragment
        // receives it.
        CategoryListFragment_MembersInjector.injectMPresenter(instance, categoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CategoryListFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter presenter) {
        // DoubleCheck.lazy defers the provider's get() until the presenter first calls Lazy.get(),
        // and returns that same value on later calls. Injection therefore never obtains
        // FirebaseMessaging eagerly.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(presenter,
            DoubleCheck.lazy(firebaseMessagingProvider));
        return presenter;
      }
    }

    private final class DownloadsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent create(DownloadsFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new DownloadsSubcomponentImpl(instance);
      }
    }

    private final class DownloadsSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent {
      private DownloadsSubcomponentImpl(DownloadsFragment arg1) {
      }

      @Override
      public void inject(DownloadsFragment instance) {
        injectDownloadsFragment(instance);
      }

      private GetAllDownloadsUsecase createAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(repositoryProvider.get());
      }

      private DownloadFilePresenter downloadFilePresenter() {
        // All four use cases are created per call. PlayOfflineMovieUsecase is constructed
        // directly, with no dependencies taken from the graph.
        DownloadFilePresenter presenter = DownloadFilePresenter_Factory.newInstance(
            createAllDownloadsUsecase(),
            getMovieUsecase(),
            createGetVideoOffactUsecase(),
            new PlayOfflineMovieUsecase());
        // Member injection runs after construction. The presenter's file-download database field
        // is unset until this returns.
        injectDownloadFilePresenter(presenter);
        return presenter;
      }

      private DownloadFilePresenter injectDownloadFilePresenter(DownloadFilePresenter presenter) {
        // The presenter and the fragment each call createFileDownloadDatabase() separately.
        // Whether they share one object depends entirely on what that method returns.
        DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(presenter, createFileDownloadDatabase());
        return presenter;
      }

      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        // The presenter is created inside this method, so every DownloadsFragment injection
        // produces its own DownloadFilePresenter.
        DownloadsFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        DownloadsFragment_MembersInjector.injectMPresenter(instance, downloadFilePresenter());
        DownloadsFragment_MembersInjector.injectFileDownloadDatabase(instance, createFileDownloadDatabase());
        DownloadsFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        DownloadsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class FilterListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent create(FilterListFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new FilterListSubcomponentImpl(instance);
      }
    }

    private final class FilterListSubcomponentImpl
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent {
      private FilterListSubcomponentImpl(FilterListFragment arg1) {
      }

      @Override
      public void inject(FilterListFragment instance) {
        injectFilterListFragment(instance);
      }

      private GetFilterListUsecase createFilterListUsecase() {
        return new GetFilterListUsecase(repositoryProvider.get());
      }

      private FilterListPresenter filterListPresenter() {
        // FilterListPresenter takes everything through its constructor, so no member-injection
        // step follows for it.
        return new FilterListPresenter(createFilterListUsecase());
      }

      private FilterListFragment injectFilterListFragment(FilterListFragment instance) {
        // Only the presenter is injected into this fragment. It receives no analytics or navigator
        // from the graph.
        FilterListFragment_MembersInjector.injectPresenter(instance, filterListPresenter());
        return instance;
      }
    }

    private final class MovieGalleryFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent create(MovieGalleryFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new MovieGallerySubcomponentImpl(instance);
      }
    }

    private final class MovieGallerySubcomponentImpl
        implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent {
      private MovieGallerySubcomponentImpl(MovieGalleryFragment arg1) {
      }

      @Override
      public void inject(MovieGalleryFragment instance) {
        injectMovieGalleryFragment(instance);
      }

      private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment instance) {
        // The navigator is the only dependency this fragment receives. No presenter is created for
        // it.
        MovieGalleryFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new ProfileSubcomponentImpl(instance);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new ProfileSettingsSubcomponentImpl(instance);
      }
    }

    private final class ProfileSettingsSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private ProfileSettingsSubcomponentImpl(ProfileSettingsFragment arg1) {
      }

      @Override
      public void inject(ProfileSettingsFragment instance) {
        injectProfileSettingsFragment(instance);
      }

      private GetUserSignOut createUserSignOutUsecase() {
        return new GetUserSignOut(repositoryProvider.get());
      }

      private ProfileSettingsPresenter createProfileSettingsPresenter() {
        // Only the sign-out use case goes through the constructor. The database and messaging
        // fields arrive in injectProfileSettingsPresenter.
        ProfileSettingsPresenter presenter = ProfileSettingsPresenter_Factory.newInstance(createUserSignOutUsecase());
        injectProfileSettingsPresenter(presenter);
        return presenter;
      }

      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
        // createProfileSettingsPresenter has already run member injection, so the fragment
        // receives a presenter with every field set.
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(instance, createProfileSettingsPresenter());
        return instance;
      }

      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter presenter) {
        // AppDatabase is fetched eagerly here. FirebaseMessaging on the next line stays lazy until
        // the presenter first asks for it.
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(presenter, appDatabaseProvider.get());
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(presenter,
            DoubleCheck.lazy(firebaseMessagingProvider));
        return presenter;
      }
    }

    private final class ProfileSubcomponentImpl
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private ProfileSubcomponentImpl(ProfileFragment arg1) {
      }

      @Override
      public void inject(ProfileFragment instance) {
        injectProfileFragment(instance);
      }

      private GetProfileItemsListUsecase createProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(repositoryProvider.get());
      }

      private ProfileAccountPresenter profileAccountPresenter() {
        // The first use case is created per fragment. The second comes from the enclosing activity
        // subcomponent, so its lifetime follows that activity scope rather than this fragment.
        return new ProfileAccountPresenter(
            createProfileItemsListUsecase(),
            HomeActivitySubcomponentImpl.this.profileAccountResponseUsecase());
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, profileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class TagListFragmentSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private GetVitrineListUsecase createVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      /**
       * Builds a new VitrinePresenter on every call, so each TagListFragment injection gets its
       * own presenter rather than a shared one.
       */
      private VitrinePresenter createPresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        // The presenter's members are filled here, before it is handed to the fragment, so the
        // fragment never sees a presenter without its list use case.
        injectVitrinePresenter(instance);
        return instance;
      }

      /**
       * Fields are set in the order listed; each provider is queried again on every injection, so
       * whether instances are shared depends on that provider's binding.
       */
      private TagListFragment injectTagListFragment(TagListFragment instance) {
        // The presenter is created and injected first, then stored in the fragment; the remaining
        // fields come from component-level providers.
        VitrineFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createVitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(TagListFragment arg0) {
        injectTagListFragment(arg0);
      }

      private TagListFragmentSubcomponentImpl(TagListFragment instance) {
      }
    }

    private final class WebViewFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(WebViewFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new WebViewSubcomponentImpl(instance);
      }
    }

    private final class WebViewSubcomponentImpl
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewSubcomponentImpl(WebViewFragment arg1) {
      }

      @Override
      public void inject(WebViewFragment instance) {
        injectWebViewFragment(instance);
      }

      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        // Analytics is the only dependency injected into this fragment.
        WebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class AlbumItemFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(AlbumItemFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new AlbumItemSubcomponentImpl(instance);
      }
    }

    private final class AlbumItemSubcomponentImpl
        implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
      private AlbumItemSubcomponentImpl(AlbumItemFragment arg1) {
      }

      @Override
      public void inject(AlbumItemFragment instance) {
        injectAlbumItemFragment(instance);
      }

      private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
        // The navigator is the only dependency this fragment receives.
        AlbumItemFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }
    }

    private final class SeasonsListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(SeasonsListFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new SeasonsListSubcomponentImpl(instance);
      }
    }

    private final class SeasonsListSubcomponentImpl
        implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
      private SeasonsListSubcomponentImpl(SeasonsListFragment arg1) {
      }

      @Override
      public void inject(SeasonsListFragment instance) {
        injectSeasonsListFragment(instance);
      }

      private GetOtherEpisodesUsecase createOtherEpisodesUsecase() {
        return new GetOtherEpisodesUsecase(repositoryProvider.get());
      }

      private SeriesPresenter seriesPresenter() {
        // The presenter is constructor-injected only. A new one, with its own
        // GetOtherEpisodesUsecase, is built on every inject call.
        return new SeriesPresenter(createOtherEpisodesUsecase());
      }

      private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment instance) {
        SeasonsListFragment_MembersInjector.injectMPresenter(instance, seriesPresenter());
        SeasonsListFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }
    }

    private final class VitrineFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(VitrineFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new VitrineSubcomponentImpl(instance);
      }
    }

    private final class VitrineSubcomponentImpl
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrineSubcomponentImpl(VitrineFragment arg1) {
      }

      @Override
      public void inject(VitrineFragment instance) {
        injectVitrineFragment(instance);
      }

      private GetVitrineListUsecase createVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      private VitrinePresenter createVitrinePresenter() {
        // VitrinePresenter is created without arguments. Its list use case stays unset until
        // injectVitrinePresenter runs, so the constructor must not depend on it.
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        // The presenter goes in first, but the remaining field assignments are independent of it.
        // All four fields are set before inject returns.
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        // Every presenter gets its own GetVitrineListUsecase, backed by the shared Repository
        // provider.
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createVitrineListUsecase());
        return instance;
      }
    }

    private final class TagListFragmentSubcomponentFactory implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment instance) {
        // Dagger's checkNotNull throws a NullPointerException for a null fragment, so no
        // subcomponent is ever created without an instance.
        Preconditions.checkNotNull(instance);
        return new TagListFragmentSubcomponentImpl(instance);      }
    }

    private final class MainFragmentSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragment injectMainFragment(MainFragment instance) {
        // MainPresenter is constructed directly, so each MainFragment injection gets a fresh
        // presenter with no injected dependencies of its own.
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragment arg0) {
        injectMainFragment(arg0);
      }

      private MainFragmentSubcomponentImpl(MainFragment instance) {
      }
    }

    private final class MainFragmentSubcomponentFactory implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainFragmentSubcomponentImpl(instance);      }
    }
  }

  private final class HomeActivitySubcomponentFactory implements ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent create(HomeActivity instance) {
      // Rejects a null activity with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new HomeActivitySubcomponentImpl(instance);    }
  }

  private final class InstallReferrerServiceSubcomponentImpl implements IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent {
    /**
     * A new use case is built per injection around whatever repositoryProvider returns.
     */
    private GetAppUpdateUsecase createGetAppUpdateUsecase() {
      return new GetAppUpdateUsecase(repositoryProvider.get());
    }

    /**
     * The service receives its own GetAppUpdateUsecase; the instance is returned so callers can
     * chain.
     */
    private InstallReferrerService injectInstallReferrerService(InstallReferrerService instance) {
      InstallReferrerService_MembersInjector.injectGetAppUpdateUsecase(instance, createGetAppUpdateUsecase());
      return instance;
    }

    @Override
    public void inject(InstallReferrerService arg0) {
      injectInstallReferrerService(arg0);
    }

    private InstallReferrerServiceSubcomponentImpl(InstallReferrerService instance) {
    }
  }

  private final class InstallReferrerServiceSubcomponentFactory implements IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory {
    @Override
    public IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent create(InstallReferrerService instance) {
      Preconditions.checkNotNull(instance);
      return new InstallReferrerServiceSubcomponentImpl(instance);    }
  }

  private final class FileDownloadServiceSubcomponentImpl implements ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent {
    /**
     * The app database is set before the file-download database; both are fetched anew from their
     * sources on each injection.
     */
    private FileDownloadService injectFileDownloadService(FileDownloadService instance) {
      FileDownloadService_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
      FileDownloadService_MembersInjector.injectFileDownloadDatabase(instance, createFileDownloadDatabase());
      return instance;
    }

    @Override
    public void inject(FileDownloadService arg0) {
      injectFileDownloadService(arg0);
    }

    private FileDownloadServiceSubcomponentImpl(FileDownloadService instance) {
    }
  }

  private final class FileDownloadServiceSubcomponentFactory implements ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent create(FileDownloadService instance) {
      Preconditions.checkNotNull(instance);
      return new FileDownloadServiceSubcomponentImpl(instance);    }
  }

  private final class DownloadServiceSubcomponentImpl implements ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent {
    private DownloadPresenter createDownloadPresenter() {
      // The argument order must match DownloadPresenter's constructor: subtitle use case, link
      // validation use case, then the third use case.
      return new DownloadPresenter(createSubtitleDownloadUsecase(), createDownloadLinkValidationUsecase(), createGetVideoOffactUsecase());
    }

    /**
     * Each call builds a separate use case, so the presenter's two repository-backed use cases are
     * distinct objects.
     */
    private GetDownloadLinkValidationUsecase createDownloadLinkValidationUsecase() {
      return new GetDownloadLinkValidationUsecase(repositoryProvider.get());
    }

    private GetSubtitleDownloadUsecase createSubtitleDownloadUsecase() {
      return new GetSubtitleDownloadUsecase(repositoryProvider.get());
    }

    /**
     * A new presenter is built for every DownloadService injection, and the notification manager
     * is set after it.
     */
    private DownloadService injectDownloadService(DownloadService instance) {
      DownloadService_MembersInjector.injectMDownloadPresenter(instance, createDownloadPresenter());
      DownloadService_MembersInjector.injectMNotificationManager(instance, createNotificationManager());
      return instance;
    }

    @Override
    public void inject(DownloadService arg0) {
      injectDownloadService(arg0);
    }

    private DownloadServiceSubcomponentImpl(DownloadService instance) {
    }
  }

  private final class DownloadServiceSubcomponentFactory implements ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent create(DownloadService instance) {
      Preconditions.checkNotNull(instance);
      return new DownloadServiceSubcomponentImpl(instance);    }
  }

  /**
   * Static, so a builder holds no reference to any component; it only collects the Application
   * needed by build().
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    public AppComponentBuilder setApplication(Application application) {
      // A null Application fails here with a NullPointerException instead of later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent.Builder application(Application application) {
      // Delegates to setApplication so both entry points share the same null check, then returns
      // this for chaining.
      setApplication(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Fails fast with an IllegalStateException when application(...) was never called, so a
      // half-configured graph cannot be built; a null value is already rejected earlier in
      // setApplication.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() makes fresh module instances, so two components from one builder share only
      // the Application and nothing held by their modules.
      return new DaggerAppComponent(new AppModule(),new ExoModule(),new NetModule(),new DatabaseModule(),new AnalyticsModule(),new WorkersModule(),application);
    }
  }

}
