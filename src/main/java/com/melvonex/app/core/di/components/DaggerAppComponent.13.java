package com.melvonex.app.core.di.components;

import android.app.Application;

import com.melvonex.android.analysis.AppEventsHandler;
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
import com.melvonex.app.db.DownloadFileDao;
import com.melvonex.app.domain.GetPaymentListUsecase;
import com.melvonex.app.domain.GetSendCommentUsecase;
import com.melvonex.app.domain.GetToggleCommentLikeUsecase;
import com.melvonex.app.features.auth.LoginActivity;
import com.melvonex.app.features.detail.CrewBioFragment;
import com.melvonex.app.features.detail.GetMovieCommentsUsecase;
import com.melvonex.app.features.download.service.FileDownloadService;
import com.melvonex.app.features.filter.FilterActivity;
import com.melvonex.app.features.filter.FilterListFragment;
import com.melvonex.app.features.player.PlayerActivity;
import com.melvonex.app.features.profile.ProfileActivity;
import com.melvonex.app.features.profile.ProfileFragment;
import com.melvonex.app.features.profile.edit.ProfileSettingsFragment;
import com.melvonex.app.features.purchase.PurchaseActivity;
import com.melvonex.app.features.purchase.PurchaseViewModel;
import com.melvonex.app.features.splash.SplashActivity;
import com.melvonex.app.features.tracking.InstallReferrerService;
import com.melvonex.app.features.vitrine.VitrineFragment;
import com.melvonex.app.features.webview.WebViewFragment;
import com.melvonex.app.models.repository.Repository;
import com.melvonex.app.mvp.presenters.CommentListPresenter;
import com.melvonex.app.mvp.presenters.PaymentListPresenter;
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
import com.melvonex.app.ui.fragments.CommentsListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.DownloadsFragment;
import com.melvonex.app.ui.fragments.MainFragment;
import com.melvonex.app.ui.fragments.MovieGalleryFragment;
import com.melvonex.app.ui.fragments.PaymentListFragment;
import com.melvonex.app.ui.fragments.PaymentListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.SeasonsListFragment;
import com.melvonex.app.ui.fragments.TagListFragment;
import com.melvonex.app.ui.fragments.VideoDetailsFragment;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.talbevio.network.features.auth.AuthInteractor;
import com.talbevio.network.features.logging.LogRepository;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;

public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are read through DaggerAppComponent.this by the nested activity and fragment
   * injectors. They must hold a value before any activity, fragment or service is injected.
   */
  private Provider<Repository> repositoryProvider;
  private Provider<LogRepository> logRepositoryProvider;
  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;
  private Provider<PurchaseViewModel> purchaseViewModelProvider;
  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory> fileDownloadServiceSubcomponentFactoryProvider;
  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceFactoryProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivityFactoryProvider;
  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivityFactoryProvider;
  private Provider<TrackSelection.Factory> trackSelectionFactoryProvider;
  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivityFactoryProvider;
  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory> browseActivityFactoryProvider;
  private Provider<LoadControl> loadControlProvider;
  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivityFactoryProvider;
  private Provider<AudioAttributes> audioAttributesProvider;
  private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory> crewBioActivityFactoryProvider;
  private Provider<SimpleExoPlayer> simpleExoPlayerProvider;
  private Provider<ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory> filterActivityFactoryProvider;
  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivityFactoryProvider;
  private Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;
  private Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory> purchaseActivityFactoryProvider;
  private Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory> albumViewActivityFactoryProvider;
  private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;
  private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.PlayerActivitySubcomponent.Factory> playerActivityFactoryProvider;
  private Provider<Application> applicationProvider;
  private Provider<AppDatabase> appDatabaseProvider;
  private Provider<DownloadFileDao> downloadFileDaoProvider;
  private Provider<DaoHelper> daoHelperProvider;
  private Provider<AppEventsHandler> appEventsHandlerProvider;
  private Provider<Cache> cacheProvider;
  private Provider<AuthInteractor> authInteractorProvider;
  private final Application application;
  private final AppModule appModule;
  private final ExoModule exoModule;

  // Injector for CrewBioActivity and the fragments it hosts.
  private final class CrewBioActivitySubcomponentImpl implements ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent {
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
  }
}
