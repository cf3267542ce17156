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

/**
 * Root component for the app. The provider fields hold app-wide bindings; nested subcomponents
 * read them through DaggerAppComponent.this, so each nested class sees the same provider instances
 * as the root.
 */
public final class DaggerAppComponent implements AppComponent {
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

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<AppEventsHandler> appEventsHandlerProvider;

  private Provider<Cache> cacheProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  /**
   * The application instance and the two modules are kept as final fields, so every binding built
   * from them shares one copy per component.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * Subcomponent for one VideoDetailsActivity instance. It owns the seventeen fragment factory
   * providers, and its injector map also includes the root's service and activity factories, so
   * one dispatcher built here can resolve all of them.
   */
  private final class VideoDetailsActivitySubcomponentImpl
      implements ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory> filterListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactoryProvider;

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
  }
}
