package com.melvonex.app.core.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.AnalyticsImpl;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeAlbumViewActivitynjector;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributePurchaseActivityActivityInjector;
import com.melvonex.app.core.di.modules.AppModule;
import com.melvonex.app.core.di.modules.ExoModule;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeCategoryListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeCommentsListFragmentInjector;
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
import com.melvonex.app.domain.GetPaymentInfoUsecase;
import com.melvonex.app.domain.GetProfileAccountResponse;
import com.melvonex.app.domain.GetProfileItemsListUsecase;
import com.melvonex.app.domain.GetSendPaymentResultUsecase;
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
import com.melvonex.app.features.tracking.adjust.AdjustTracker_Factory;
import com.melvonex.app.features.tracking.adtrace.AdtraceTracker_Factory;
import com.melvonex.app.features.tracking.branch.BranchTracker_Factory;
import com.melvonex.app.features.tracking.metrix.MetrixTracker_Factory;
import com.melvonex.app.features.vitrine.GetVitrineListUsecase;
import com.melvonex.app.features.vitrine.VitrineFragment;
import com.melvonex.app.features.vitrine.VitrineFragment_MembersInjector;
import com.melvonex.app.features.vitrine.VitrinePresenter;
import com.melvonex.app.features.vitrine.VitrinePresenter_Factory;
import com.melvonex.app.features.vitrine.VitrinePresenter_MembersInjector;
import com.melvonex.app.models.repository.Repository;
import com.melvonex.app.mvp.presenters.CategoryPresenter;
import com.melvonex.app.mvp.presenters.CategoryPresenter_Factory;
import com.melvonex.app.mvp.presenters.CategoryPresenter_MembersInjector;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter_Factory;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter_MembersInjector;
import com.melvonex.app.mvp.presenters.MainPresenter;
import com.melvonex.app.mvp.presenters.PurchasePresenter;
import com.melvonex.app.ui.activities.AlbumViewActivity;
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
 * Root component for the app. Nested activity and fragment subcomponents read the outer providers
 * directly, so every app-wide dependency a screen needs must have a provider field here.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppEventsHandler> appEventsHandlerProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<AnalyticsImpl> analyticsImplProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<GetSendWatchStatusUsecase> getSendWatchStatusUsecaseProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<LogRepository> logRepositoryProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<PurchaseViewModel> purchaseViewModelProvider;

  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory> fileDownloadServiceSubcomponentFactoryProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider;

  private Provider<SimpleExoPlayer> simpleExoPlayerProvider;

  private Provider<TrackNameProvider> trackNameProviderProvider;

  private Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;

  private Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory> purchaseActivityFactoryProvider;

  private Provider<String> stringProvider;

  private Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory> albumViewActivityFactoryProvider;

  /**
   * Builds the album-view activity subcomponent. A null activity fails here with a
   * NullPointerException before any subcomponent is created.
   */
  private final class AlbumViewActivitySubcomponentFactory implements ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent create(AlbumViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AlbumViewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Scope for the album-view activity. Every fragment subcomponent below is nested in it and
   * resolves app-wide values through the outer providers each time a fragment is injected.
   */
  private final class AlbumViewActivitySubcomponentImpl implements ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory> filterListFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory> downloadsFragmentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentFactoryProvider;

    /**
     * Every fragment factory below follows the same rule: a null fragment is rejected with a
     * NullPointerException, and a non-null one gets a new subcomponent.
     */
    private final class MainSubcomponentFactory implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MainSubcomponentImpl(fragment);
      }
    }

    /**
     * The constructor ignores the fragment it is given. The fragment is supplied again to
     * inject().
     */
    private final class MainSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainSubcomponentImpl(MainFragment fragment) {
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      /**
       * Each injection creates a new MainPresenter, so two MainFragment instances never share a
       * presenter. The tracker comes from whatever trackerProvider returns.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());

        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());

        return instance;
      }
    }

    private final class TagListSubcomponentFactory implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagListSubcomponentImpl(fragment);
      }
    }

    private final class TagListSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private TagListSubcomponentImpl(TagListFragment fragment) {
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }

      /**
       * TagListFragment is filled through VitrineFragment_MembersInjector, so it receives the same
       * four members as VitrineFragment. If that injector gains a member, this method must supply
       * it as well.
       */
      private TagListFragment injectTagListFragment(TagListFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());

        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());

        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());

        return instance;
      }

      /**
       * Each call returns a new presenter that has its own new usecase. The presenter is built
       * with no arguments, and its usecase is set afterwards.
       */
      private VitrinePresenter vitrinePresenter() {
        return injectTagVitrinePresenter(VitrinePresenter_Factory.newInstance());
      }

      /**
       * Until this method returns, the presenter has no usecase. It must not be used before this
       * point.
       */
      private VitrinePresenter injectTagVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createVitrineListUsecase());
        return instance;
      }

      /**
       * Each call creates a new usecase around whatever repositoryProvider returns at that moment.
       */
      private GetVitrineListUsecase createVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }
    }

    private final class FilterListSubcomponentFactory implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent create(FilterListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilterListSubcomponentImpl(fragment);
      }
    }

    private final class FilterListSubcomponentImpl implements FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent {
      private FilterListSubcomponentImpl(FilterListFragment fragment) {
      }

      @Override
      public void inject(FilterListFragment fragment) {
        injectFilterListFragment(fragment);
      }

      /**
       * The filter presenter is the only member injected into this fragment.
       */
      private FilterListFragment injectFilterListFragment(FilterListFragment instance) {
        FilterListFragment_MembersInjector.injectPresenter(instance, filterListPresenter());

        return instance;
      }

      /**
       * This presenter takes its usecase through the constructor and has no member-injection step.
       */
      private FilterListPresenter filterListPresenter() {
        return new FilterListPresenter(createFilterListUsecase());
      }

      private GetFilterListUsecase createFilterListUsecase() {
        return new GetFilterListUsecase(repositoryProvider.get());
      }
    }

    private final class CategoryListSubcomponentFactory implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryListSubcomponentImpl(fragment);
      }
    }

    private final class CategoryListSubcomponentImpl implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      private CategoryListSubcomponentImpl(CategoryListFragment fragment) {
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }

      /**
       * The fragment gets a new CategoryPresenter on every injection. Analytics and the navigator
       * come from the outer providers.
       */
      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, categoryPresenter());

        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

        CategoryListFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());

        return instance;
      }

      /**
       * The usecase is passed through the constructor. FirebaseMessaging is added afterwards as a
       * member.
       */
      private CategoryPresenter categoryPresenter() {
        return injectCategoryPresenter(CategoryPresenter_Factory.newInstance(createCategoryListUsecase()));
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // DoubleCheck.lazy delays firebaseMessagingProvider.get() until the presenter first reads
        // the Lazy, and then caches that value for this presenter only. Injecting the fragment
        // therefore never touches FirebaseMessaging.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      private GetCategoryListResponseUsecase createCategoryListUsecase() {
        return new GetCategoryListResponseUsecase(repositoryProvider.get());
      }
    }

    private final class DownloadsSubcomponentFactory implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent create(DownloadsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DownloadsSubcomponentImpl(fragment);
      }
    }

    private final class DownloadsSubcomponentImpl implements FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent {
      private DownloadsSubcomponentImpl(DownloadsFragment fragment) {
      }

      @Override
      public void inject(DownloadsFragment fragment) {
        injectDownloadsFragment(fragment);
      }

      /**
       * The presenter is built from three usecases taken from this subcomponent and one
       * PlayOfflineMovieUsecase constructed directly with no dependencies. The argument order must
       * match the factory's parameter order.
       */
      private DownloadFilePresenter createDownloadFilePresenter() {
        return injectDownloadFilePresenter(DownloadFilePresenter_Factory.newInstance(createAllDownloadsUsecase(), createGetMovieUsecase(), createGetVideoOffactUsecase(), new PlayOfflineMovieUsecase()));
      }

      /**
       * The fragment and its presenter each receive the result of a separate
       * createFileDownloadDatabase() call. They share one instance only if that method returns the
       * same object on every call.
       */
      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        DownloadsFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());

        DownloadsFragment_MembersInjector.injectMPresenter(instance, createDownloadFilePresenter());

        DownloadsFragment_MembersInjector.injectFileDownloadDatabase(instance, createFileDownloadDatabase());

        DownloadsFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());

        DownloadsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

        return instance;
      }

      /**
       * A new usecase is created per presenter, wrapping the repository that the outer provider
       * returns.
       */
      private GetAllDownloadsUsecase createAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(repositoryProvider.get());
      }

      /**
       * Runs after construction. The presenter has no file-download database until this step
       * completes.
       */
      private DownloadFilePresenter injectDownloadFilePresenter(DownloadFilePresenter instance) {
        DownloadFilePresenter_MembersInjector.injectFileDownloadDatabase(instance, createFileDownloadDatabase());

        return instance;
      }
    }

    private final class ProfileSubcomponentFactory implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSubcomponentImpl(fragment);
      }
    }

    private final class ProfileSubcomponentImpl implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private ProfileSubcomponentImpl(ProfileFragment fragment) {
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * The fragment gets a new account presenter on every injection. Analytics comes from the
       * outer provider.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, profileAccountPresenter());

        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

        return instance;
      }

      /**
       * Both usecases are created fresh for this presenter and wrap the same repositoryProvider.
       */
      private ProfileAccountPresenter profileAccountPresenter() {
        return new ProfileAccountPresenter(createProfileItemsListUsecase(), createProfileAccountResponseUsecase());
      }

      private GetProfileAccountResponse createProfileAccountResponseUsecase() {
        return new GetProfileAccountResponse(repositoryProvider.get());
      }

      private GetProfileItemsListUsecase createProfileItemsListUsecase() {
        return new GetProfileItemsListUsecase(repositoryProvider.get());
      }
    }

    private final class ProfileSettingsSubcomponentFactory implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSettingsSubcomponentImpl(fragment);
      }
    }

    private final class ProfileSettingsSubcomponentImpl implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      private ProfileSettingsSubcomponentImpl(ProfileSettingsFragment fragment) {
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }

      /**
       * Only the settings presenter is injected. This fragment receives no analytics or navigator
       * here.
       */
      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(instance, profileSettingsPresenter());

        return instance;
      }

      /**
       * The sign-out usecase goes through the constructor. The database and messaging are set
       * afterwards by injectProfileSettingsPresenter.
       */
      private ProfileSettingsPresenter profileSettingsPresenter() {
        return injectProfileSettingsPresenter(ProfileSettingsPresenter_Factory.newInstance(createSignOutUsecase()));
      }

      private ProfileSettingsPresenter injectProfileSettingsPresenter(
          ProfileSettingsPresenter instance) {
        // The database is fetched as soon as the presenter is built. FirebaseMessaging, by
        // contrast, is deferred behind a Lazy and resolved only when the presenter first reads it.
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }

      private GetUserSignOut createSignOutUsecase() {
        return new GetUserSignOut(repositoryProvider.get());
      }
    }

    private final class VitrineSubcomponentFactory implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent create(VitrineFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VitrineFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Scope for one VitrineFragment. Its members match those set for TagListFragment, so changes
     * to the Vitrine injector affect both subcomponents.
     */
    private final class VitrineFragmentSubcomponentImpl implements FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent {
      private VitrineFragmentSubcomponentImpl(VitrineFragment fragment) {
      }

      @Override
      public void inject(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
      }

      private VitrineFragment injectVitrineFragment(VitrineFragment instance) {
        VitrineFragment_MembersInjector.injectMPresenter(instance, vitrinePresenter());

        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());

        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());

        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, getVitrineListUsecase());
        return instance;
      }
    }
  }

  /**
   * Purchase activity scope. Every presenter it builds gets its own new payment usecases. Gson,
   * analytics and the events handler come from the outer providers.
   */
  private final class PurchaseActivitySubcomponentImpl implements ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent {
    /**
     * A new usecase is created per call around the repository that repositoryProvider returns.
     */
    private GetPaymentInfoUsecase createPaymentInfoUsecase() {
      return new GetPaymentInfoUsecase(repositoryProvider.get());
    }

    private GetSendPaymentResultUsecase createSendPaymentResultUsecase() {
      return new GetSendPaymentResultUsecase(repositoryProvider.get());
    }

    // Trackers are created lazily, each on first use.
    private PurchasePresenter purchasePresenter() {
      // Each DoubleCheck.lazy wrapper caches the first value it produces, so a tracker is reused
      // only within this presenter. A second presenter gets new wrappers and resolves its trackers
      // again.
      return new PurchasePresenter(createPaymentInfoUsecase(), createSendPaymentResultUsecase(), gsonProvider.get(),
          DoubleCheck.lazy(AdjustTracker_Factory.create()), DoubleCheck.lazy(MetrixTracker_Factory.create()),
          DoubleCheck.lazy(BranchTracker_Factory.create()), DoubleCheck.lazy(AdtraceTracker_Factory.create()),
          analyticsProvider.get(), appEventsHandlerProvider.get());
    }
  }
}
