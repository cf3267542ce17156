package com.melvonex.app.core.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.AnalyticsImpl;
import com.melvonex.app.core.di.appinitializers.AdjustInitializer;
import com.melvonex.app.core.di.appinitializers.AdjustInitializer_Factory;
import com.melvonex.app.core.di.appinitializers.AdtraceInitializer;
import com.melvonex.app.core.di.appinitializers.AdtraceInitializer_Factory;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeBrowseActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeHomeActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeNewPlayerActivityActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeSplashActivityInjector;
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
import com.melvonex.app.features.splash.SplashActivity;
import com.melvonex.app.features.splash.SplashPresenter;
import com.melvonex.app.features.splash.SplashPresenter_Factory;
import com.melvonex.app.features.update.GetAppUpdateUsecase;
import com.melvonex.app.features.vitrine.GetVitrineListUsecase;
import com.melvonex.app.features.vitrine.VitrineFragment;
import com.melvonex.app.features.vitrine.VitrineFragment_MembersInjector;
import com.melvonex.app.features.vitrine.VitrinePresenter;
import com.melvonex.app.features.vitrine.VitrinePresenter_Factory;
import com.melvonex.app.features.vitrine.VitrinePresenter_MembersInjector;
import com.melvonex.app.intro.domain.GetIntroListUsecase;
import com.melvonex.app.models.repository.Repository;
import com.melvonex.app.mvp.presenters.CategoryPresenter;
import com.melvonex.app.mvp.presenters.CategoryPresenter_Factory;
import com.melvonex.app.mvp.presenters.CategoryPresenter_MembersInjector;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter_Factory;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter_MembersInjector;
import com.melvonex.app.mvp.presenters.MainPresenter;
import com.melvonex.app.ui.activities.BrowseActivity;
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
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.talbevio.network.features.logging.LogRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * The root component holds one Provider per binding. The nested classes reach these fields through
 * DaggerAppComponent.this, so child subcomponents resolve shared bindings from the same providers
 * as the root.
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
      downloadServiceFactoryProvider;

  private Provider<PurchaseViewModel> purchaseViewModelProvider;

  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory>
      fileDownloadServiceFactoryProvider;

  /**
   * Maps each ViewModel class to the provider that builds it, keyed by the class object.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory>
      homeActivityFactoryProvider;

  private Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider;

  private Provider<SimpleExoPlayer> simpleExoPlayerProvider;

  private Provider<TrackNameProvider> trackNameProviderProvider;

  private Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;

  private Provider<String> stringProvider;

  private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.PlayerActivitySubcomponent.Factory>
      playerActivityFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppEventsHandler> appEventsHandlerProvider;

  /**
   * The instance fields are final and used directly, while the Provider fields are assigned after
   * construction and must be set before any subcomponent calls get() on them.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * This child of the root component creates one fragment subcomponent per fragment type. Each
   * fragment subcomponent builds its presenter and use cases when inject is called.
   */
  private final class BrowseActivitySubcomponentImpl
      implements ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent {
    /**
     * The fragment factory providers belong to this activity subcomponent and are not shared with
     * other activity subcomponents.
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

    private final class MainFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      /**
       * The fragment argument is accepted and then dropped; this subcomponent keeps no reference
       * to it, and the sibling subcomponents below do the same.
       */
      private MainFragmentSubcomponentImpl(MainFragment mainFragment) {}

      private MainFragment injectMainFragment(MainFragment instance) {
        // MainPresenter is built with new and gets no members of its own, so every injected
        // MainFragment gets a separate presenter.
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }
    }

    private final class TagListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private TagListFragmentSubcomponentImpl(TagListFragment tagListFragment) {}

      private TagListFragment injectTagListFragment(TagListFragment instance) {
        // TagListFragment is filled through VitrineFragment's members injector, so it receives the
        // same four members as VitrineFragment, including its own fresh VitrinePresenter.
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(
            instance, appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter createVitrinePresenter() {
        VitrinePresenter vitrinePresenter = VitrinePresenter_Factory.newInstance();
        // The presenter is fully member-injected before the fragment receives it, so the fragment
        // never sees a presenter without its use case.
        injectVitrinePresenter(vitrinePresenter);
        return vitrinePresenter;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(
            instance, getVitrineListUsecase());
        return instance;
      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        // A new use case is built on every call, wrapping whatever repositoryProvider.get()
        // returns at that point.
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }
    }

    private final class FilterListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent {
      private FilterListFragmentSubcomponentImpl(FilterListFragment filterListFragment) {}

      private FilterListFragment injectFilterListFragment(FilterListFragment instance) {
        FilterListFragment_MembersInjector.injectPresenter(instance, createFilterListPresenter());
        return instance;
      }

      private FilterListPresenter createFilterListPresenter() {
        // FilterListPresenter takes its use case through the constructor and needs no member
        // injection, unlike the other presenters here.
        return new FilterListPresenter(getFilterListUsecase());
      }

      private GetFilterListUsecase getFilterListUsecase() {
        return new GetFilterListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      @Override
      public void inject(FilterListFragment fragment) {
        injectFilterListFragment(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      private CategoryListFragmentSubcomponentImpl(CategoryListFragment categoryListFragment) {}

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, createCategoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CategoryListFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        return instance;
      }

      private CategoryPresenter createCategoryPresenter() {
        // The use case goes in through the constructor, and FirebaseMessaging goes in afterwards
        // as a member. Both are set before the fragment gets the presenter.
        CategoryPresenter categoryPresenter =
            CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
        injectCategoryPresenter(categoryPresenter);
        return categoryPresenter;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // DoubleCheck.lazy defers the FirebaseMessaging lookup until the presenter first calls
        // get() on the Lazy, then returns that same instance on later calls. A new Lazy is made
        // for each presenter, so that caching is per presenter, not shared.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }
    }

    private final class DownloadsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent {
      private DownloadsFragmentSubcomponentImpl(DownloadsFragment downloadsFragment) {}

      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        DownloadsFragment_MembersInjector.injectAppEventsHandler(
            instance, appEventsHandlerProvider.get());
        DownloadsFragment_MembersInjector.injectMPresenter(instance, createDownloadFilePresenter());
        // The fragment and its presenter each get the result of a separate
        // createFileDownloadDatabase() call. Whether they end up sharing one database object
        // depends on that method, not on this code.
        DownloadsFragment_MembersInjector.injectFileDownloadDatabase(
            instance, DaggerAppComponent.this.createFileDownloadDatabase());
        DownloadsFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        DownloadsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      private DownloadFilePresenter createDownloadFilePresenter() {
        // Three use cases come from this subcomponent or the enclosing component, and
        // PlayOfflineMovieUsecase is built with new and takes nothing. The database member is then
        // added by injectDownloadFilePresenter.
        DownloadFilePresenter downloadFilePresenter =
            DownloadFilePresenter_Factory.newInstance(
                getAllDownloadsUsecase(),
                DaggerAppComponent.this.getMovieUsecase(),
                DaggerAppComponent.this.createGetVideoOffactUsecase(),
                new PlayOfflineMovieUsecase());
        injectDownloadFilePresenter(downloadFilePresenter);
        return downloadFilePresenter;
      }

      private GetAllDownloadsUsecase getAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private DownloadFilePresenter injectDownloadFilePresenter(DownloadFilePresenter instance) {
        DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(
            instance, DaggerAppComponent.this.createFileDownloadDatabase());
        return instance;
      }

      @Override
      public void inject(DownloadsFragment fragment) {
        injectDownloadsFragment(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment profileFragment) {}

      private GetProfileAccountResponse getProfileAccountResponse() {
        return new GetProfileAccountResponse(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetProfileItemsListUsecase getProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, createProfileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      /**
       * Both use cases are built fresh for this presenter, each around the current repository from
       * repositoryProvider.
       */
      private ProfileAccountPresenter createProfileAccountPresenter() {
        return new ProfileAccountPresenter(
            getProfileItemsListUsecase(), getProfileAccountResponse());
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private ProfileSettingsFragmentSubcomponentImpl(
          ProfileSettingsFragment profileSettingsFragment) {}

      private ProfileSettingsFragment injectProfileSettingsFragment(
          ProfileSettingsFragment instance) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(
            instance, createProfileSettingsPresenter());
        return instance;
      }

      private ProfileSettingsPresenter createProfileSettingsPresenter() {
        // The sign-out use case goes through the constructor. The database and FirebaseMessaging
        // are added afterwards as members.
        ProfileSettingsPresenter profileSettingsPresenter =
            ProfileSettingsPresenter_Factory.newInstance(getUserSignOutUsecase());
        injectProfileSettingsPresenter(profileSettingsPresenter);
        return profileSettingsPresenter;
      }

      private GetUserSignOut getUserSignOutUsecase() {
        return new GetUserSignOut(DaggerAppComponent.this.repositoryProvider.get());
      }

      private ProfileSettingsPresenter injectProfileSettingsPresenter(
          ProfileSettingsPresenter instance) {
        // The database comes from the component-level appDatabaseProvider, so it is shared with
        // anything else that uses that provider.
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(
            instance, DaggerAppComponent.this.appDatabaseProvider.get());
        // Same deferred lookup as in the category screen: FirebaseMessaging is resolved on the
        // presenter's first Lazy.get() and reused after that, per presenter.
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }
    }

    private final class VitrineFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrineFragmentSubcomponentImpl(VitrineFragment vitrineFragment) {}

      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        // Each injection builds a new VitrinePresenter with its own GetVitrineListUsecase, so two
        // VitrineFragments never share a presenter.
        VitrineFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(
            instance, appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter createPresenter() {
        VitrinePresenter vitrinePresenter = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(vitrinePresenter);
        return vitrinePresenter;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(
            instance, getVitrineListUsecase());
        return instance;
      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }
    }

    private final class MainFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(
          MainFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException on a null fragment, so injection
        // fails at create time instead of later inside inject. The same rule holds in every
        // factory below.
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TagListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(
          TagListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FilterListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent
          create(FilterListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilterListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent
          create(CategoryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DownloadsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent
          create(DownloadsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DownloadsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent
          create(ProfileSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VitrineFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(
          VitrineFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VitrineFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent {
    /**
     * The initializer providers belong to this splash subcomponent and are only valid after
     * initialize has run.
     */
    private Provider<AdjustInitializer> adjustInitializerProvider;

    private Provider<AdtraceInitializer> adtraceInitializerProvider;

    private GetAppUpdateUsecase getAppUpdateUsecase() {
      return new GetAppUpdateUsecase(DaggerAppComponent.this.repositoryProvider.get());
    }

    private GetIntroListUsecase getIntroListUsecase() {
      return new GetIntroListUsecase(DaggerAppComponent.this.repositoryProvider.get());
    }

    /**
     * The presenter is built with the intro and update use cases and then member-injected before
     * it is returned.
     */
    private SplashPresenter createSplashPresenter() {
      SplashPresenter splashPresenter =
          SplashPresenter_Factory.newInstance(getIntroListUsecase(), getAppUpdateUsecase());
      injectSplashPresenter(splashPresenter);
      return splashPresenter;
    }

    private void initialize(SplashActivity splashActivity) {
      // Both initializer providers capture the component's appEventsHandlerProvider object at this
      // moment, so that field must already be assigned when initialize runs; a null captured here
      // would fail only later, on the first get(). The two assignments don't depend on each other
      // and can be swapped.
      this.adtraceInitializerProvider =
          AdtraceInitializer_Factory.create(DaggerAppComponent.this.appEventsHandlerProvider);

      this.adjustInitializerProvider =
          AdjustInitializer_Factory.create(DaggerAppComponent.this.appEventsHandlerProvider);
    }
  }

  private final class BrowseActivitySubcomponentFactory
      implements ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent create(
        BrowseActivity activity) {
      // A null activity is rejected here with NullPointerException before any subcomponent is
      // built.
      Preconditions.checkNotNull(activity);
      return new BrowseActivitySubcomponentImpl(activity);
    }
  }
}
