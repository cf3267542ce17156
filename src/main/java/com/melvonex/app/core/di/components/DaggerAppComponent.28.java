package com.melvonex.app.core.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.AnalyticsImpl;
import com.melvonex.app.core.di.modules.ActivityBuilder_ContributeHomeActivityInjector;
import com.melvonex.app.core.di.modules.AnalyticsModule;
import com.melvonex.app.core.di.modules.AppModule;
import com.melvonex.app.core.di.modules.DatabaseModule;
import com.melvonex.app.core.di.modules.ExoModule;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeCategoryListFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeDownloadFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeMainFragmentInjector;
import com.melvonex.app.core.di.modules.FragmentBuilder_ContributeTagListFragmentInjector;
import com.melvonex.app.core.di.modules.IntentServiceBuilder_ContributeInstallReferrerInjector;
import com.melvonex.app.core.di.modules.NetModule;
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeDownloadServiceInjector;
import com.melvonex.app.core.di.modules.ServiceBuilder_ContributeFileDownloadServiceInjector;
import com.melvonex.app.core.di.modules.WorkersModule;
import com.melvonex.app.core.utils.ViewModelFactory;
import com.melvonex.app.db.AppDatabase;
import com.melvonex.app.db.DaoHelper;
import com.melvonex.app.domain.GetDownloadLinkValidationUsecase;
import com.melvonex.app.domain.GetSendWatchStatusUsecase;
import com.melvonex.app.domain.GetSubtitleDownloadUsecase;
import com.melvonex.app.features.download.service.FileDownloadService;
import com.melvonex.app.features.download.service.FileDownloadService_MembersInjector;
import com.melvonex.app.features.player.GetLiveChannelsUsecase;
import com.melvonex.app.features.purchase.PurchaseViewModel;
import com.melvonex.app.features.tracking.InstallReferrerService;
import com.melvonex.app.features.tracking.InstallReferrerService_MembersInjector;
import com.melvonex.app.features.update.GetAppUpdateUsecase;
import com.melvonex.app.features.vitrine.VitrineFragment_MembersInjector;
import com.melvonex.app.features.vitrine.VitrinePresenter;
import com.melvonex.app.features.vitrine.VitrinePresenter_Factory;
import com.melvonex.app.features.vitrine.VitrinePresenter_MembersInjector;
import com.melvonex.app.models.repository.Repository;
import com.melvonex.app.mvp.presenters.DownloadPresenter;
import com.melvonex.app.mvp.presenters.MainPresenter;
import com.melvonex.app.services.DownloadService;
import com.melvonex.app.services.DownloadService_MembersInjector;
import com.melvonex.app.ui.activities.HomeActivity;
import com.melvonex.app.ui.fragments.MainFragment;
import com.melvonex.app.ui.fragments.MainFragment_MembersInjector;
import com.melvonex.app.ui.fragments.TagListFragment;
import com.melvonex.app.utils.ActivityNavigator;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.talbevio.network.features.logging.LogRepository;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;

// Nested subcomponent implementations and factories for the home screen, install referrer,
// file download and download services, plus the component builder.
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final Application application;

  private final ExoModule exoModule;

  /**
   * Providers are shared by every subcomponent below; each get() call decides per binding whether
   * a new or existing instance is returned.
   */
  private Provider<Repository> repositoryProvider;

  private Provider<AnalyticsImpl> analyticsImplProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<GetSendWatchStatusUsecase> getSendWatchStatusUsecaseProvider;

  private Provider<GetLiveChannelsUsecase> getLiveChannelsUsecaseProvider;

  private Provider<LogRepository> logRepositoryProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<PurchaseViewModel> purchaseViewModelProvider;

  private Provider<ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory> fileDownloadServiceSubcomponentFactoryProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider;

  private Provider<RoomDatabase.Callback> roomCallbackProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppEventsHandler> appEventsHandlerProvider;

  private Provider<Cache> cacheProvider;

  /**
   * Holds the fragment subcomponent factories for screens hosted by HomeActivity; inner, so
   * fragment injections can read the outer component's providers.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;

    private HomeActivitySubcomponentImpl(HomeActivity instance) {
    }

    @Override
    public void inject(HomeActivity instance) {
    }

    private final class TagListFragmentSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {

      /**
       * Builds a new VitrinePresenter on every call, so each TagListFragment injection gets its
       * own presenter rather than a shared one.
       */
      private VitrinePresenter createPresenter() {
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        // The presenter's members are filled here, before it is handed to the fragment, so the
        // fragment never sees a presenter without its list use case.
        injectVitrinePresenter(instance);
        return instance;
      }

      /**
       * Fields are set in the order listed; each provider is queried again on every injection, so
       * whether instances are shared depends on that provider's binding.
       */
      private TagListFragment injectTagListFragment(TagListFragment instance) {
        // The presenter is created and injected first, then stored in the fragment; the remaining
        // fields come from component-level providers.
        VitrineFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
        return instance;
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, createVitrineListUsecase());
        return instance;
      }

      @Override
      public void inject(TagListFragment arg0) {
        injectTagListFragment(arg0);
      }

      private TagListFragmentSubcomponentImpl(TagListFragment instance) {
      }
    }

    private final class TagListFragmentSubcomponentFactory implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment instance) {
        // Dagger's checkNotNull throws a NullPointerException for a null fragment, so no
        // subcomponent is ever created without an instance.
        Preconditions.checkNotNull(instance);
        return new TagListFragmentSubcomponentImpl(instance);      }
    }

    private final class MainFragmentSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragment injectMainFragment(MainFragment instance) {
        // MainPresenter is constructed directly, so each MainFragment injection gets a fresh
        // presenter with no injected dependencies of its own.
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragment arg0) {
        injectMainFragment(arg0);
      }

      private MainFragmentSubcomponentImpl(MainFragment instance) {
      }
    }

    private final class MainFragmentSubcomponentFactory implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainFragmentSubcomponentImpl(instance);      }
    }
  }

  private final class HomeActivitySubcomponentFactory implements ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent create(HomeActivity instance) {
      // Rejects a null activity with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new HomeActivitySubcomponentImpl(instance);    }
  }

  private final class InstallReferrerServiceSubcomponentImpl implements IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent {
    /**
     * A new use case is built per injection around whatever repositoryProvider returns.
     */
    private GetAppUpdateUsecase createGetAppUpdateUsecase() {
      return new GetAppUpdateUsecase(repositoryProvider.get());
    }

    /**
     * The service receives its own GetAppUpdateUsecase; the instance is returned so callers can
     * chain.
     */
    private InstallReferrerService injectInstallReferrerService(InstallReferrerService instance) {
      InstallReferrerService_MembersInjector.injectGetAppUpdateUsecase(instance, createGetAppUpdateUsecase());
      return instance;
    }

    @Override
    public void inject(InstallReferrerService arg0) {
      injectInstallReferrerService(arg0);
    }

    private InstallReferrerServiceSubcomponentImpl(InstallReferrerService instance) {
    }
  }

  private final class InstallReferrerServiceSubcomponentFactory implements IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory {
    @Override
    public IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent create(InstallReferrerService instance) {
      Preconditions.checkNotNull(instance);
      return new InstallReferrerServiceSubcomponentImpl(instance);    }
  }

  private final class FileDownloadServiceSubcomponentImpl implements ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent {
    /**
     * The app database is set before the file-download database; both are fetched anew from their
     * sources on each injection.
     */
    private FileDownloadService injectFileDownloadService(FileDownloadService instance) {
      FileDownloadService_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
      FileDownloadService_MembersInjector.injectFileDownloadDatabase(instance, createFileDownloadDatabase());
      return instance;
    }

    @Override
    public void inject(FileDownloadService arg0) {
      injectFileDownloadService(arg0);
    }

    private FileDownloadServiceSubcomponentImpl(FileDownloadService instance) {
    }
  }

  private final class FileDownloadServiceSubcomponentFactory implements ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent create(FileDownloadService instance) {
      Preconditions.checkNotNull(instance);
      return new FileDownloadServiceSubcomponentImpl(instance);    }
  }

  private final class DownloadServiceSubcomponentImpl implements ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent {
    private DownloadPresenter createDownloadPresenter() {
      // The argument order must match DownloadPresenter's constructor: subtitle use case, link
      // validation use case, then the third use case.
      return new DownloadPresenter(createSubtitleDownloadUsecase(), createDownloadLinkValidationUsecase(), createGetVideoOffactUsecase());
    }

    /**
     * Each call builds a separate use case, so the presenter's two repository-backed use cases are
     * distinct objects.
     */
    private GetDownloadLinkValidationUsecase createDownloadLinkValidationUsecase() {
      return new GetDownloadLinkValidationUsecase(repositoryProvider.get());
    }

    private GetSubtitleDownloadUsecase createSubtitleDownloadUsecase() {
      return new GetSubtitleDownloadUsecase(repositoryProvider.get());
    }

    /**
     * A new presenter is built for every DownloadService injection, and the notification manager
     * is set after it.
     */
    private DownloadService injectDownloadService(DownloadService instance) {
      DownloadService_MembersInjector.injectMDownloadPresenter(instance, createDownloadPresenter());
      DownloadService_MembersInjector.injectMNotificationManager(instance, createNotificationManager());
      return instance;
    }

    @Override
    public void inject(DownloadService arg0) {
      injectDownloadService(arg0);
    }

    private DownloadServiceSubcomponentImpl(DownloadService instance) {
    }
  }

  private final class DownloadServiceSubcomponentFactory implements ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent create(DownloadService instance) {
      Preconditions.checkNotNull(instance);
      return new DownloadServiceSubcomponentImpl(instance);    }
  }

  /**
   * Static, so a builder holds no reference to any component; it only collects the Application
   * needed by build().
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    public AppComponentBuilder setApplication(Application application) {
      // A null Application fails here with a NullPointerException instead of later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent.Builder application(Application application) {
      // Delegates to setApplication so both entry points share the same null check, then returns
      // this for chaining.
      setApplication(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Fails fast with an IllegalStateException when application(...) was never called, so a
      // half-configured graph cannot be built; a null value is already rejected earlier in
      // setApplication.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() makes fresh module instances, so two components from one builder share only
      // the Application and nothing held by their modules.
      return new DaggerAppComponent(new AppModule(),new ExoModule(),new NetModule(),new DatabaseModule(),new AnalyticsModule(),new WorkersModule(),application);
    }
  }
}
