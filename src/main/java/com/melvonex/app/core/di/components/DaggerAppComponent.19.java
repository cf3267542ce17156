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
 * Root of the object graph for AppComponent. The fields hold application-wide providers and the
 * modules they draw from. Activity subcomponents read them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Repository> repositoryProvider;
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
    private Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory> albumViewActivitySubcomponentFactoryProvider;
    private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;
    private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;
    private Provider<Application> applicationProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<DaoHelper> daoHelperProvider;
    private Provider<AppEventsHandler> appEventsHandlerProvider;
    private Provider<Cache> cacheProvider;
    private Provider<AuthInteractor> authInteractorProvider;
    private final Application application;
    private final AppModule appModule;
    private final ExoModule exoModule;

    /**
     * Activity-scoped subcomponent for BrowseActivity. It owns the injector factories for the
     * fragments this activity can host, and it reuses the parent's service and activity factories.
     */
    private final class BrowseActivitySubcomponentImpl implements ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent {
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
         * Combines the parent's service and activity entries with this activity's fragment
         * entries, so one injector serves every class listed in injectorFactoryMap.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // The class-keyed map is the only lookup source, because the string-keyed map is
            // always empty. dagger.android throws IllegalArgumentException when asked to inject a
            // class with no entry, so any fragment hosted by BrowseActivity must be listed in
            // injectorFactoryMap.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
        }

        // App-wide service and activity injectors plus the fragment injectors of this activity
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
            // The size hint of 31 equals the entries below: 3 services, 11 activities and 17
            // fragments. Keep it in step when adding or removing a put. Each value is cast to a
            // raw Provider because Java generics are invariant: a Provider of a specific
            // subcomponent factory is not a Provider<AndroidInjector.Factory<?>>, even though
            // every such factory is an AndroidInjector.Factory.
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
         * Must run before injectBrowseActivity, since injectorFactoryMap reads these fields. If it
         * ran later, the map would hold null providers. The constructor is the only caller, which
         * guarantees this order.
         */
        private void initialize(BrowseActivity activity) {
            // Each get() returns a new factory, and each factory holds no state. These are inner
            // classes of this subcomponent, so the fragment subcomponents they create can reach
            // both this activity scope and the enclosing DaggerAppComponent.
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
         * The only member set on BrowseActivity here is the AndroidInjector. Any other fields on
         * the activity are left as they are.
         */
        private BrowseActivity injectBrowseActivity(BrowseActivity activity) {
            // Stores the dispatching injector on the activity. dagger.android resolves a
            // fragment's injector through its host, so fragments attached to BrowseActivity are
            // injected from this activity's map. The map is built fresh on each call.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
            return activity;
        }

        /**
         * Entry point used by dagger.android when the activity asks to be injected. It delegates
         * so that the injection steps stay in one place.
         */
        @Override
        public void inject(BrowseActivity activity) {
            injectBrowseActivity(activity);
        }

        /**
         * The providers exist only after initialize has run. Construct through the factory the
         * parent registers, not directly.
         */
        private BrowseActivitySubcomponentImpl(BrowseActivity activity) {
            initialize(activity);
        }

        /**
         * Fragment-level subcomponent that binds nothing from the fragment instance. Its graph
         * depends only on the application-level Repository provider.
         */
        private final class PaymentListFragmentSubcomponentImpl
                implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent {
            /**
             * A new use case is built for every injection. Only the Repository comes from the
             * application-level provider.
             */
            private GetPaymentListUsecase getPaymentListUsecase() {
                return new GetPaymentListUsecase(DaggerAppComponent.this.repositoryProvider.get());
            }

            /**
             * Wraps the use case built just above. It is called once per injection, so the
             * presenter is never cached here.
             */
            private PaymentListPresenter paymentListPresenter() {
                return new PaymentListPresenter(getPaymentListUsecase());
            }

            /**
             * Each PaymentListFragment instance receives its own presenter and use case. Two
             * fragments never share a presenter through this path.
             */
            private PaymentListFragment injectPaymentListFragment(PaymentListFragment fragment) {
                PaymentListFragment_MembersInjector.injectMPresenter(fragment, paymentListPresenter());
                return fragment;
            }

            @Override
            public void inject(PaymentListFragment fragment) {
                injectPaymentListFragment(fragment);
            }

            private PaymentListFragmentSubcomponentImpl(PaymentListFragment fragment) {}
        }

        /**
         * Creates one subcomponent per PaymentListFragment instance. The subcomponent is discarded
         * once inject returns.
         */
        private final class PaymentListFragmentSubcomponentFactory
                implements FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory {
            @Override
            public FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent create(PaymentListFragment fragment) {
                // Rejects a null fragment here with a NullPointerException, so the failure
                // surfaces at create time rather than later inside inject.
                Preconditions.checkNotNull(fragment);
                return new PaymentListFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fragment-level subcomponent for the comment list. All three of its use cases are built
         * on the application-level Repository provider.
         */
        private final class CommentsListFragmentSubcomponentImpl
                implements FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent {
            /**
             * The argument order is comments, like toggle, then send. All three types differ, so a
             * wrong order fails to compile rather than misbehaving at run time.
             */
            private CommentListPresenter commentListPresenter() {
                return new CommentListPresenter(getMovieCommentsUsecase(), getToggleCommentLikeUsecase(), getSendCommentUsecase());
            }

            /**
             * Each of the three use cases calls repositoryProvider.get() separately. Whether they
             * end up sharing one Repository depends on how that provider is scoped.
             */
            private GetMovieCommentsUsecase getMovieCommentsUsecase() {
                return new GetMovieCommentsUsecase(DaggerAppComponent.this.repositoryProvider.get());
            }

            private GetSendCommentUsecase getSendCommentUsecase() {
                return new GetSendCommentUsecase(DaggerAppComponent.this.repositoryProvider.get());
            }

            private GetToggleCommentLikeUsecase getToggleCommentLikeUsecase() {
                return new GetToggleCommentLikeUsecase(DaggerAppComponent.this.repositoryProvider.get());
            }

            /**
             * Like the payment list, each CommentsListFragment gets a new presenter built from
             * three new use cases.
             */
            private CommentsListFragment injectCommentsListFragment(CommentsListFragment fragment) {
                CommentsListFragment_MembersInjector.injectPresenter(fragment, commentListPresenter());
                return fragment;
            }

            @Override
            public void inject(CommentsListFragment fragment) {
                injectCommentsListFragment(fragment);
            }

            private CommentsListFragmentSubcomponentImpl(CommentsListFragment fragment) {}
        }
    }
}
