package com.melvonex.app.core.di.components;

import android.app.Application;
import androidx.room.RoomDatabase;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeBrowseActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeCrewBioActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeFilterActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeHomeActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeLoginActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeProfileActivityInjector;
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
import com.melvonex.app.db.AppDatabase;
import com.melvonex.app.db.DownloadFileDao;
import com.melvonex.app.details.presenter.VideoDetailsPresenter;
import com.melvonex.app.details.presenter.VideoDetailsPresenter_Factory;
import com.melvonex.app.details.presenter.VideoDetailsPresenter_MembersInjector;
import com.melvonex.app.domain.GetAboutResponseUsecase;
import com.melvonex.app.domain.GetCastWatchActionUsecase;
import com.melvonex.app.domain.GetMovieRateUsecase;
import com.melvonex.app.domain.GetOfflineMovieUsecase;
import com.melvonex.app.domain.GetOtherEpisodesUsecase;
import com.melvonex.app.domain.GetSendCommentUsecase;
import com.melvonex.app.domain.GetSendWatchStatusUsecase;
import com.melvonex.app.domain.GetToggleCommentLikeUsecase;
import com.melvonex.app.domain.GetToggleWishlistUsecase;
import com.melvonex.app.features.detail.CrewBioFragment;
import com.melvonex.app.features.detail.CrewBioFragment_MembersInjector;
import com.melvonex.app.features.detail.CrewBioPresenter;
import com.melvonex.app.features.detail.CrewBioPresenter_Factory;
import com.melvonex.app.features.detail.CrewBioPresenter_MembersInjector;
import com.melvonex.app.features.detail.GetCrewBioUsecase;
import com.melvonex.app.features.detail.GetMovieCommentsUsecase;
import com.melvonex.app.features.detail.ZipMovieDetailUsecase;
import com.melvonex.app.features.update.GetAppUpdateUsecase;
import com.melvonex.app.features.vitrine.GetVitrineListUsecase;
import com.melvonex.app.features.vitrine.VitrineFragment_MembersInjector;
import com.melvonex.app.features.vitrine.VitrinePresenter;
import com.melvonex.app.features.vitrine.VitrinePresenter_Factory;
import com.melvonex.app.features.vitrine.VitrinePresenter_MembersInjector;
import com.melvonex.app.features.webview.WebViewFragment;
import com.melvonex.app.features.webview.WebViewFragment_MembersInjector;
import com.melvonex.app.models.repository.Repository;
import com.melvonex.app.mvp.presenters.AboutPresenter;
import com.melvonex.app.mvp.presenters.SeriesPresenter;
import com.melvonex.app.ui.fragments.AboutFragment;
import com.melvonex.app.ui.fragments.AboutFragment_MembersInjector;
import com.melvonex.app.ui.fragments.AlbumItemFragment;
import com.melvonex.app.ui.fragments.AlbumItemFragment_MembersInjector;
import com.melvonex.app.ui.fragments.CommentsListFragment;
import com.melvonex.app.ui.fragments.MovieGalleryFragment;
import com.melvonex.app.ui.fragments.MovieGalleryFragment_MembersInjector;
import com.melvonex.app.ui.fragments.SeasonsListFragment;
import com.melvonex.app.ui.fragments.SeasonsListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.VideoDetailsFragment;
import com.melvonex.app.ui.fragments.VideoDetailsFragment_MembersInjector;
import com.melvonex.app.utils.ActivityNavigator;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talbevio.network.features.auth.AuthInteractor;
import com.talbevio.network.features.logging.LogRepositoryImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Nested subcomponents reach these providers through DaggerAppComponent.this instead of keeping
 * copies, so every lookup goes to the same provider object held here. Replacing a field after
 * setup would change what all later injections receive.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<LogRepositoryImpl> logRepositoryImpl;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory>
      fileDownloadServiceSubcomponentFactoryProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory>
      installReferrerServiceFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory>
      homeActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory>
      profileActivityFactoryProvider;

  private Provider<TrackSelection.Factory> trackSelectionFactoryProvider;

  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory>
      splashActivityFactoryProvider;

  private Provider<DefaultTrackSelector> defaultTrackSelector;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory>
      browseActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory>
      videoDetailsActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory>
      filterActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory>
      loginActivityFactoryProvider;

  private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<RoomDatabase.Callback> roomCallbackProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DownloadFileDao> downloadFileDaoProvider;

  private Provider<AppEventsHandler> appEventsHandlerProvider;

  private Provider<Cache> defaultCacheProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * This is a non-static inner class. Every fragment subcomponent nested below reads its
   * dependencies through DaggerAppComponent.this, so none of them can exist without an enclosing
   * component instance.
   */
  private final class CrewBioActivitySubcomponentImpl
      implements ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>
        mainFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>
        tagListFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory>
        filterListFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>
        categoryListFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory>
        downloadsFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>
        profileFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>
        profileSettingsFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory>
        vitrineFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>
        webViewFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory>
        albumItemFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory>
        seasonsListFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>
        videoDetailsFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>
        aboutFragmentFactoryProvider;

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
        // from the local getters, one from movieUsecase() on the enclosing component, and the last
        // is the events handler. Every call builds a new presenter with new use case objects, and
        // nothing here keeps it, so each fragment injection gets its own presenter.
        return injectVideoDetailsPresenter(VideoDetailsPresenter_Factory.newInstance(getGetMovieRateUsecase(), getGetToggleWishlistUsecase(), getGetSendWatchStatusUsecase(), getGetCastWatchActionUsecase(), getGetSendCommentUsecase(), getGetToggleCommentLikeUsecase(), getGetOfflineMovieUsecase(), DaggerAppComponent.this.movieUsecase(), getGetMovieCommentsUsecase(), getZipMovieDetailUsecase(), getGetAppUpdateUsecase(), (AppEventsHandler) DaggerAppComponent.this.appEventsHandlerProvider.get()));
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
  }
}
