package com.melvonex.app.core.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.AnalyticsImpl;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeHomeActivityInjector;
import com.melvonex.app.core.di.modules.AppModule;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeAlbumItemFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeCategoryListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeDownloadFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeFilterListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeMainFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeMovieGalleryFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeProfileFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeProfileSettingsFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeSeasonsListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeTagListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeVitrineFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeWebViewFragmentInjector;
import com.melvonex.app.core.di.modules.IntentServiceBuilder_ContributeInstallReferrerInjector;
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeDownloadServiceInjector;
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeFileDownloadServiceInjector;
import com.melvonex.app.db.AppDatabase;
import com.melvonex.app.db.DaoHelper;
import com.melvonex.app.db.DownloadFileDao;
import com.melvonex.app.domain.GetAllDownloadsUsecase;
import com.melvonex.app.domain.GetCategoryListResponseUsecase;
import com.melvonex.app.domain.GetOtherEpisodesUsecase;
import com.melvonex.app.domain.GetProfileItemsListUsecase;
import com.melvonex.app.domain.GetSendWatchStatusUsecase;
import com.melvonex.app.domain.GetUserSignOut;
import com.melvonex.app.domain.PlayOfflineMovieUsecase;
import com.melvonex.app.features.filter.FilterListFragment;
import com.melvonex.app.features.filter.FilterListFragment_MembersInjector;
import com.melvonex.app.features.filter.FilterListPresenter;
import com.melvonex.app.features.filter.GetFilterListUsecase;
import com.melvonex.app.features.profile.ProfileAccountPresenter;
import com.melvonex.app.features.profile.ProfileFragment;
import com.melvonex.app.features.profile.ProfileFragment_MembersInjector;
import com.melvonex.app.features.profile.edit.ProfileSettingsFragment;
import com.melvonex.app.features.profile.edit.ProfileSettingsFragment_MembersInjector;
import com.melvonex.app.features.profile.edit.ProfileSettingsPresenter;
import com.melvonex.app.features.profile.edit.ProfileSettingsPresenter_Factory;
import com.melvonex.app.features.profile.edit.ProfileSettingsPresenter_MembersInjector;
import com.melvonex.app.features.purchase.PurchaseViewModel;
import com.melvonex.app.features.vitrine.GetVitrineListUsecase;
import com.melvonex.app.features.vitrine.VitrineFragment;
import com.melvonex.app.features.vitrine.VitrineFragment_MembersInjector;
import com.melvonex.app.features.vitrine.VitrinePresenter;
import com.melvonex.app.features.vitrine.VitrinePresenter_Factory;
import com.melvonex.app.features.vitrine.VitrinePresenter_MembersInjector;
import com.melvonex.app.features.webview.WebViewFragment;
import com.melvonex.app.features.webview.WebViewFragment_MembersInjector;
import com.melvonex.app.models.repository.Repository;
import com.melvonex.app.mvp.presenters.CategoryPresenter;
import com.melvonex.app.mvp.presenters.CategoryPresenter_Factory;
import com.melvonex.app.mvp.presenters.CategoryPresenter_MembersInjector;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter_Factory;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter_MembersInjector;
import com.melvonex.app.mvp.presenters.SeriesPresenter;
import com.melvonex.app.ui.fragments.AlbumItemFragment;
import com.melvonex.app.ui.fragments.AlbumItemFragment_MembersInjector;
import com.melvonex.app.ui.fragments.CategoryListFragment;
import com.melvonex.app.ui.fragments.CategoryListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.DownloadsFragment;
import com.melvonex.app.ui.fragments.DownloadsFragment_MembersInjector;
import com.melvonex.app.ui.fragments.MovieGalleryFragment;
import com.melvonex.app.ui.fragments.MovieGalleryFragment_MembersInjector;
import com.melvonex.app.ui.fragments.SeasonsListFragment;
import com.melvonex.app.ui.fragments.SeasonsListFragment_MembersInjector;
import com.melvonex.app.utils.ActivityNavigator;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.talbevio.network.features.logging.LogRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root application graph. Fragment injectors are inner subcomponent classes, so they read these
 * provider fields directly instead of copying them. Whether repeated get() calls on a field return
 * one shared instance depends on how that provider is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> REPOSITORYProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<AnalyticsImpl> analyticsImplProvider;

  private Provider<Analytics> ANALYTICSProvider;

  private Provider<ActivityNavigator> ACTIVITYNAVIGATORProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<GetSendWatchStatusUsecase> getSendWatchStatusUsecaseProvider;

  private Provider<LogRepository> logRepositoryProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<PurchaseViewModel> purchaseViewModelProvider;

  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory> fileDownloadServiceSubcomponentFactoryProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceSubcomponentFactoryProvider;

  private Provider<TrackSelection.Factory> trackSelectionFactoryProvider;

  private Provider<DefaultTrackSelector> defaultTrackSelectorProvider;

  private Provider<SimpleExoPlayer> simpleExoPlayerProvider;

  private Provider<TrackNameProvider> trackNameProviderProvider;

  private Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;

  private Provider<String> stringProvider;

  private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DownloadFileDao> downloadFileDaoProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppEventsHandler> appEventsHandlerProvider;

  private final Application application;

  private final AppModule appModule;

  /**
   * Activity-level subcomponent. Its fragment subcomponents are non-static inner classes, so each
   * one can reach both this activity's members and the root component's providers.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent {

    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private final class CategoryListFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent or
        // presenter is created.
        Preconditions.checkNotNull(instance);
        return new CategoryListSubcomponentImpl(instance);
      }
    }

    private final class CategoryListSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      /**
       * The fragment argument is accepted but not stored. The instance that actually gets injected
       * is the one passed to inject().
       */
      private CategoryListSubcomponentImpl(CategoryListFragment arg1) {
      }

      @Override
      public void inject(CategoryListFragment instance) {
        // Each inject call builds a new presenter and use case through the helpers below.
        // Injecting the same fragment twice replaces its presenter rather than reusing it.
        injectCategoryListFragment(instance);
      }

      private CategoryPresenter categoryPresenter() {
        // The use case is passed through the constructor, but FirebaseMessaging is set only
        // afterwards by member injection. CategoryPresenter's constructor must therefore not touch
        // that field.
        CategoryPresenter presenter = CategoryPresenter_Factory.newInstance(createCategoryListResponseUsecase());
        injectCategoryPresenter(presenter);
        return presenter;
      }

      private GetCategoryListResponseUsecase createCategoryListResponseUsecase() {
        // A new use case is made per presenter. Only the Repository comes from the shared root
        // provider.
        return new GetCategoryListResponseUsecase(REPOSITORYProvider.get());
      }

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        // The presenter is fully built, including its member injection, before the fragment
        // receives it.
        CategoryListFragment_MembersInjector.injectMPresenter(instance, categoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, ANALYTICSProvider.get());
        CategoryListFragment_MembersInjector.injectActivityNavigator(instance, ACTIVITYNAVIGATORProvider.get());
        return instance;
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter presenter) {
        // DoubleCheck.lazy defers the provider's get() until the presenter first calls Lazy.get(),
        // and returns that same value on later calls. Injection therefore never obtains
        // FirebaseMessaging eagerly.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(presenter,
            DoubleCheck.lazy(firebaseMessagingProvider));
        return presenter;
      }
    }

    private final class DownloadsFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent create(DownloadsFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new DownloadsSubcomponentImpl(instance);
      }
    }

    private final class DownloadsSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent {
      private DownloadsSubcomponentImpl(DownloadsFragment arg1) {
      }

      @Override
      public void inject(DownloadsFragment instance) {
        injectDownloadsFragment(instance);
      }

      private GetAllDownloadsUsecase createAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(REPOSITORYProvider.get());
      }

      private DownloadFilePresenter downloadFilePresenter() {
        // All four use cases are created per call. PlayOfflineMovieUsecase is constructed
        // directly, with no dependencies taken from the graph.
        DownloadFilePresenter presenter = DownloadFilePresenter_Factory.newInstance(
            createAllDownloadsUsecase(),
            getMovieUsecase(),
            createGetVideoOffactUsecase(),
            new PlayOfflineMovieUsecase());
        // Member injection runs after construction. The presenter's file-download database field
        // is unset until this returns.
        injectDownloadFilePresenter(presenter);
        return presenter;
      }

      private DownloadFilePresenter injectDownloadFilePresenter(DownloadFilePresenter presenter) {
        // The presenter and the fragment each call createFileDownloadDatabase() separately.
        // Whether they share one object depends entirely on what that method returns.
        DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(presenter, createFileDownloadDatabase());
        return presenter;
      }

      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        // The presenter is created inside this method, so every DownloadsFragment injection
        // produces its own DownloadFilePresenter.
        DownloadsFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        DownloadsFragment_MembersInjector.injectMPresenter(instance, downloadFilePresenter());
        DownloadsFragment_MembersInjector.injectFileDownloadDatabase(instance, createFileDownloadDatabase());
        DownloadsFragment_MembersInjector.injectActivityNavigator(instance, ACTIVITYNAVIGATORProvider.get());
        DownloadsFragment_MembersInjector.injectAnalytics(instance, ANALYTICSProvider.get());
        return instance;
      }
    }

    private final class FilterListFactory
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent create(FilterListFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new FilterListSubcomponentImpl(instance);
      }
    }

    private final class FilterListSubcomponentImpl
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent {
      private FilterListSubcomponentImpl(FilterListFragment arg1) {
      }

      @Override
      public void inject(FilterListFragment instance) {
        injectFilterListFragment(instance);
      }

      private GetFilterListUsecase createFilterListUsecase() {
        return new GetFilterListUsecase(REPOSITORYProvider.get());
      }

      private FilterListPresenter filterListPresenter() {
        // FilterListPresenter takes everything through its constructor, so no member-injection
        // step follows for it.
        return new FilterListPresenter(createFilterListUsecase());
      }

      private FilterListFragment injectFilterListFragment(FilterListFragment instance) {
        // Only the presenter is injected into this fragment. It receives no analytics or navigator
        // from the graph.
        FilterListFragment_MembersInjector.injectPresenter(instance, filterListPresenter());
        return instance;
      }
    }

    private final class MovieGalleryFactory
        implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent create(MovieGalleryFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new MovieGallerySubcomponentImpl(instance);
      }
    }

    private final class MovieGallerySubcomponentImpl
        implements FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent {
      private MovieGallerySubcomponentImpl(MovieGalleryFragment arg1) {
      }

      @Override
      public void inject(MovieGalleryFragment instance) {
        injectMovieGalleryFragment(instance);
      }

      private MovieGalleryFragment injectMovieGalleryFragment(MovieGalleryFragment instance) {
        // The navigator is the only dependency this fragment receives. No presenter is created for
        // it.
        MovieGalleryFragment_MembersInjector.injectMActivityNavigator(instance, ACTIVITYNAVIGATORProvider.get());
        return instance;
      }
    }

    private final class ProfileFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new ProfileSubcomponentImpl(instance);
      }
    }

    private final class ProfileSettingsFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new ProfileSettingsSubcomponentImpl(instance);
      }
    }

    private final class ProfileSettingsSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private ProfileSettingsSubcomponentImpl(ProfileSettingsFragment arg1) {
      }

      @Override
      public void inject(ProfileSettingsFragment instance) {
        injectProfileSettingsFragment(instance);
      }

      private GetUserSignOut createUserSignOutUsecase() {
        return new GetUserSignOut(REPOSITORYProvider.get());
      }

      private ProfileSettingsPresenter createProfileSettingsPresenter() {
        // Only the sign-out use case goes through the constructor. The database and messaging
        // fields arrive in injectProfileSettingsPresenter.
        ProfileSettingsPresenter presenter = ProfileSettingsPresenter_Factory.newInstance(createUserSignOutUsecase());
        injectProfileSettingsPresenter(presenter);
        return presenter;
      }

      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
        // createProfileSettingsPresenter has already run member injection, so the fragment
        // receives a presenter with every field set.
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(instance, createProfileSettingsPresenter());
        return instance;
      }

      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter presenter) {
        // AppDatabase is fetched eagerly here. FirebaseMessaging on the next line stays lazy until
        // the presenter first asks for it.
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(presenter, appDatabaseProvider.get());
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(presenter,
            DoubleCheck.lazy(firebaseMessagingProvider));
        return presenter;
      }
    }

    private final class ProfileSubcomponentImpl
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private ProfileSubcomponentImpl(ProfileFragment arg1) {
      }

      @Override
      public void inject(ProfileFragment instance) {
        injectProfileFragment(instance);
      }

      private GetProfileItemsListUsecase createProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(REPOSITORYProvider.get());
      }

      private ProfileAccountPresenter profileAccountPresenter() {
        // The first use case is created per fragment. The second comes from the enclosing activity
        // subcomponent, so its lifetime follows that activity scope rather than this fragment.
        return new ProfileAccountPresenter(
            createProfileItemsListUsecase(),
            HomeActivitySubcomponentImpl.this.profileAccountResponseUsecase());
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, profileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, ANALYTICSProvider.get());
        return instance;
      }
    }

    private final class TagListSubcomponentImpl
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private GetVitrineListUsecase createVitrineListUsecase() {
        return new GetVitrineListUsecase(REPOSITORYProvider.get());
      }
    }

    private final class WebViewFactory
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(WebViewFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new WebViewSubcomponentImpl(instance);
      }
    }

    private final class WebViewSubcomponentImpl
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewSubcomponentImpl(WebViewFragment arg1) {
      }

      @Override
      public void inject(WebViewFragment instance) {
        injectWebViewFragment(instance);
      }

      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        // Analytics is the only dependency injected into this fragment.
        WebViewFragment_MembersInjector.injectAnalytics(instance, ANALYTICSProvider.get());
        return instance;
      }
    }

    private final class AlbumItemFactory
        implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(AlbumItemFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new AlbumItemSubcomponentImpl(instance);
      }
    }

    private final class AlbumItemSubcomponentImpl
        implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
      private AlbumItemSubcomponentImpl(AlbumItemFragment arg1) {
      }

      @Override
      public void inject(AlbumItemFragment instance) {
        injectAlbumItemFragment(instance);
      }

      private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
        // The navigator is the only dependency this fragment receives.
        AlbumItemFragment_MembersInjector.injectMActivityNavigator(instance, ACTIVITYNAVIGATORProvider.get());
        return instance;
      }
    }

    private final class SeasonsListFactory
        implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(SeasonsListFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new SeasonsListSubcomponentImpl(instance);
      }
    }

    private final class SeasonsListSubcomponentImpl
        implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
      private SeasonsListSubcomponentImpl(SeasonsListFragment arg1) {
      }

      @Override
      public void inject(SeasonsListFragment instance) {
        injectSeasonsListFragment(instance);
      }

      private GetOtherEpisodesUsecase createOtherEpisodesUsecase() {
        return new GetOtherEpisodesUsecase(REPOSITORYProvider.get());
      }

      private SeriesPresenter seriesPresenter() {
        // The presenter is constructor-injected only. A new one, with its own
        // GetOtherEpisodesUsecase, is built on every inject call.
        return new SeriesPresenter(createOtherEpisodesUsecase());
      }

      private SeasonsListFragment injectSeasonsListFragment(SeasonsListFragment instance) {
        SeasonsListFragment_MembersInjector.injectMPresenter(instance, seriesPresenter());
        SeasonsListFragment_MembersInjector.injectActivityNavigator(instance, ACTIVITYNAVIGATORProvider.get());
        return instance;
      }
    }

    private final class VitrineFactory
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(VitrineFragment instance) {
        // A null fragment throws here, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new VitrineSubcomponentImpl(instance);
      }
    }

    private final class VitrineSubcomponentImpl
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrineSubcomponentImpl(VitrineFragment arg1) {
      }

      @Override
      public void inject(VitrineFragment instance) {
        injectVitrineFragment(instance);
      }

      private GetVitrineListUsecase createVitrineListUsecase() {
        return new GetVitrineListUsecase(REPOSITORYProvider.get());
      }

      private VitrinePresenter createVitrinePresenter() {
        // VitrinePresenter is created without arguments. Its list use case stays unset until
        // injectVitrinePresenter runs, so the constructor must not depend on it.
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        // The presenter goes in first, but the remaining field assignments are independent of it.
        // All four fields are set before inject returns.
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, ACTIVITYNAVIGATORProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, ANALYTICSProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        // Every presenter gets its own GetVitrineListUsecase, backed by the shared Repository
        // provider.
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createVitrineListUsecase());
        return instance;
      }
    }
  }
}
