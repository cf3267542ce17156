package com.melvonex.app.core.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.work.WorkManager;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.android.analysis.callbacks.BaseTagManagerCallback;
import com.melvonex.android.analysis.callbacks.BaseTagManagerCallback_MembersInjector;
import com.melvonex.android.analysis.callbacks.UserPropertySetterCallback;
import com.melvonex.android.analysis.callbacks.UserPropertySetterCallback_MembersInjector;
import com.melvonex.android.analysis.trackers.PixelTracker;
import com.melvonex.android.analysis.trackers.YandixTracker;
import com.melvonex.app.app.App;
import com.melvonex.app.app.App_MembersInjector;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.AnalyticsImpl;
import com.melvonex.app.core.di.WorkerFactory;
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
import com.melvonex.app.core.di.modules.AppModule;
import com.melvonex.app.core.di.modules.DatabaseModule;
import com.melvonex.app.core.di.modules.ExoModule;
import com.melvonex.app.core.di.modules.ExoModule_ProvideDashMediaSourceFactoryFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideDefaultDataSourceFactoryFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideExtractorMediaSourceFactoryFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideHlsMediaSourceFactoryFactory;
import com.melvonex.app.core.di.modules.ExoModule_ProvideSingleSampleMediaSourceFactoryFactory;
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
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeDownloadServiceInjector;
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeFileDownloadServiceInjector;
import com.melvonex.app.core.di.modules.WorkersModule;
import com.melvonex.app.core.utils.ViewModelFactory;
import com.melvonex.app.db.AppDatabase;
import com.melvonex.app.db.DaoHelper;
import com.melvonex.app.details.domain.GetRecommendedMoviesUsecase;
import com.melvonex.app.domain.GetSendWatchStatusUsecase;
import com.melvonex.app.features.download.FileDownloadReceiver;
import com.melvonex.app.features.download.FileDownloadReceiver_MembersInjector;
import com.melvonex.app.features.download.HlsDownloadManager;
import com.melvonex.app.features.download.HlsDownloadManager_MembersInjector;
import com.melvonex.app.features.download.ManifestDownloadRunnable;
import com.melvonex.app.features.download.ManifestDownloadRunnable_MembersInjector;
import com.melvonex.app.features.player.ExoUtil;
import com.melvonex.app.features.player.ExoUtilFactory;
import com.melvonex.app.features.player.ExoUtilFactory_Factory;
import com.melvonex.app.features.player.ExoUtil_Factory;
import com.melvonex.app.features.player.PlayerActivity;
import com.melvonex.app.features.player.PlayerActivity_MembersInjector;
import com.melvonex.app.features.player.PlayerViewModel;
import com.melvonex.app.features.purchase.PurchaseViewModel;
import com.melvonex.app.gcm.GcmClickReceiver;
import com.melvonex.app.gcm.GcmClickReceiver_MembersInjector;
import com.melvonex.app.intro.view.IntroActivity;
import com.melvonex.app.intro.view.IntroActivity_MembersInjector;
import com.melvonex.app.services.AppFirebaseMessagingService;
import com.melvonex.app.services.AppFirebaseMessagingService_MembersInjector;
import com.melvonex.app.utils.ActivityNavigator;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.talbevio.network.features.logging.LogService;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. It holds the app-wide providers and builds per-target
 * subcomponents. The outer fields must be filled before any subcomponent is created, because
 * subcomponents read them directly when they initialize.
 */
public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final AppModule appModule;
    private final ExoModule exoModule;
    private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;
    private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory> fileDownloadServiceSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory> vitrineActivitySubcomponentFactoryProvider;
    private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceFactoryProvider;
    private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivityFactoryProvider;
    private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory> crewBioActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory> filterActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivityFactoryProvider;
    private Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory> purchaseActivityFactoryProvider;
    private Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory> albumViewActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;
    private Provider<Application> applicationProvider;
    private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AppEventsHandler> appEventsHandlerProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<DaoHelper> daoHelperProvider;
    private Provider<FirebaseMessaging> firebaseMessagingProvider;
    private Provider<WorkManager> workManagerProvider;
    private Provider<AnalyticsImpl> analyticsImplProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<ActivityNavigator> activityNavigatorProvider;
    private Provider<GetSendWatchStatusUsecase> getSendWatchStatusUsecaseProvider;
    private Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider;
    private Provider<PlayerViewModel> playerViewModelProvider;
    private Provider<LogService> logServiceProvider;
    private Provider<PurchaseViewModel> purchaseViewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<DefaultTrackSelector> defaultTrackSelector;
    private Provider<TrackNameProvider> trackNameProvider;
    private Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;
    private Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider;
    private Provider<TrackSelection.Factory> trackSelectionFactoryProvider;
    private Provider<LoadControl> loadControlProvider;
    private Provider<AudioAttributes> audioAttributesProvider;
    private Provider<SimpleExoPlayer> simpleExoPlayerProvider;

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
        App_MembersInjector.injectMDaoHelper(instance, daoHelperProvider.get());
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
     * YandixTracker and PixelTracker are created with new on each injection. Two callbacks never
     * share a tracker instance, including this one and UserPropertySetterCallback. Gson, in
     * contrast, comes from gsonProvider.
     */
    private BaseTagManagerCallback injectTagCallback(BaseTagManagerCallback instance) {
        BaseTagManagerCallback_MembersInjector.injectGson(instance, gsonProvider.get());
        BaseTagManagerCallback_MembersInjector.injectSegmentinoTracker(instance, createSegmentinoTracker());
        BaseTagManagerCallback_MembersInjector.injectYandixTracker(instance, new YandixTracker());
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
        UserPropertySetterCallback_MembersInjector.injectYandixTracker(instance, new YandixTracker());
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
        private Provider<ExtractorMediaSource.Factory> provideExtractorMediaSourceFactoryProvider;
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
            this.provideDefaultDataSourceFactoryProvider = SingleCheck.provider(ExoModule_ProvideDefaultDataSourceFactoryFactory.create(exoModule, applicationProvider, defaultBandwidthMeterProvider, httpDataSourceFactoryProvider));
            // The extractor, HLS, single-sample and DASH factories all take the same memoized
            // provider. Within this subcomponent they all wrap one DataSource.Factory.
            this.provideExtractorMediaSourceFactoryProvider = SingleCheck.provider(ExoModule_ProvideExtractorMediaSourceFactoryFactory.create(exoModule, provideDefaultDataSourceFactoryProvider));
            this.provideHlsMediaSourceFactoryProvider = SingleCheck.provider(ExoModule_ProvideHlsMediaSourceFactoryFactory.create(exoModule, provideDefaultDataSourceFactoryProvider));
            this.provideSingleSampleMediaSourceFactoryProvider = SingleCheck.provider(ExoModule_ProvideSingleSampleMediaSourceFactoryFactory.create(exoModule, provideDefaultDataSourceFactoryProvider));
            this.provideDashMediaSourceFactoryProvider = SingleCheck.provider(ExoModule_ProvideDashMediaSourceFactoryFactory.create(exoModule, provideDefaultDataSourceFactoryProvider));
            // exoUtilProvider gets no SingleCheck or DoubleCheck wrapping here. The player, track
            // selector and track name provider come from the outer component, so their caching is
            // decided there rather than in this subcomponent.
            this.exoUtilProvider = ExoUtil_Factory.create(simpleExoPlayerProvider, defaultTrackSelector, trackNameProvider, provideExtractorMediaSourceFactoryProvider, provideHlsMediaSourceFactoryProvider, provideSingleSampleMediaSourceFactoryProvider, provideDashMediaSourceFactoryProvider, provideDefaultDataSourceFactoryProvider);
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
     * Subcomponent for the album view activity. It holds a factory provider per fragment type that
     * can be injected under it.
     */
    private final class AlbumViewActivitySubcomponentImpl
            implements ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent {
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
         * The first map holds class-keyed injector factories from buildInjectorFactoryMap. The
         * string-keyed map is always empty, so lookups here can only succeed by class. A new
         * injector is returned on every call.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(buildInjectorFactoryMap(), Collections.emptyMap());
        }
    }
}
