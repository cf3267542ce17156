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
 * App-wide component. It owns the long-lived providers that every nested subcomponent reaches
 * through DaggerAppComponent.this. Each inject call below reads those providers at that moment, so
 * their scope decides whether fragments share an instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final ExoModule exoModule;

  private final Application application;

  /**
   * Provider fields are not final, so they can be assigned after construction. They must be set
   * before any inject call reaches them.
   */
  private Provider<LogRepositoryImpl> logRepositoryImpl;

  private Provider<Application> applicationProvider;

  private Provider<RoomDatabase.Callback> roomCallbackProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DownloadFileDao> downloadFileDaoProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<AppEventsHandler> appEventsHandlerProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<Cache> cacheProvider;

  private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory> fileDownloadServiceSubcomponentFactoryProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<TrackSelection.Factory> trackSelectionFactoryProvider;

  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<DefaultTrackSelector> defaultTrackSelectorProvider;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory> filterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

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

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentFactoryProvider;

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
  }
}
