package com.melvonex.app.core.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.AnalyticsImpl;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeProfileActivityInjector;
import com.melvonex.app.core.di.modules.AppModule;
import com.melvonex.app.core.di.modules.ExoModule;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeAlbumItemFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeCategoryListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeDownloadFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeFilterListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeMainFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeProfileFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeProfileSettingsFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeSeasonsListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeTagListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeVitrineFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeWebViewFragmentInjector;
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeDownloadServiceInjector;
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeFileDownloadServiceInjector;
import com.melvonex.app.db.AppDatabase;
import com.melvonex.app.db.DaoHelper;
import com.melvonex.app.db.DownloadFileDao;
import com.melvonex.app.domain.GetAllDownloadsUsecase;
import com.melvonex.app.domain.GetCategoryListResponseUsecase;
import com.melvonex.app.domain.GetProfileAccountResponse;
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
import com.melvonex.app.mvp.presenters.MainPresenter;
import com.melvonex.app.ui.fragments.AlbumItemFragment;
import com.melvonex.app.ui.fragments.AlbumItemFragment_MembersInjector;
import com.melvonex.app.ui.fragments.CategoryListFragment;
import com.melvonex.app.ui.fragments.CategoryListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.DownloadsFragment;
import com.melvonex.app.ui.fragments.DownloadsFragment_MembersInjector;
import com.melvonex.app.ui.fragments.MainFragment;
import com.melvonex.app.ui.fragments.MainFragment_MembersInjector;
import com.melvonex.app.ui.fragments.SeasonsListFragment;
import com.melvonex.app.ui.fragments.TagListFragment;
import com.melvonex.app.utils.ActivityNavigator;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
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
 * The application-level component. It holds one Provider per binding, and the nested subcomponents
 * pull from these on every injection.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<AnalyticsImpl> analyticsImplProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<GetSendWatchStatusUsecase> getSendWatchStatusUsecaseProvider;

  private Provider<LogRepository> logRepositoryProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<PurchaseViewModel> purchaseViewModelProvider;

  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory>
      fileDownloadServiceSubcomponentFactoryProvider;

  /**
   * ViewModels are looked up by their class. Each value is a Provider, so each lookup can create a
   * new ViewModel rather than reuse a stored one.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider;

  private Provider<AudioAttributes> audioAttributesProvider;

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

  /**
   * The Application instance and the two modules are fixed for the component's lifetime.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * A non-static inner class, so every nested subcomponent and factory reads the outer component's
   * providers. A ProfileActivitySubcomponentImpl cannot exist without a DaggerAppComponent.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent {
    /**
     * One factory provider per fragment type the activity subcomponent can create: main, tag list,
     * filter list, category list and downloads.
     */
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

    private final class SeasonsListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent {
      /**
       * The fragment argument is not stored, so the subcomponent keeps no reference to it.
       */
      private SeasonsListFragmentSubcomponentImpl(SeasonsListFragment fragment) {

      }
    }

    private final class SeasonsListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent create(SeasonsListFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists,
        // rather than later during inject.
        Preconditions.checkNotNull(fragment);
        return new SeasonsListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AlbumItemFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent {
      private AlbumItemFragment injectAlbumItemFragment(AlbumItemFragment instance) {
        // Each injection asks the provider again, so the fragment gets whatever instance
        // activityNavigatorProvider returns at that moment.
        AlbumItemFragment_MembersInjector.injectMActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(AlbumItemFragment fragment) {
        injectAlbumItemFragment(fragment);
      }

      /**
       * The fragment passed in is not stored; inject() takes the instance to fill separately.
       */
      private AlbumItemFragmentSubcomponentImpl(AlbumItemFragment fragment) {

      }
    }

    private final class AlbumItemFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent create(AlbumItemFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AlbumItemFragmentSubcomponentImpl(fragment);
      }
    }

    private final class WebViewFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        // Analytics comes from the component's shared provider; WebViewFragment receives no
        // presenter.
        WebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }

      private WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {

      }
    }

    private final class WebViewFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(WebViewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WebViewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VitrineFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      /**
       * Each call builds a new GetVitrineListUsecase. Separate use cases share one Repository only
       * if repositoryProvider is scoped to return the same instance.
       */
      private GetVitrineListUsecase newGetVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      /**
       * Takes no constructor arguments; all dependencies of VitrinePresenter arrive by member
       * injection.
       */
      private VitrinePresenter createVitrinePresenter() {
        return injectVitrinePresenter(
            VitrinePresenter_Factory.newInstance());
      }

      /**
       * Each inject call creates a new VitrinePresenter and use case, so the fragment never shares
       * a presenter with another fragment instance. The other three members come straight from the
       * component's providers.
       */
      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      /**
       * This runs after VitrinePresenter_Factory.newInstance() has returned. The presenter's
       * constructor therefore cannot use the use case; it is only usable once this field injection
       * has happened.
       */
      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, newGetVitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }

      private VitrineFragmentSubcomponentImpl(VitrineFragment fragment) {

      }
    }

    private final class VitrineFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(VitrineFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VitrineFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private GetUserSignOut newGetUserSignOut() {
        return new GetUserSignOut(repositoryProvider.get());
      }

      private ProfileSettingsPresenter createProfileSettingsPresenter() {
        // The presenter is constructed with a fresh GetUserSignOut, then passed through member
        // injection before it is returned.
        return injectProfileSettingsPresenter(
            ProfileSettingsPresenter_Factory.newInstance(newGetUserSignOut()));
      }

      /**
       * Each inject builds a new ProfileSettingsPresenter, so settings fragments never share
       * presenter state.
       */
      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(instance, createProfileSettingsPresenter());
        return instance;
      }

      /**
       * mAppDatabase and the FirebaseMessaging Lazy are set after construction. Only
       * GetUserSignOut, passed to the factory, is available inside ProfileSettingsPresenter's
       * constructor.
       */
      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter instance) {
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
        // DoubleCheck.lazy wraps the provider without calling it, so FirebaseMessaging is not
        // obtained until the presenter first calls get(). Repeated get() calls on this Lazy then
        // return that first instance. Each call here makes a new Lazy, so every presenter holds
        // its own.
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }

      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {

      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      /**
       * A new use case per presenter, each built over the component's Repository provider.
       */
      private GetProfileAccountResponse newGetProfileAccountResponse() {
        return new GetProfileAccountResponse(repositoryProvider.get());
      }

      private GetProfileItemsListUsecase newGetProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(repositoryProvider.get());
      }

      private ProfileAccountPresenter createProfileAccountPresenter() {
        // ProfileAccountPresenter receives both use cases through its constructor and needs no
        // member injection. The argument order (items list first, account response second) must
        // match its constructor.
        return new ProfileAccountPresenter(newGetProfileItemsListUsecase(), newGetProfileAccountResponse());
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, createProfileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {

      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment fragment) {

      }

      private MainFragment injectMainFragment(MainFragment instance) {
        // MainPresenter has no injected dependencies, so a plain constructor call is enough; each
        // inject call gives the fragment a new one.
        MainFragment_MembersInjector
            .injectMPresenter(instance, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());

        return instance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }
    }

    private final class TagListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TagListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {

      }

      private GetVitrineListUsecase newGetVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      private VitrinePresenter createVitrinePresenter() {
        return injectVitrinePresenter(
            VitrinePresenter_Factory.newInstance());
      }

      private TagListFragment injectTagListFragment(TagListFragment instance) {
        // TagListFragment is filled in with VitrineFragment's member injector, so this compiles
        // only while TagListFragment is a subtype of VitrineFragment. It receives the same four
        // members as VitrineFragment and its own presenter and use case.
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, newGetVitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }
    }

    private final class FilterListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent create(FilterListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilterListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FilterListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent {
      private FilterListFragmentSubcomponentImpl(FilterListFragment fragment) {

      }

      private FilterListPresenter createFilterListPresenter() {
        // Constructor injection only; the presenter gets its own GetFilterListUsecase on every
        // inject.
        return new FilterListPresenter(newGetFilterListUsecase());
      }

      private GetFilterListUsecase newGetFilterListUsecase() {
        return new GetFilterListUsecase(repositoryProvider.get());
      }

      private FilterListFragment injectFilterListFragment(FilterListFragment instance) {
        FilterListFragment_MembersInjector.injectPresenter(instance, createFilterListPresenter());
        return instance;
      }

      @Override
      public void inject(FilterListFragment fragment) {
        injectFilterListFragment(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {

      }

      /**
       * CategoryPresenter gets its use case through the constructor and FirebaseMessaging
       * afterwards through member injection.
       */
      private CategoryPresenter createCategoryPresenter() {
        return injectCategoryPresenter(
            CategoryPresenter_Factory.newInstance(newGetCategoryListResponseUsecase()));
      }

      private GetCategoryListResponseUsecase newGetCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(repositoryProvider.get());
      }

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, createCategoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CategoryListFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // The same deferred FirebaseMessaging lookup as in the profile settings presenter. This
        // CategoryPresenter gets its own Lazy, separate from any other presenter's.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }
    }

    private final class DownloadsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent create(DownloadsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DownloadsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DownloadsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent {
      private DownloadsFragmentSubcomponentImpl(DownloadsFragment fragment) {

      }

      /**
       * The four constructor arguments are positional: all-downloads use case, movie use case, the
       * use case from createGetVideoOffactUsecase(), then PlayOfflineMovieUsecase. Reordering them
       * must follow the factory's signature. PlayOfflineMovieUsecase takes no dependencies and is
       * created fresh each time.
       */
      private DownloadFilePresenter createDownloadFilePresenter() {
        return injectDownloadFilePresenter(
            DownloadFilePresenter_Factory.newInstance(
                newGetAllDownloadsUsecase(),
                getMovieUsecase(),
                createGetVideoOffactUsecase(),
                new PlayOfflineMovieUsecase()));
      }

      private GetAllDownloadsUsecase newGetAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(repositoryProvider.get());
      }

      /**
       * Runs after construction, so the presenter's file download database is not set while its
       * constructor executes.
       */
      private DownloadFilePresenter injectDownloadFilePresenter(DownloadFilePresenter instance) {
        DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(instance, createFileDownloadDatabase());
        return instance;
      }

      /**
       * Members are set in this order, so the presenter is built (and its own database injected)
       * before the fragment's database field is assigned.
       */
      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        DownloadsFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        DownloadsFragment_MembersInjector.injectMPresenter(instance, createDownloadFilePresenter());
        // The fragment and its presenter each receive the result of a separate
        // createFileDownloadDatabase() call. They hold the same object only if that method returns
        // one.
        DownloadsFragment_MembersInjector.injectFileDownloadDatabase(instance, createFileDownloadDatabase());
        DownloadsFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        DownloadsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(DownloadsFragment fragment) {
        injectDownloadsFragment(fragment);
      }
    }
  }
}
