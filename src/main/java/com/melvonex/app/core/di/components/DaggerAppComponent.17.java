package com.melvonex.app.core.di.components;

import android.app.Application;
import androidx.room.RoomDatabase;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeBrowseActivityInjector;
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
 * Root component. It keeps one provider per shared binding, and the activity, service and fragment
 * subcomponents read through these providers instead of holding copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory> fileDownloadServiceSubcomponentFactoryProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory> browseActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory> filterActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivityFactoryProvider;

  /**
   * Database, repository, analytics and the player pieces are reached only through these
   * providers. Callers must call get() each time they need a value, rather than reading a field.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<AppEventsHandler> appEventsHandlerProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<LogRepositoryImpl> logRepositoryImpl;

  private Provider<TrackSelection.Factory> trackSelectionFactoryProvider;

  private Provider<DefaultTrackSelector> defaultTrackSelectorProvider;

  private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<RoomDatabase.Callback> roomDatabaseCallbackProvider;

  private Provider<DownloadFileDao> downloadFileDaoProvider;

  private Provider<Cache> cacheProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  /**
   * These are kept for the component's lifetime so that bindings needing the application or a
   * module instance can reach them after construction.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * This is an inner class, not a static one, so its fragment subcomponents can read the outer
   * component's providers through DaggerAppComponent.this. The fragment factories below can only
   * be reached from inside a VideoDetailsActivity subcomponent.
   */
  private final class VideoDetailsActivitySubcomponentImpl implements ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent {
    /**
     * Each field holds the factory for one fragment subcomponent that this activity can create.
     * They share no state with one another; everything shared comes from the outer component.
     */
    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory> vitrineFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory> albumItemFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory> seasonsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory> filterListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactoryProvider;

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
  }
}
