package com.melvonex.app.core.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.AnalyticsImpl;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeCrewBioActivityInjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeFilterActivityInjector;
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
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeDownloadServiceInjector;
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeFileDownloadServiceInjector;
import com.melvonex.app.core.utils.ViewModelFactory;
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
import com.melvonex.app.features.filter.FilterActivity;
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
import com.talbevio.network.features.auth.AuthInteractor;
import com.talbevio.network.features.logging.LogRepository;
import com.talbevio.network.features.logging.LogRepositoryImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root Dagger component for the application. The provider fields below serve the whole app. The
 * inner subcomponent classes read them directly as outer-class fields, so renaming or retyping one
 * affects every subcomponent that calls it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Set once on construction and never reassigned, because the field is final.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  private Provider<AnalyticsImpl> analyticsImplProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<GetSendWatchStatusUsecase> getSendWatchStatusUsecaseProvider;

  private Provider<LogRepositoryImpl> logRepositoryImpl;

  private Provider<LogRepository> logRepositoryProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory> fileDownloadServiceSubcomponentFactoryProvider;

  private Provider<PurchaseViewModel> purchaseViewModelProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<String> stringProvider;

  private Provider<DownloadFileDao> downloadFileDaoProvider;

  private Provider<DaoHelper> daoHelperProvider;

  /**
   * Keyed by the ViewModel's class, with a Provider as each value. A ViewModel is built only when
   * its entry's get() is called, not when the map is read.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider;

  private Provider<SimpleExoPlayer> simpleExoPlayerProvider;

  private Provider<TrackNameProvider> trackNameProviderProvider;

  private Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;

  private Provider<AppEventsHandler> appEventsHandlerProvider;

  /**
   * Entry point that turns a FilterActivity into its subcomponent. One subcomponent is created per
   * call.
   */
  private final class FilterActivitySubcomponentFactory
      implements ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent create(
        FilterActivity activity) {
      // Throws NullPointerException on a null activity, so a subcomponent is never built around
      // null.
      Preconditions.checkNotNull(activity);
      return new FilterActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-activity graph for FilterActivity. Its nested fragment classes use both this object's
   * fields and the outer component's providers.
   */
  private final class FilterActivitySubcomponentImpl
      implements ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent {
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

    private final class MainFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(
          MainFragment fragment) {
        // A null fragment fails here with NullPointerException, before any injection starts.
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      /**
       * The fragment is not stored. The subcomponent keeps no per-fragment state, and only the
       * instance passed to inject() gets filled.
       */
      private MainFragmentSubcomponentImpl(MainFragment fragment) {}

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      /**
       * A new MainPresenter is made on every injection, so presenter state does not carry over
       * from one fragment instance to the next. The tracker comes from the component-level
       * provider.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        return instance;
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

    private final class TagListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {}

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }

      /**
       * TagListFragment is filled through VitrineFragment's member injector. This compiles only
       * because TagListFragment is a VitrineFragment, and it receives the same four members. Keep
       * this list in step with injectVitrineFragment.
       */
      private TagListFragment injectTagListFragment(TagListFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(
            instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      /**
       * Builds a new presenter on each call. The constructor takes nothing, and the use case
       * arrives through member injection after construction. It is therefore still unset while the
       * presenter's constructor runs.
       */
      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        // A new use case is made per presenter. The repository is fetched from the provider at
        // injection time.
        return new GetVitrineListUsecase(repositoryProvider.get());
      }
    }

    private final class FilterListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent create(
          FilterListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilterListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FilterListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent {
      private FilterListFragmentSubcomponentImpl(FilterListFragment fragment) {}

      @Override
      public void inject(FilterListFragment fragment) {
        injectFilterListFragment(fragment);
      }

      /**
       * The presenter gets its use case through the constructor and has no members step, so the
       * use case is set before the presenter is returned.
       */
      private FilterListFragment injectFilterListFragment(FilterListFragment instance) {
        FilterListFragment_MembersInjector.injectPresenter(instance, filterListPresenter());
        return instance;
      }

      private FilterListPresenter filterListPresenter() {
        return new FilterListPresenter(getFilterListUsecase());
      }

      private GetFilterListUsecase getFilterListUsecase() {
        return new GetFilterListUsecase(repositoryProvider.get());
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(
          CategoryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {}

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, categoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CategoryListFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        return instance;
      }

      private CategoryPresenter categoryPresenter() {
        // Constructor arguments are resolved first. Member injection follows, so the
        // FirebaseMessaging handle is absent while the constructor runs.
        CategoryPresenter instance = CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
        injectCategoryPresenter(instance);
        return instance;
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // DoubleCheck.lazy defers the first get() on firebaseMessagingProvider until the presenter
        // calls Lazy.get(). After that it returns the same object. Each presenter gets its own
        // Lazy, so the caching does not span presenters.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(repositoryProvider.get());
      }
    }

    private final class DownloadsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent create(
          DownloadsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DownloadsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DownloadsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent {
      private DownloadsFragmentSubcomponentImpl(DownloadsFragment fragment) {}

      @Override
      public void inject(DownloadsFragment fragment) {
        injectDownloadsFragment(fragment);
      }

      /**
       * createFileDownloadDatabase() is called here and again in injectDownloadFilePresenter. The
       * fragment and its presenter share one object only if that method returns the same one on
       * both calls.
       */
      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        DownloadsFragment_MembersInjector.injectAppEventsHandler(
            instance, appEventsHandlerProvider.get());
        DownloadsFragment_MembersInjector.injectMPresenter(instance, downloadFilePresenter());
        DownloadsFragment_MembersInjector.injectFileDownloadDatabase(
            instance, createFileDownloadDatabase());
        DownloadsFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        DownloadsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      /**
       * Four constructor arguments are built for each presenter. PlayOfflineMovieUsecase takes no
       * dependencies and is newly made every time.
       */
      private DownloadFilePresenter downloadFilePresenter() {
        DownloadFilePresenter instance = DownloadFilePresenter_Factory.newInstance(getAllDownloadsUsecase(), getMovieUsecase(), getVideoOffactUsecase(), new PlayOfflineMovieUsecase());
        injectDownloadFilePresenter(instance);
        return instance;
      }

      /**
       * Runs after the presenter's constructor returns, so the database field is still unset while
       * that constructor runs.
       */
      private DownloadFilePresenter injectDownloadFilePresenter(DownloadFilePresenter instance) {
        DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(
            instance, createFileDownloadDatabase());
        return instance;
      }

      private GetAllDownloadsUsecase getAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(repositoryProvider.get());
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

    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, profileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      private ProfileAccountPresenter profileAccountPresenter() {
        // The two use cases each call repositoryProvider.get() separately. They hold the same
        // repository only if that provider returns one.
        return new ProfileAccountPresenter(getProfileItemsListUsecase(), getProfileAccountResponse());
      }

      private GetProfileItemsListUsecase getProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(repositoryProvider.get());
      }

      private GetProfileAccountResponse getProfileAccountResponse() {
        return new GetProfileAccountResponse(repositoryProvider.get());
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(
          ProfileSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {}

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }

      /**
       * The settings presenter is the only member set here. It is built fully, including its own
       * member injection, before being handed to the fragment.
       */
      private ProfileSettingsFragment injectProfileSettingsFragment(
          ProfileSettingsFragment instance) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(
            instance, profileSettingsPresenter());
        return instance;
      }

      private ProfileSettingsPresenter profileSettingsPresenter() {
        ProfileSettingsPresenter instance = ProfileSettingsPresenter_Factory.newInstance(getUserSignOut());
        injectProfileSettingsPresenter(instance);
        return instance;
      }

      /**
       * appDatabaseProvider.get() is called at injection time, but FirebaseMessaging stays
       * deferred behind a Lazy until first use.
       */
      private ProfileSettingsPresenter injectProfileSettingsPresenter(
          ProfileSettingsPresenter instance) {
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(
            instance, appDatabaseProvider.get());
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(
            instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      private GetUserSignOut getUserSignOut() {
        return new GetUserSignOut(repositoryProvider.get());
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

    private final class VitrineFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrineFragmentSubcomponentImpl(VitrineFragment fragment) {}

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }

      /**
       * Same four members and same order as injectTagListFragment. A member added to
       * VitrineFragment must be supplied in both places.
       */
      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(
            instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(
            instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      /**
       * Identical to the presenter setup in TagListFragmentSubcomponentImpl. Each subcomponent
       * builds its own presenter and use case, and they share nothing but the repository provider.
       */
      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }
    }

    private final class WebViewFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(
          WebViewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WebViewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class WebViewFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {}

      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }

      /**
       * Analytics is the only dependency this fragment receives. No presenter is created for it.
       */
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        WebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }
  }

  /**
   * Per-activity graph for CrewBioActivity. It declares the same five fragment-factory provider
   * types as FilterActivitySubcomponentImpl.
   */
  private final class CrewBioActivitySubcomponentImpl
      implements ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent {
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
  }
}
