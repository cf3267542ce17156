package com.melvonex.app.core.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.AnalyticsImpl;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeBrowseActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeHomeActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeVideoDetailsActivityInjector;
import com.melvonex.app.core.di.modules.AppModule;
import com.melvonex.app.core.di.modules.ExoModule;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeCategoryListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeDownloadFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeFilterListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeMainFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeProfileFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeProfileSettingsFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeTagListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeVitrineFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeWebViewFragmentInjector;
import com.melvonex.app.core.di.modules.IntentServiceBuilder_ContributeInstallReferrerInjector;
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeDownloadServiceInjector;
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeFileDownloadServiceInjector;
import com.melvonex.app.core.utils.ViewModelFactory;
import com.melvonex.app.db.AppDatabase;
import com.melvonex.app.db.DaoHelper;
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
import com.melvonex.app.models.repository.Repository;
import com.melvonex.app.mvp.presenters.CategoryPresenter;
import com.melvonex.app.mvp.presenters.CategoryPresenter_Factory;
import com.melvonex.app.mvp.presenters.CategoryPresenter_MembersInjector;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter_Factory;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter_MembersInjector;
import com.melvonex.app.mvp.presenters.MainPresenter;
import com.melvonex.app.ui.activities.VideoDetailsActivity;
import com.melvonex.app.ui.fragments.CategoryListFragment;
import com.melvonex.app.ui.fragments.CategoryListFragment_MembersInjector;
import com.melvonex.app.ui.fragments.DownloadsFragment;
import com.melvonex.app.ui.fragments.DownloadsFragment_MembersInjector;
import com.melvonex.app.ui.fragments.MainFragment;
import com.melvonex.app.ui.fragments.MainFragment_MembersInjector;
import com.melvonex.app.ui.fragments.TagListFragment;
import com.melvonex.app.utils.ActivityNavigator;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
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
 * Root component for the application. The fragment subcomponents nested below reach back into its
 * providers through DaggerAppComponent.this, so each injection reads these providers at the moment
 * inject runs, not when the subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final, and every inject method below calls get() on them. They
   * must be assigned before the first fragment is injected, or that call throws a
   * NullPointerException.
   */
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
   * Keyed by ViewModel class. A lookup for a class with no entry finds no provider.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory>
      installReferrerServiceFactoryProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory>
      homeActivityFactoryProvider;

  private Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider;

  private Provider<SimpleExoPlayer> simpleExoPlayerProvider;

  private Provider<TrackNameProvider> trackNameProviderProvider;

  private Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;

  private Provider<String> stringProvider;

  private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppEventsHandler> appEventsHandlerProvider;

  /**
   * The application and the two module instances are fixed for the component's lifetime. Only the
   * provider fields can change after construction.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  private final class VideoDetailsActivitySubcomponentFactory
      implements ActivityBuilder_ContributeVideoDetailsActivityInjector
          .VideoDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent
        create(VideoDetailsActivity instance) {
      // A null fragment fails here with a NullPointerException, so no subcomponent is ever built
      // around null.
      Preconditions.checkNotNull(instance);
      return new VideoDetailsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds the fragment subcomponent factories for this activity. Its inner classes are non-static,
   * so they can read the outer component's providers.
   */
  private final class VideoDetailsActivitySubcomponentImpl
      implements ActivityBuilder_ContributeVideoDetailsActivityInjector
          .VideoDetailsActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>
        mainFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>
        tagListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory>
        filterListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>
        categoryListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory>
        downloadsFragmentSubcomponentFactory;

    /**
     * Creates a MainFragment subcomponent per fragment instance. The factory itself holds no
     * state.
     */
    private final class MainFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(
          MainFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainFragmentSubcomponentImpl(instance);
      }
    }

    private final class MainFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The subcomponent keeps no state, so every inject call
       * builds a new dependency graph for that fragment.
       */
      private MainFragmentSubcomponentImpl(MainFragment fragment) {}

      private MainFragment injectMainFragment(MainFragment instance) {
        // A new MainPresenter is created on each injection. Injecting the same fragment twice
        // replaces its presenter, and fragments never share one.
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(
            instance, DaggerAppComponent.this.trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }
    }

    /**
     * Creates a TagListFragment subcomponent per fragment instance after a null check.
     */
    private final class TagListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(
          TagListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TagListFragmentSubcomponentImpl(instance);
      }
    }

    private final class TagListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {}

      /**
       * A new use case is created on every call. Whether instances share one Repository depends on
       * repositoryProvider, not on this method.
       */
      private GetVitrineListUsecase vitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private VitrinePresenter vitrinePresenter() {
        // newInstance takes no arguments, so the use case arrives only through
        // injectVitrinePresenter. Until the next line runs, the presenter has no use case. Keep
        // both steps together whenever a presenter is built here.
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      // TagListFragment is injected through the VitrineFragment members injector.
      private TagListFragment injectTagListFragment(TagListFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(
            instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        return instance;
      }

      /**
       * Sets the use case after construction. Each call builds a fresh GetVitrineListUsecase, so
       * two presenters never hold the same use case object.
       */
      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(
            instance, vitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }
    }

    private final class FilterListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeFilterListFragmentInjector
            .FilterListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent
          create(FilterListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FilterListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds the filter list graph: repository, then use case, then presenter, all new on each
     * inject call.
     */
    private final class FilterListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeFilterListFragmentInjector
            .FilterListFragmentSubcomponent {
      private FilterListFragmentSubcomponentImpl(FilterListFragment fragment) {}

      private GetFilterListUsecase filterListUsecase() {
        return new GetFilterListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private FilterListPresenter filterListPresenter() {
        // Unlike the vitrine presenter, this one receives its use case through the constructor, so
        // there is no separate member-injection step to keep in order.
        return new FilterListPresenter(filterListUsecase());
      }

      private FilterListFragment injectFilterListFragment(FilterListFragment instance) {
        FilterListFragment_MembersInjector.injectPresenter(instance, filterListPresenter());
        return instance;
      }

      @Override
      public void inject(FilterListFragment fragment) {
        injectFilterListFragment(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector
            .CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent
          create(CategoryListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CategoryListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds the category list graph: a presenter with its use case and a lazily fetched
     * FirebaseMessaging, plus analytics and navigator from the outer component.
     */
    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector
            .CategoryListFragmentSubcomponent {
      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {}

      private GetCategoryListResponseUsecase categoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private CategoryPresenter categoryPresenter() {
        // The use case goes through the constructor, and FirebaseMessaging is added afterwards by
        // injectCategoryPresenter. A presenter from newInstance alone has no messaging field set.
        CategoryPresenter instance = CategoryPresenter_Factory.newInstance(categoryListResponseUsecase());
        injectCategoryPresenter(instance);
        return instance;
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // DoubleCheck.lazy delays the provider call until the presenter first calls get() on the
        // Lazy, then returns that same value for every later call. A new Lazy is made per
        // presenter, so the caching applies to one presenter only.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return instance;
      }

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, categoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        CategoryListFragment_MembersInjector.injectActivityNavigator(
            instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }
    }

    private final class DownloadsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent
          create(DownloadsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DownloadsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds the downloads graph. Some of its use cases and the file download database come from
     * methods on the outer component.
     */
    private final class DownloadsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent {
      private DownloadsFragmentSubcomponentImpl(DownloadsFragment fragment) {}

      private GetAllDownloadsUsecase allDownloadsUsecase() {
        return new GetAllDownloadsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private DownloadFilePresenter downloadFilePresenter() {
        // Argument order must match the factory signature: all downloads, movie, the video use
        // case from createGetVideoOffactUsecase, then offline playback. PlayOfflineMovieUsecase is
        // built with no dependencies.
        DownloadFilePresenter instance =
            DownloadFilePresenter_Factory.newInstance(
                allDownloadsUsecase(),
                DaggerAppComponent.this.getMovieUsecase(),
                DaggerAppComponent.this.createGetVideoOffactUsecase(),
                new PlayOfflineMovieUsecase());
        injectDownloadFilePresenter(instance);
        return instance;
      }

      private DownloadFilePresenter injectDownloadFilePresenter(DownloadFilePresenter instance) {
        // createFileDownloadDatabase is called here and again for the fragment in
        // injectDownloadsFragment. Whether presenter and fragment get the same object depends on
        // that method, not on this class.
        DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(
            instance, DaggerAppComponent.this.createFileDownloadDatabase());
        return instance;
      }

      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        DownloadsFragment_MembersInjector.injectAppEventsHandler(
            instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        // The presenter and its whole use case chain are built inside this call, after
        // appEventsHandler is set and before the database is set. No step here reads a field set
        // by another step.
        DownloadsFragment_MembersInjector.injectMPresenter(instance, downloadFilePresenter());
        DownloadsFragment_MembersInjector.injectFileDownloadDatabase(
            instance, DaggerAppComponent.this.createFileDownloadDatabase());
        DownloadsFragment_MembersInjector.injectActivityNavigator(
            instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        DownloadsFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(DownloadsFragment fragment) {
        injectDownloadsFragment(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(
          ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      /**
       * Both profile use cases are built on each injection from the repository provider, one call
       * to get() per use case.
       */
      private GetProfileAccountResponse profileAccountResponse() {
        return new GetProfileAccountResponse(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetProfileItemsListUsecase profileItemsListUsecase() {
        return new GetProfileItemsListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private ProfileAccountPresenter profileAccountPresenter() {
        // Items list use case first, account response second, matching the constructor's parameter
        // order.
        return new ProfileAccountPresenter(profileItemsListUsecase(), profileAccountResponse());
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, profileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector
            .ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector
              .ProfileSettingsFragmentSubcomponent
          create(ProfileSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileSettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds the profile settings graph: a sign-out use case, the app database and lazy messaging,
     * all set on the presenter before the fragment gets it.
     */
    private final class ProfileSettingsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector
            .ProfileSettingsFragmentSubcomponent {
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {}

      private GetUserSignOut getUserSignOut() {
        return new GetUserSignOut(DaggerAppComponent.this.repositoryProvider.get());
      }

      private ProfileSettingsPresenter profileSettingsPresenter() {
        // The sign-out use case is passed to the constructor. The database and messaging fields
        // are filled only by injectProfileSettingsPresenter.
        ProfileSettingsPresenter instance =
            ProfileSettingsPresenter_Factory.newInstance(getUserSignOut());
        injectProfileSettingsPresenter(instance);
        return instance;
      }

      private ProfileSettingsPresenter injectProfileSettingsPresenter(
          ProfileSettingsPresenter instance) {
        // AppDatabase is fetched right away with get(), while FirebaseMessaging, set next, is
        // wrapped in a Lazy and not requested until the presenter uses it.
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(
            instance, DaggerAppComponent.this.appDatabaseProvider.get());
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return instance;
      }

      private ProfileSettingsFragment injectProfileSettingsFragment(
          ProfileSettingsFragment instance) {
        // The presenter is fully built, including its database and messaging fields, before the
        // fragment receives it.
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(
            instance, profileSettingsPresenter());
        return instance;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }
    }

    private final class VitrineFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(
          VitrineFragment instance) {
        Preconditions.checkNotNull(instance);
        return new VitrineFragmentSubcomponentImpl(instance);
      }
    }

    private final class VitrineFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrineFragmentSubcomponentImpl(VitrineFragment fragment) {}

      private GetVitrineListUsecase vitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private VitrinePresenter vitrinePresenter() {
        // Same two-step build as in the tag list subcomponent: a no-argument presenter, then the
        // use case through member injection.
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        // Presenter, navigator, analytics and events handler are set on each injection, with one
        // get() per provider.
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(
            instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(
            instance, vitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }
    }

    private final class WebViewFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(
          WebViewFragment instance) {
        // Null check as in the other factories. The subcomponent is then created for this
        // WebViewFragment.
        Preconditions.checkNotNull(instance);
        return new WebViewFragmentSubcomponentImpl(instance);
      }
    }
  }

  /**
   * Holds factory providers for the fragments shown under this activity, including the profile and
   * profile settings fragments.
   */
  private final class BrowseActivitySubcomponentImpl
      implements ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>
        mainFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory>
        tagListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory>
        filterListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory>
        categoryListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory>
        downloadsFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory>
        profileSettingsFragmentSubcomponentFactory;
  }
}
