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
import com.melvonex.app.details.presenter.VideoDetailsPresenter;
import com.melvonex.app.details.presenter.VideoDetailsPresenter_Factory;
import com.melvonex.app.details.presenter.VideoDetailsPresenter_MembersInjector;
import com.melvonex.app.domain.GetAboutResponseUsecase;
import com.melvonex.app.domain.GetCastWatchActionUsecase;
import com.melvonex.app.domain.GetMovieRateUsecase;
import com.melvonex.app.domain.GetOfflineMovieUsecase;
import com.melvonex.app.domain.GetOtherEpisodesUsecase;
import com.melvonex.app.domain.GetPaymentListUsecase;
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
import com.melvonex.app.models.repository.Repository;
import com.melvonex.app.mvp.presenters.AboutPresenter;
import com.melvonex.app.mvp.presenters.CommentListPresenter;
import com.melvonex.app.mvp.presenters.PaymentListPresenter;
import com.melvonex.app.mvp.presenters.SeriesPresenter;
import com.melvonex.app.ui.fragments.AboutFragment;
import com.melvonex.app.ui.fragments.AboutFragment_MembersInjector;
import com.melvonex.app.ui.fragments.CommentsListFragment;
import com.melvonex.app.ui.fragments.CommentsListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.MovieGalleryFragment;
import com.melvonex.app.ui.fragments.MovieGalleryFragment_MembersInjector;
import com.melvonex.app.ui.fragments.PaymentListFragment;
import com.melvonex.app.ui.fragments.PaymentListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.SeasonsListFragment;
import com.melvonex.app.ui.fragments.SeasonsListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.VideoDetailsFragment;
import com.melvonex.app.ui.fragments.VideoDetailsFragment_MembersInjector;
import com.melvonex.app.utils.ActivityNavigator;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talbevio.network.features.auth.AuthInteractor;
import com.talbevio.network.features.logging.LogRepositoryImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Root component: holds one Provider per application-wide binding. The nested subcomponent classes
 * are non-static, so they read these fields directly rather than receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<LogRepositoryImpl> logRepositoryImplProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory>
      fileDownloadServiceSubcomponentFactoryProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory>
      installReferrerServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  private Provider<TrackSelection.Factory> trackSelectionFactoryProvider;

  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<DefaultTrackSelector> defaultTrackSelectorProvider;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory>
      browseActivitySubcomponentFactoryProvider;

  private Provider<LoadControl> loadControlProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory>
      videoDetailsActivitySubcomponentFactoryProvider;

  private Provider<AudioAttributes> audioAttributesProvider;

  private Provider<ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory>
      filterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<RoomDatabase.Callback> roomDatabaseCallbackProvider;

  private Provider<AppEventsHandler> appEventsHandlerProvider;

  private Provider<Cache> cacheProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  /**
   * Kept as plain final fields because they are fixed for the life of the component, unlike the
   * provider fields above, which are assigned after construction.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * Subcomponent for the profile activity. Each fragment factory provider below hands out the
   * subcomponent that injects one fragment type shown inside the activity.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>
        mainFragmentSubcomponentFactoryProvider;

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

    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory>
        vitrineFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>
        webViewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory>
        albumItemFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory>
        seasonsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory>
        videoDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory>
        aboutFragmentSubcomponentFactoryProvider;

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
                movieUsecase(),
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
    }
  }
}
