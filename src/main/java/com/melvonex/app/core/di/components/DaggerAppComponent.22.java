package com.melvonex.app.core.di.components;

import android.app.Application;
import androidx.work.WorkManager;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.appinitializers.AdjustInitializer;
import com.melvonex.app.core.di.appinitializers.AdtraceInitializer;
import com.melvonex.app.core.di.appinitializers.BranchInitializer_Factory;
import com.melvonex.app.core.di.appinitializers.MetrixInitializer_Factory;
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
import com.melvonex.app.core.di.modules.ExoModule;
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
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeDownloadServiceInjector;
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeFileDownloadServiceInjector;
import com.melvonex.app.core.utils.ViewModelFactory;
import com.melvonex.app.db.AppDatabase;
import com.melvonex.app.db.DaoHelper;
import com.melvonex.app.features.auth.LoginActivity;
import com.melvonex.app.features.detail.CrewBioFragment;
import com.melvonex.app.features.download.service.FileDownloadService;
import com.melvonex.app.features.filter.FilterActivity;
import com.melvonex.app.features.filter.FilterListFragment;
import com.melvonex.app.features.player.PlayerActivity;
import com.melvonex.app.features.profile.ProfileActivity;
import com.melvonex.app.features.profile.ProfileActivity_MembersInjector;
import com.melvonex.app.features.profile.ProfileFragment;
import com.melvonex.app.features.profile.edit.ProfileSettingsFragment;
import com.melvonex.app.features.purchase.PurchaseActivity;
import com.melvonex.app.features.purchase.PurchaseViewModel;
import com.melvonex.app.features.splash.SplashActivity;
import com.melvonex.app.features.splash.SplashActivity_MembersInjector;
import com.melvonex.app.features.splash.SplashPresenter;
import com.melvonex.app.features.splash.SplashPresenter_MembersInjector;
import com.melvonex.app.features.tracking.InstallReferrerService;
import com.melvonex.app.features.vitrine.VitrineFragment;
import com.melvonex.app.features.webview.WebViewFragment;
import com.melvonex.app.services.DownloadService;
import com.melvonex.app.ui.activities.AlbumViewActivity;
import com.melvonex.app.ui.activities.BrowseActivity;
import com.melvonex.app.ui.activities.CrewBioActivity;
import com.melvonex.app.ui.activities.HomeActivity;
import com.melvonex.app.ui.activities.VideoDetailsActivity;
import com.melvonex.app.ui.fragments.AboutFragment;
import com.melvonex.app.ui.fragments.AlbumItemFragment;
import com.melvonex.app.ui.fragments.CategoryListFragment;
import com.melvonex.app.ui.fragments.CommentsListFragment;
import com.melvonex.app.ui.fragments.DownloadsFragment;
import com.melvonex.app.ui.fragments.MainFragment;
import com.melvonex.app.ui.fragments.MovieGalleryFragment;
import com.melvonex.app.ui.fragments.PaymentListFragment;
import com.melvonex.app.ui.fragments.SeasonsListFragment;
import com.melvonex.app.ui.fragments.TagListFragment;
import com.melvonex.app.ui.fragments.VideoDetailsFragment;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talbevio.network.features.auth.AuthInteractor;
import com.talbevio.network.features.logging.LogRepository;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * This is the application-wide injector. The mutable Provider fields hold the bindings that nested
 * subcomponents reach through DaggerAppComponent.this, so a subcomponent can use them only after
 * they have been assigned. The Application and the two modules are fixed for the component's
 * lifetime.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FirebaseMessaging> firebaseMessagingProvider;
  private Provider<WorkManager> workManagerProvider;
  private Provider<LogRepository> logRepositoryProvider;
  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;
  private Provider<PurchaseViewModel> purchaseViewModelProvider;
  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory> fileDownloadServiceSubcomponentFactoryProvider;
  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceSubcomponentFactoryProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;
  private Provider<TrackSelection.Factory> trackSelectionFactoryProvider;
  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;
  private Provider<LoadControl> loadControlProvider;
  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivitySubcomponentFactoryProvider;
  private Provider<AudioAttributes> audioAttributesProvider;
  private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory> crewBioActivitySubcomponentFactoryProvider;
  private Provider<SimpleExoPlayer> simpleExoPlayerProvider;
  private Provider<ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory> filterActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
  private Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;
  private Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory> purchaseActivitySubcomponentFactoryProvider;
  private Provider<String> stringProvider;
  private Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory> albumViewActivitySubcomponentFactoryProvider;
  private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;
  private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;
  private Provider<Application> applicationProvider;
  private Provider<AppDatabase> appDatabaseProvider;
  private Provider<DaoHelper> daoHelperProvider;
  private Provider<AppEventsHandler> appEventsHandlerProvider;
  private Provider<AuthInteractor> authInteractorProvider;
  private final Application application;
  private final AppModule appModule;
  private final ExoModule exoModule;

  /**
   * This is the per-activity injector for SplashActivity. It supplies the activity's presenter and
   * hands the activity the component-wide Android injector.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent {
    private Provider<AdtraceInitializer> adtraceInitializerProvider;
    private Provider<AdjustInitializer> adjustInitializerProvider;

    private SplashActivity injectSplashActivity(SplashActivity activity) {
      // Unlike ProfileActivity, SplashActivity receives the component-level injector. Fragments
      // that need injection under this activity must be registered there, not in a splash-specific
      // map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.this.dispatchingAndroidInjector());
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
   * This is the injector for ProfileActivity. It owns one factory provider per fragment type that
   * the activity can host, and it builds an injector that covers both those fragments and every
   * app-level entry.
   */
  private final class ProfileActivitySubcomponentImpl implements ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent {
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
          .put(InstallReferrerService.class, (Provider) DaggerAppComponent.this.installReferrerServiceSubcomponentFactoryProvider)
          .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(BrowseActivity.class, (Provider) DaggerAppComponent.this.browseActivitySubcomponentFactoryProvider)
          .put(VideoDetailsActivity.class, (Provider) DaggerAppComponent.this.videoDetailsActivitySubcomponentFactoryProvider)
          .put(CrewBioActivity.class, (Provider) DaggerAppComponent.this.crewBioActivitySubcomponentFactoryProvider)
          .put(FilterActivity.class, (Provider) DaggerAppComponent.this.filterActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(PurchaseActivity.class, (Provider) DaggerAppComponent.this.purchaseActivitySubcomponentFactoryProvider)
          .put(AlbumViewActivity.class, (Provider) DaggerAppComponent.this.albumViewActivitySubcomponentFactoryProvider)
          .put(PlayerActivity.class, (Provider) DaggerAppComponent.this.playerActivitySubcomponentFactoryProvider)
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
  }
}
