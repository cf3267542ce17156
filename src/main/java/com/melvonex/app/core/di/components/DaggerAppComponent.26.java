package com.melvonex.app.core.di.components;

import android.app.Application;
import androidx.room.RoomDatabase;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.appinitializers.BranchInitializer;
import com.melvonex.app.core.di.appinitializers.WebEngageInitializer;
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
import com.melvonex.app.db.AppDatabase;
import com.melvonex.app.details.presenter.VideoDetailsPresenter;
import com.melvonex.app.details.presenter.VideoDetailsPresenter_Factory;
import com.melvonex.app.details.presenter.VideoDetailsPresenter_MembersInjector;
import com.melvonex.app.domain.GetAboutResponseUsecase;
import com.melvonex.app.domain.GetCastWatchActionUsecase;
import com.melvonex.app.domain.GetMovieRateUsecase;
import com.melvonex.app.domain.GetOfflineMovieUsecase;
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
import com.melvonex.app.features.vitrine.GetVitrineListUsecase;
import com.melvonex.app.features.vitrine.VitrineFragment_MembersInjector;
import com.melvonex.app.features.vitrine.VitrinePresenter;
import com.melvonex.app.features.vitrine.VitrinePresenter_Factory;
import com.melvonex.app.features.vitrine.VitrinePresenter_MembersInjector;
import com.melvonex.app.models.repository.Repository;
import com.melvonex.app.mvp.presenters.AboutPresenter;
import com.melvonex.app.mvp.presenters.CommentListPresenter;
import com.melvonex.app.mvp.presenters.HomePresenter;
import com.melvonex.app.mvp.presenters.HomePresenter_MembersInjector;
import com.melvonex.app.mvp.presenters.PaymentListPresenter;
import com.melvonex.app.ui.activities.HomeActivity;
import com.melvonex.app.ui.activities.HomeActivity_MembersInjector;
import com.melvonex.app.ui.fragments.AboutFragment;
import com.melvonex.app.ui.fragments.AboutFragment_MembersInjector;
import com.melvonex.app.ui.fragments.CommentsListFragment;
import com.melvonex.app.ui.fragments.CommentsListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.PaymentListFragment;
import com.melvonex.app.ui.fragments.PaymentListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.VideoDetailsFragment;
import com.melvonex.app.ui.fragments.VideoDetailsFragment_MembersInjector;
import com.melvonex.app.utils.ActivityNavigator;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talbevio.network.features.auth.AuthInteractor;
import com.talbevio.network.features.logging.LogRepositoryImpl;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Root component for the application. The nested subcomponents read its provider fields and plain
 * fields directly, so a binding declared here is visible to every activity and fragment injected
 * below it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider's get() is the only way these bindings are reached. Whether it returns a shared
   * or a fresh instance depends on how the binding is declared, not on the call site.
   */
  private Provider<Repository> repositoryProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<LogRepositoryImpl> logRepositoryImpl;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory> fileDownloadServiceSubcomponentFactoryProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory> browseActivityFactoryProvider;

  private Provider<LoadControl> loadControlProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivityFactoryProvider;

  private Provider<AudioAttributes> audioAttributesProvider;

  private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory> crewBioActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory> filterActivityFactoryProvider;

  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivityFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<RoomDatabase.Callback> roomCallbackProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AppEventsHandler> appEventsHandlerProvider;

  private Provider<Cache> cacheProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  /**
   * Held as a plain reference rather than a provider, so every consumer of it receives this same
   * Application object.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * Fragment subcomponents are nested inside this class, so a fragment hosted by the home activity
   * can use both the activity-level bindings here and the application-level bindings of the outer
   * component.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory> filterListFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory> vitrineFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory> albumItemFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory> seasonsListFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory> movieGalleryFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentFactoryProvider;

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
  }
}
