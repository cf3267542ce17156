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
import com.melvonex.app.domain.GetPaymentListUsecase;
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
import com.melvonex.app.ui.fragments.DownloadsFragment;
import com.melvonex.app.ui.fragments.MainFragment;
import com.melvonex.app.ui.fragments.MovieGalleryFragment;
import com.melvonex.app.ui.fragments.PaymentListFragment;
import com.melvonex.app.ui.fragments.PaymentListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.SeasonsListFragment;
import com.melvonex.app.ui.fragments.TagListFragment;
import com.melvonex.app.ui.fragments.VideoDetailsFragment;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.talbevio.network.features.auth.AuthInteractor;
import com.talbevio.network.features.logging.LogRepository;
import com.talbevio.network.features.logging.LogRepositoryImpl;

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

/**
 * Root injector for the application. It holds the app-wide providers and creates per-activity and
 * per-service subcomponents on request.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The modules and the Application are fixed for the component's lifetime.
   */
  private final ExoModule exoModule;

  private final AppModule appModule;

  private final Application application;

  /**
   * Provider fields are not final and are read by the nested subcomponents only when an injection
   * runs. Each one must therefore be assigned before the first activity, fragment or service is
   * injected.
   */
  private Provider<Repository> repositoryProvider;

  private Provider<LogRepositoryImpl> logRepositoryImpl;

  private Provider<LogRepository> logRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<SimpleExoPlayer> simpleExoPlayerProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<PurchaseViewModel> purchaseViewModelProvider;

  private Provider<AppEventsHandler> appEventsHandlerProvider;

  private Provider<LoadControl> loadControlProvider;

  private Provider<TrackSelection.Factory> trackSelectionFactoryProvider;

  private Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider;

  private Provider<AudioAttributes> audioAttributesProvider;

  private Provider<Cache> cacheProvider;

  private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  private Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  /**
   * These activity and service factory providers are added to every activity-level injector map,
   * so any activity can reach them as well as its own fragments.
   */
  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory> browseActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory> crewBioActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory> filterActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory> albumViewActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.PlayerActivitySubcomponent.Factory> playerActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory> purchaseActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivityFactoryProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory> fileDownloadServiceSubcomponentFactoryProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceFactoryProvider;

  /**
   * Subcomponent for LoginActivity. Its fragment factories are inner classes, so they can read the
   * root component's providers.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent {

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
      private CommentListPresenter getCommentListPresenter() {
        // The presenter is built with three new use cases, passed in the order comments, toggle
        // like, send comment. That order must match the constructor's parameter order.
        return new CommentListPresenter(getGetMovieCommentsUsecase(), getGetToggleCommentLikeUsecase(), getGetSendCommentUsecase());
      }

      private GetMovieCommentsUsecase getGetMovieCommentsUsecase() {
        // A new use case is made on every call, and it reads the repository at call time rather
        // than when this subcomponent is created.
        return new GetMovieCommentsUsecase(repositoryProvider.get());
      }
    }
  }
}
