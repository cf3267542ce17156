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
import com.melvonex.app.models.repository.Repository;
import com.melvonex.app.mvp.presenters.AboutPresenter;
import com.melvonex.app.mvp.presenters.SeriesPresenter;
import com.melvonex.app.ui.fragments.AboutFragment;
import com.melvonex.app.ui.fragments.AboutFragment_MembersInjector;
import com.melvonex.app.ui.fragments.AlbumItemFragment;
import com.melvonex.app.ui.fragments.AlbumItemFragment_MembersInjector;
import com.melvonex.app.ui.fragments.CommentsListFragment;
import com.melvonex.app.ui.fragments.CommentsListFragment_MembersInjector;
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
 * Root component. Nested subcomponents read these Provider fields directly, so each field must be
 * assigned before any activity, service or fragment is injected. Otherwise get() is called on a
 * null field and throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every use case below is built from repositoryProvider.get(). Whether those use cases share
     * one Repository depends on how this provider is bound, not on the use cases.
     */
    private Provider<Repository> repositoryProvider;
    private Provider<FirebaseMessaging> provideInstanceProvider;
    private Provider<Analytics> provideAnalyticsProvider;
    private Provider<ActivityNavigator> provideActivityNavigatorProvider;
    private Provider<Tracker> provideDefaultTrackerProvider;
    private Provider<LogRepositoryImpl> mapLogRepositoryImplOfTProvider;
    private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;
    private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory> fileDownloadServiceSubcomponentFactoryProvider;
    private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivityFactoryProvider;
    private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivityFactoryProvider;
    private Provider<TrackSelection.Factory> trackSelectionFactoryProvider;
    private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivityFactoryProvider;
    private Provider<DefaultTrackSelector> defaultTrackSelectorProvider;
    private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory> browseActivityFactoryProvider;
    private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivityFactoryProvider;
    private Provider<ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory> filterActivityFactoryProvider;
    private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivityFactoryProvider;
    private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;
    private Provider<Application> applicationProvider;
    private Provider<RoomDatabase.Callback> provideCallbackProvider;
    private Provider<AppDatabase> provideAppDatabaseProvider;
    private Provider<DownloadFileDao> provideDownloadFileDaoProvider;
    private Provider<AppEventsHandler> provideAppEventsHandlerProvider;
    private Provider<Cache> provideCacheProvider;
    private Provider<AuthInteractor> provideAuthInteractorProvider;
    /**
     * Set once at construction and never reassigned.
     */
    private final Application application;
    private final AppModule appModule;
    private final ExoModule exoModule;

    /**
     * Activity-level subcomponent. Its fragment subcomponents are inner classes, so they reach
     * both these activity fields and the root providers of the enclosing DaggerAppComponent
     * without passing them along.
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
        private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

        /**
         * Holds no state. Each inject call builds its own presenter and use cases.
         */
        private final class CommentsListFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {

            /**
             * Not cached: two calls give two separate use case objects.
             */
            private GetSendCommentUsecase createGetSendCommentUsecase() {
                return new GetSendCommentUsecase(repositoryProvider.get());
            }

            private GetToggleCommentLikeUsecase createGetToggleCommentLikeUsecase() {
                return new GetToggleCommentLikeUsecase(repositoryProvider.get());
            }

            /**
             * The fragment is returned so the call can be chained. inject itself ignores the
             * return value.
             */
            private CommentsListFragment injectCommentsListFragment(CommentsListFragment fragment) {
                CommentsListFragment_MembersInjector.injectPresenter(fragment, commentListPresenter());
                return fragment;
            }

            @Override
            public void inject(CommentsListFragment fragment) {
                injectCommentsListFragment(fragment);
            }

            /**
             * The fragment argument is not stored. This subcomponent exists only to run inject.
             */
            private CommentsListFragmentSubcomponentImpl(CommentsListFragment fragment) {}
        }

        private final class CommentsListFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent create(CommentsListFragment fragment) {
                // A null fragment throws NullPointerException here, before any subcomponent is
                // built. The subcomponent methods never receive null through this factory.
                Preconditions.checkNotNull(fragment);
                return new CommentsListFragmentSubcomponentImpl(fragment);
            }
        }

        private final class CrewBioFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent {
            /**
             * The no-argument factory leaves the presenter without its use cases. Field injection
             * must run before it is returned, or those members stay unset.
             */
            private CrewBioPresenter createCrewBioPresenter() {
                CrewBioPresenter presenter = CrewBioPresenter_Factory.newInstance();
                injectCrewBioPresenter(presenter);
                return presenter;
            }

            private GetCrewBioUsecase createGetCrewBioUsecase() {
                return new GetCrewBioUsecase(repositoryProvider.get());
            }

            private GetVitrineListUsecase createGetVitrineListUsecase() {
                return new GetVitrineListUsecase(repositoryProvider.get());
            }

            private VitrinePresenter createVitrinePresenter() {
                VitrinePresenter presenter = VitrinePresenter_Factory.newInstance();
                injectVitrinePresenter(presenter);
                return presenter;
            }

            // The crew bio screen receives the vitrine screen's members as well as its own presenter.
            private CrewBioFragment injectCrewBioFragment(CrewBioFragment fragment) {
                // A separate VitrinePresenter is built for the vitrine members. It does not share
                // its GetVitrineListUsecase with the crew bio presenter set below, because each
                // create call builds a new one.
                VitrineFragment_MembersInjector.injectMPresenter(fragment, createVitrinePresenter());
                VitrineFragment_MembersInjector.injectActivityNavigator(fragment,
                        provideActivityNavigatorProvider.get());
                VitrineFragment_MembersInjector.injectAnalytics(fragment, provideAnalyticsProvider.get());
                VitrineFragment_MembersInjector.injectAppEventsHandler(fragment,
                        provideAppEventsHandlerProvider.get());
                // Uses the same root navigator, analytics and events providers as the lines above.
                // Only the presenter is built fresh here.
                CrewBioFragment_MembersInjector.injectCrewBioPresenter(fragment, createCrewBioPresenter());
                return fragment;
            }

            private CrewBioPresenter injectCrewBioPresenter(CrewBioPresenter presenter) {
                // The crew bio presenter also passes through the vitrine presenter's injector. It
                // therefore needs the vitrine list use case as well as its own crew bio use case.
                // Dropping either line leaves that member unset.
                VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(presenter, createGetVitrineListUsecase());
                CrewBioPresenter_MembersInjector.injectGetCrewBioUsecase(presenter, createGetCrewBioUsecase());
                return presenter;
            }

            private VitrinePresenter injectVitrinePresenter(VitrinePresenter presenter) {
                // Builds another GetVitrineListUsecase, distinct from the one given to the crew
                // bio presenter.
                VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(presenter, createGetVitrineListUsecase());
                return presenter;
            }

            @Override
            public void inject(CrewBioFragment fragment) {
                injectCrewBioFragment(fragment);
            }

            private CrewBioFragmentSubcomponentImpl(CrewBioFragment fragment) {}
        }

        private final class CrewBioFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent create(CrewBioFragment fragment) {
                // Same null check as the other fragment factories: a null fragment fails before a
                // subcomponent exists.
                Preconditions.checkNotNull(fragment);
                return new CrewBioFragmentSubcomponentImpl(fragment);
            }
        }

        private final class AboutFragmentSubcomponentImpl implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent {
            /**
             * Built through its constructor, so it needs no later member injection. Each inject
             * call gets a new presenter and use case.
             */
            private AboutPresenter createAboutPresenter() {
                return new AboutPresenter(createGetAboutResponseUsecase());
            }

            private GetAboutResponseUsecase createGetAboutResponseUsecase() {
                return new GetAboutResponseUsecase(repositoryProvider.get());
            }

            private AboutFragment injectAboutFragment(AboutFragment fragment) {
                AboutFragment_MembersInjector.injectPresenter(fragment, createAboutPresenter());
                // The tracker comes from the root provider. Every About fragment receives whatever
                // that provider returns.
                AboutFragment_MembersInjector.injectDefaultTracker(fragment, provideDefaultTrackerProvider.get());
                return fragment;
            }

            @Override
            public void inject(AboutFragment fragment) {
                injectAboutFragment(fragment);
            }

            private AboutFragmentSubcomponentImpl(AboutFragment fragment) {}
        }

        private final class AboutFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent create(AboutFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AboutFragmentSubcomponentImpl(fragment);
            }
        }

        private final class VideoDetailsFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent {
            /**
             * Each of these use cases is rebuilt every time a details presenter is created. The
             * presenter alone pulls about a dozen fresh objects per fragment injection.
             */
            private GetAppUpdateUsecase createGetAppUpdateUsecase() {
                return new GetAppUpdateUsecase(repositoryProvider.get());
            }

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

            /**
             * This duplicates the comments screen's factory method on purpose. Each subcomponent
             * builds its own instance, and nothing is shared between the two screens.
             */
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
                // Arguments are positional and must follow newInstance's parameter order. Because
                // the use case types all differ, a wrong order fails to compile instead of
                // miswiring. provideAppEventsHandlerProvider.get() is called here and again during
                // member injection. The presenter receives one object twice only if that provider
                // caches.
                VideoDetailsPresenter presenter = VideoDetailsPresenter_Factory.newInstance(createGetMovieRateUsecase(),
                        createGetToggleWishlistUsecase(), createGetSendWatchStatusUsecase(), createGetCastWatchActionUsecase(),
                        createGetSendCommentUsecase(), createGetToggleCommentLikeUsecase(), createGetOfflineMovieUsecase(),
                        getMovieUsecase(), createGetMovieCommentsUsecase(), createZipMovieDetailUsecase(),
                        createGetAppUpdateUsecase(), provideAppEventsHandlerProvider.get());
                // The presenter has both constructor and field dependencies. Returning before this
                // call would leave the Firebase and events-handler members unset.
                injectVideoDetailsPresenter(presenter);
                return presenter;
            }

            /**
             * Like the other use cases, it is created per presenter from the shared repository
             * provider.
             */
            private ZipMovieDetailUsecase createZipMovieDetailUsecase() {
                return new ZipMovieDetailUsecase(repositoryProvider.get());
            }

            private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment fragment) {
                // A new presenter is built for every fragment injection, so a recreated fragment
                // gets a presenter with no carried-over state.
                VideoDetailsFragment_MembersInjector.injectVideoDetailsPresenter(fragment, createVideoDetailsPresenter());
                VideoDetailsFragment_MembersInjector.injectActivityNavigator(fragment,
                        provideActivityNavigatorProvider.get());
                VideoDetailsFragment_MembersInjector.injectAnalytics(fragment,
                        provideAnalyticsProvider.get());
                VideoDetailsFragment_MembersInjector.injectAppEventsHandler(fragment,
                        provideAppEventsHandlerProvider.get());
                return fragment;
            }

            private VideoDetailsPresenter injectVideoDetailsPresenter(VideoDetailsPresenter presenter) {
                // DoubleCheck.lazy delays creating FirebaseMessaging until the presenter first
                // calls get(). After that, the same Lazy returns the same value on every call.
                // Each presenter receives its own Lazy wrapper.
                VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(presenter,
                        DoubleCheck.lazy(provideInstanceProvider));
                VideoDetailsPresenter_MembersInjector.injectAppEventsHandler(presenter,
                        provideAppEventsHandlerProvider.get());
                return presenter;
            }

            @Override
            public void inject(VideoDetailsFragment fragment) {
                injectVideoDetailsFragment(fragment);
            }

            private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment fragment) {}
        }

        private final class VideoDetailsFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent create(VideoDetailsFragment fragment) {
                // A null fragment throws here, so inject never runs on null.
                Preconditions.checkNotNull(fragment);
                return new VideoDetailsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class MovieGalleryFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent {
            /**
             * Only the navigator is injected. This subcomponent builds no presenter or use case.
             */
            private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment fragment) {
                MovieGalleryFragment_MembersInjector.injectMActivityNavigator(fragment,
                        provideActivityNavigatorProvider.get());
                return fragment;
            }

            @Override
            public void inject(MovieGalleryFragment fragment) {
                injectMovieGalleryFragment(fragment);
            }

            private MovieGalleryFragmentSubcomponentImpl(MovieGalleryFragment fragment) {}
        }

        private final class MovieGalleryFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent create(MovieGalleryFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MovieGalleryFragmentSubcomponentImpl(fragment);
            }
        }

        private final class SeasonsListFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
            /**
             * A new use case and SeriesPresenter are built for each injection. Nothing is reused
             * across season list fragments.
             */
            private GetOtherEpisodesUsecase createGetOtherEpisodesUsecase() {
                return new GetOtherEpisodesUsecase(repositoryProvider.get());
            }

            private SeriesPresenter createSeriesPresenter() {
                return new SeriesPresenter(createGetOtherEpisodesUsecase());
            }

            private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment fragment) {
                // The presenter is set before the navigator. The two are independent, so their
                // order carries no meaning here.
                SeasonsListFragment_MembersInjector.injectMPresenter(fragment, createSeriesPresenter());
                SeasonsListFragment_MembersInjector.injectActivityNavigator(fragment,
                        provideActivityNavigatorProvider.get());
                return fragment;
            }

            @Override
            public void inject(SeasonsListFragment fragment) {
                injectSeasonsListFragment(fragment);
            }

            private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment fragment) {}
        }

        private final class SeasonsListFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(SeasonsListFragment fragment) {
                // A null fragment fails here before construction, as in the other factories.
                Preconditions.checkNotNull(fragment);
                return new SeasonsListFragmentSubcomponentImpl(fragment);
            }
        }

        private final class AlbumItemFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
            /**
             * Like the gallery screen, this receives only the navigator from the root provider.
             */
            private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment fragment) {
                AlbumItemFragment_MembersInjector.injectMActivityNavigator(fragment,
                        provideActivityNavigatorProvider.get());
                return fragment;
            }

            @Override
            public void inject(AlbumItemFragment fragment) {
                injectAlbumItemFragment(fragment);
            }

            private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment fragment) {}
        }

        private final class AlbumItemFragmentSubcomponentFactory
                implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(AlbumItemFragment fragment) {
                // The null check comes first so the subcomponent constructor, which ignores its
                // argument, is never reached with null.
                Preconditions.checkNotNull(fragment);
                return new AlbumItemFragmentSubcomponentImpl(fragment);
            }
        }
    }
}
