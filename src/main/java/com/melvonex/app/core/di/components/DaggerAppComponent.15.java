package com.melvonex.app.core.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.AnalyticsImpl;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeCrewBioActivityInjector;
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
import com.melvonex.app.models.repository.Repository;
import com.melvonex.app.mvp.presenters.CategoryPresenter;
import com.melvonex.app.mvp.presenters.CategoryPresenter_Factory;
import com.melvonex.app.mvp.presenters.CategoryPresenter_MembersInjector;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter_Factory;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter_MembersInjector;
import com.melvonex.app.mvp.presenters.MainPresenter;
import com.melvonex.app.ui.activities.CrewBioActivity;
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
 * Root object graph for the application. It holds module instances and providers, and its inner
 * classes build activity and fragment scopes that read bindings back from these providers through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final Application application;

  private final ExoModule exoModule;

  /**
   * Each provider is asked for its object at the moment of injection. Whether repeated get() calls
   * return a shared instance depends on how the provider was built.
   */
  private Provider<Repository> repositoryProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<AnalyticsImpl> analyticsImplProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<GetSendWatchStatusUsecase> getSendWatchStatusUsecaseProvider;

  private Provider<LogRepository> logRepositoryProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<PurchaseViewModel> purchaseViewModelProvider;

  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory> fileDownloadServiceSubcomponentFactoryProvider;

  /**
   * Keyed by the concrete ViewModel class. The values are providers, so a ViewModel is only built
   * when a factory asks for that key.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceSubcomponentFactoryProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider;

  private Provider<SimpleExoPlayer> simpleExoPlayerProvider;

  private Provider<TrackNameProvider> trackNameProviderProvider;

  private Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;

  private Provider<String> stringProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DownloadFileDao> downloadFileDaoProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppEventsHandler> appEventsHandlerProvider;

  /**
   * Holds per-activity providers of fragment subcomponent factories, so fragments attached to this
   * activity are injected through a scope tied to it.
   */
  private final class VideoDetailsActivitySubcomponentImpl implements ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory> filterListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactory;

  }

  /**
   * Rejects a null activity before a subcomponent is built, so a missing instance fails here with
   * a NullPointerException instead of later during injection.
   */
  private final class ActivityBindingModule_ContributeCrewBioActivityInjector_CrewBioActivitySubcomponentFactory implements ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent create(CrewBioActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CrewBioActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Fragment-level scope for fragments hosted by a crew bio activity. Each nested factory below
   * creates a fresh subcomponent per fragment instance.
   */
  private final class CrewBioActivitySubcomponentImpl implements ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory> filterListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactory;

    /**
     * Every fragment factory below follows the same rule: a null fragment throws at create(), and
     * the subcomponent is built only after that check passes.
     */
    private final class FragmentBindingModule_ContributeMainFragmentInjector_MainFragmentSubcomponentFactory implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The constructor argument is not kept. Injection acts only on the instance later passed to
     * inject().
     */
    private final class MainFragmentSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment fragment) {


      }

      /**
       * The presenter is built directly with no arguments, so every injection gives the fragment
       * its own MainPresenter.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }
    }

    private final class FragmentBindingModule_ContributeTagListFragmentInjector_TagListFragmentSubcomponentFactory implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TagListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * TagListFragment is injected through VitrineFragment's member injector, so it receives the
     * same four members a VitrineFragment does: presenter, navigator, analytics and events
     * handler.
     */
    private final class TagListFragmentSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {


      }

      /**
       * Builds a new use case on every call, wrapping whatever the repository provider returns at
       * that moment.
       */
      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * The presenter is created with no arguments and gets its use case by field injection.
       * Handing it out before injectVitrinePresenter runs would leave that field unset.
       */
      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      /**
       * A new presenter is built per call, so two fragments never share one presenter. The
       * navigator, analytics and events handler come from app-level providers.
       */
      private TagListFragment injectTagListFragment(TagListFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }
    }

    private final class FragmentBindingModule_ContributeFilterListFragmentInjector_FilterListFragmentSubcomponentFactory implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent create(FilterListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FilterListFragmentSubcomponentImpl(instance);
      }
    }

    private final class FilterListFragmentSubcomponentImpl implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent {
      private FilterListFragmentSubcomponentImpl(FilterListFragment fragment) {


      }

      /**
       * The use case goes in through the constructor, so the presenter is complete as soon as it
       * is constructed and needs no member injection step.
       */
      private FilterListPresenter filterListPresenter() {
        return new FilterListPresenter(getFilterListUsecase());
      }

      private GetFilterListUsecase getFilterListUsecase() {
        return new GetFilterListUsecase(DaggerAppComponent.this.repositoryProvider.get());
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

    private final class FragmentBindingModule_ContributeCategoryListFragmentInjector_CategoryListFragmentSubcomponentFactory implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CategoryListFragmentSubcomponentImpl(instance);
      }
    }

    private final class CategoryListFragmentSubcomponentImpl implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {


      }

      /**
       * Two-stage build: the use case is a constructor argument, and FirebaseMessaging is set
       * afterwards by field injection. Both stages finish before the presenter reaches the
       * fragment.
       */
      private CategoryPresenter categoryPresenter() {
        CategoryPresenter instance = CategoryPresenter_Factory.newInstance(getCategoryListResponseUsecase());
        injectCategoryPresenter(instance);
        return instance;
      }

      private GetCategoryListResponseUsecase getCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, categoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        CategoryListFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        return instance;
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // DoubleCheck.lazy defers the first get() on the FirebaseMessaging provider until the
        // presenter calls Lazy.get(). The result is then cached for that Lazy, so later calls
        // return the same object.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return instance;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }
    }

    private final class FragmentBindingModule_ContributeDownloadFragmentInjector_DownloadsFragmentSubcomponentFactory implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent create(DownloadsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DownloadsFragmentSubcomponentImpl(instance);
      }
    }

    private final class DownloadsFragmentSubcomponentImpl implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent {
      private DownloadsFragmentSubcomponentImpl(DownloadsFragment fragment) {


      }

      /**
       * Four collaborators go in through the constructor. The two create* calls on the outer
       * component run once for each presenter built here. PlayOfflineMovieUsecase is constructed
       * with no dependencies.
       */
      private DownloadFilePresenter downloadFilePresenter() {
        DownloadFilePresenter instance = DownloadFilePresenter_Factory.newInstance(getAllDownloadsUsecase(), DaggerAppComponent.this.createGetMovieUsecase(), DaggerAppComponent.this.createGetVideoOffactUsecase(), new PlayOfflineMovieUsecase());
        injectDownloadFilePresenter(instance);
        return instance;
      }

      private GetAllDownloadsUsecase getAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      private DownloadFilePresenter injectDownloadFilePresenter(DownloadFilePresenter instance) {
        // The presenter's file download database is requested separately from the fragment's
        // below. Whether the two share one instance depends on createFileDownloadDatabase.
        DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(instance, DaggerAppComponent.this.createFileDownloadDatabase());
        return instance;
      }

      /**
       * The presenter is built and fully member-injected inside this step, so the fragment never
       * sees a half-initialised presenter.
       */
      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        DownloadsFragment_MembersInjector.injectAppEventsHandler(instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        DownloadsFragment_MembersInjector.injectMPresenter(instance, downloadFilePresenter());
        DownloadsFragment_MembersInjector.injectFileDownloadDatabase(instance, DaggerAppComponent.this.createFileDownloadDatabase());
        DownloadsFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        DownloadsFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(DownloadsFragment fragment) {
        injectDownloadsFragment(fragment);
      }
    }

    private final class FragmentBindingModule_ContributeProfileFragmentInjector_ProfileFragmentSubcomponentFactory implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {


      }

      /**
       * Both profile use cases wrap the repository provider's current value. They are rebuilt for
       * every ProfileAccountPresenter.
       */
      private GetProfileAccountResponse getProfileAccountResponse() {
        return new GetProfileAccountResponse(DaggerAppComponent.this.repositoryProvider.get());
      }

      private GetProfileItemsListUsecase getProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * The constructor order is items-list use case first, then account response, matching
       * ProfileAccountPresenter's parameter order.
       */
      private ProfileAccountPresenter profileAccountPresenter() {
        return new ProfileAccountPresenter(getProfileItemsListUsecase(), getProfileAccountResponse());
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, profileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    private final class FragmentBindingModule_ContributeProfileSettingsFragmentInjector_ProfileSettingsFragmentSubcomponentFactory implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileSettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProfileSettingsFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {


      }

      private GetUserSignOut getUserSignOut() {
        return new GetUserSignOut(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * The sign-out use case is a constructor argument. The database and messaging are
       * field-injected afterwards, and the instance is returned only after both are set.
       */
      private ProfileSettingsPresenter profileSettingsPresenter() {
        ProfileSettingsPresenter instance = ProfileSettingsPresenter_Factory.newInstance(getUserSignOut());
        injectProfileSettingsPresenter(instance);
        return instance;
      }

      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(instance, profileSettingsPresenter());
        return instance;
      }

      /**
       * The database is fetched eagerly at injection time. FirebaseMessaging stays behind a Lazy
       * and is not resolved until first use.
       */
      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter instance) {
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(instance, DaggerAppComponent.this.appDatabaseProvider.get());
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(DaggerAppComponent.this.firebaseMessagingProvider));
        return instance;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }
    }

    private final class FragmentBindingModule_ContributeVitrineFragmentInjector_VitrineFragmentSubcomponentFactory implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(VitrineFragment instance) {
        Preconditions.checkNotNull(instance);
        return new VitrineFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This mirrors the TagListFragment wiring: a fresh VitrinePresenter and use case per
     * injection, plus the same three app-level members.
     */
    private final class VitrineFragmentSubcomponentImpl implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrineFragmentSubcomponentImpl(VitrineFragment fragment) {


      }

      private GetVitrineListUsecase getVitrineListUsecase() {
        return new GetVitrineListUsecase(DaggerAppComponent.this.repositoryProvider.get());
      }

      /**
       * Field injection must run before return, because the no-argument factory leaves the use
       * case unset.
       */
      private VitrinePresenter vitrinePresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, DaggerAppComponent.this.appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }
    }

    /**
     * As with the other factories, a null WebViewFragment throws before any subcomponent is built.
     */
    private final class FragmentBindingModule_ContributeWebViewFragmentInjector_WebViewFragmentSubcomponentFactory implements FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(WebViewFragment instance) {
        Preconditions.checkNotNull(instance);
        return new WebViewFragmentSubcomponentImpl(instance);
      }
    }
  }
}
