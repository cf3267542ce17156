/*
 * Wires the analysis graph for one Application. builder() collects the Application, build()
 * creates a fresh AnalysisModule, and the constructor runs initialize() to create providers in
 * dependency order: Gson and the interceptors first, then OkHttpClient and Retrofit, then the
 * trackers and FirebaseAnalytics. Every provider except Gson is wrapped so its first result is
 * cached and reused. The inject methods then fill callback and handler fields, pulling trackers
 * from those shared providers and asking the module directly for a Gson each time. The private
 * constructor makes sure initialize() has finished before any inject call.
 */
package com.melvonex.android.analysis.di;

import android.app.Application;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.android.analysis.AppEventsHandler_MembersInjector;
import com.melvonex.android.analysis.FirebaseEventCall;
import com.melvonex.android.analysis.callbacks.BaseTagManagerCallback;
import com.melvonex.android.analysis.callbacks.BaseTagManagerCallback_MembersInjector;
import com.melvonex.android.analysis.callbacks.RemoteConfigCallback;
import com.melvonex.android.analysis.callbacks.RemoteConfigCallback_MembersInjector;
import com.melvonex.android.analysis.callbacks.UserPropertySetterCallback;
import com.melvonex.android.analysis.callbacks.UserPropertySetterCallback_MembersInjector;
import com.melvonex.android.analysis.network.SegmentinoInterceptor;
import com.melvonex.android.analysis.trackers.PixelTracker;
import com.melvonex.android.analysis.trackers.SegmentinoTracker;
import com.melvonex.android.analysis.trackers.YandexTracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAnalysisComponent implements AnalysisComponent {
  /**
   * Kept so the inject methods can call provideGson on it directly, bypassing
   * providesGsonProvider.
   */
  private final AnalysisModule analysisModule;

  /**
   * Unlike the other providers this one is not cached, so each get() asks the module again. Only
   * the Retrofit factory uses it.
   */
  private Provider<Gson> providesGsonProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingLevelProvider;

  private Provider<SegmentinoInterceptor> provideSegmentinoInterceptorProvider;

  /**
   * Wraps the Application given to the builder. It is cast to a Provider of Context wherever a
   * Context is needed.
   */
  private Provider<Application> applicationContextProvider;

  private Provider<ChuckInterceptor> provideChuckInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SegmentinoTracker> provideSegmentinoTrackerProvider;

  private Provider<YandexTracker> provideYandexTrackerProvider;

  private Provider<PixelTracker> providePixelTrackerProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * Builds every provider up front, so no inject method ever finds a null provider field.
   */
  private DaggerAnalysisComponent(AnalysisModule analysisModuleParam, Application application) {

    this.analysisModule = analysisModuleParam;
    initialize(analysisModuleParam, application);
  }

  private FirebaseEventCall getFirebaseEventCall() {
    // Makes a new FirebaseEventCall on each call, each wrapping the single cached
    // FirebaseAnalytics.
    return new FirebaseEventCall(provideFirebaseAnalyticsProvider.get());
  }

  public static AnalysisComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(Application instance) {}

  private AppEventsHandler injectAppEventsHandlerMembers(AppEventsHandler instance) {
    // Injects a new event call plus the shared Segmentino, Yandex and Pixel trackers. The first
    // get() on each tracker provider builds the tracker, and later calls return the cached one.
    AppEventsHandler_MembersInjector.injectAppEventCall(instance, getFirebaseEventCall());
    AppEventsHandler_MembersInjector.injectSegmentinoTracker(
        instance, provideSegmentinoTrackerProvider.get());
    AppEventsHandler_MembersInjector.injectYandexTracker(
        instance, provideYandexTrackerProvider.get());
    AppEventsHandler_MembersInjector.injectPixelTracker(instance, providePixelTrackerProvider.get());
    return instance;
  }

  @Override
  public void injectAppEventsHandler(AppEventsHandler qualityActivator) {
    injectAppEventsHandlerMembers(qualityActivator);
  }

  private RemoteConfigCallback injectRemoteConfigCallback(RemoteConfigCallback instance) {
    // RemoteConfigCallback receives Gson and the Yandex and Pixel trackers, but no Segmentino
    // tracker, unlike the other callbacks.
    RemoteConfigCallback_MembersInjector.injectGson(
        instance, AnalysisModule_ProvideGsonFactory.provideGson(analysisModule));
    RemoteConfigCallback_MembersInjector.injectYandexTracker(
        instance, provideYandexTrackerProvider.get());
    RemoteConfigCallback_MembersInjector.injectPixelTracker(instance, providePixelTrackerProvider.get());
    return instance;
  }

  @Override
  public void injectAnalysisActivator(RemoteConfigCallback analysisActivator) {
    injectRemoteConfigCallback(analysisActivator);
  }

  /**
   * Follows the same pattern: a fresh Gson per callback and shared Segmentino, Yandex and Pixel
   * trackers.
   */
  private BaseTagManagerCallback injectBaseTagManagerCallbackMembers(BaseTagManagerCallback instance) {
    BaseTagManagerCallback_MembersInjector.injectGson(
        instance, AnalysisModule_ProvideGsonFactory.provideGson(analysisModule));
    BaseTagManagerCallback_MembersInjector.injectSegmentinoTracker(
        instance, provideSegmentinoTrackerProvider.get());
    BaseTagManagerCallback_MembersInjector.injectYandexTracker(
        instance, provideYandexTrackerProvider.get());
    BaseTagManagerCallback_MembersInjector.injectPixelTracker(
        instance, providePixelTrackerProvider.get());
    return instance;
  }

  @Override
  public void injectBaseTagManagerCallback(BaseTagManagerCallback instance) {
    injectBaseTagManagerCallbackMembers(instance);
  }

  private UserPropertySetterCallback injectUserPropertySetterCallback(
      UserPropertySetterCallback instance) {
    UserPropertySetterCallback_MembersInjector.injectGson(
        instance, AnalysisModule_ProvideGsonFactory.provideGson(analysisModule));
    UserPropertySetterCallback_MembersInjector.injectSegmentinoTracker(
        instance, provideSegmentinoTrackerProvider.get());
    UserPropertySetterCallback_MembersInjector.injectYandexTracker(
        instance, provideYandexTrackerProvider.get());
    UserPropertySetterCallback_MembersInjector.injectPixelTracker(
        instance, providePixelTrackerProvider.get());
    return instance;
  }

  @Override
  public void injectUSerPropertySetterCallback(UserPropertySetterCallback instance) {
    // Because of @Override, this spelling has to match the interface method, so it differs from
    // the private helper it delegates to.
    injectUserPropertySetterCallback(instance);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AnalysisModule analysisModuleParam, final Application application) {

    // Created first and left uncached. The Retrofit provider below takes it, so it must exist
    // before that line.
    this.providesGsonProvider = AnalysisModule_ProvideGsonFactory.create(analysisModuleParam);

    this.provideHttpLoggingLevelProvider =
        DoubleCheck.provider(
            AnalysisModule_ProvideHttpLoggingLevelFactory.create(analysisModuleParam));

    this.provideSegmentinoInterceptorProvider =
        DoubleCheck.provider(
            AnalysisModule_ProvideSegmentinoInterceptorFactory.create(analysisModuleParam));

    // InstanceFactory holds the Application as given. The Chuck and Firebase factories take it
    // through a raw Provider cast, which works because Application is a Context.
    this.applicationContextProvider = InstanceFactory.create(application);

    this.provideChuckInterceptorProvider =
        DoubleCheck.provider(
            AnalysisModule_ProvideChuckInterceptorFactory.create(
                analysisModuleParam, (Provider) applicationContextProvider));

    // Needs the logging, Segmentino and Chuck providers, so it must come after them. Moving it
    // earlier would pass null providers into create.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            AnalysisModule_ProvideOkHttpClientFactory.create(
                analysisModuleParam,
                provideHttpLoggingLevelProvider,
                provideSegmentinoInterceptorProvider,
                provideChuckInterceptorProvider));

    // Takes the uncached Gson provider and the cached client. Since Retrofit's own result is
    // cached, the module's provideGson is reached through this path only once.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            AnalysisModule_ProvideRetrofitFactory.create(
                analysisModuleParam, providesGsonProvider, provideOkHttpClientProvider));

    // The Segmentino tracker takes Retrofit, which closes the chain from Gson and the interceptors
    // through OkHttpClient and Retrofit to the tracker.
    this.provideSegmentinoTrackerProvider =
        DoubleCheck.provider(
            AnalysisModule_ProvideSegmentinoTrackerFactory.create(
                analysisModuleParam, provideRetrofitProvider));

    this.provideYandexTrackerProvider =
        DoubleCheck.provider(AnalysisModule_ProvideYandexTrackerFactory.create(analysisModuleParam));

    this.providePixelTrackerProvider =
        DoubleCheck.provider(AnalysisModule_ProvidePixelTrackerFactory.create(analysisModuleParam));

    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            AnalysisModule_ProvideFirebaseAnalyticsFactory.create(
                analysisModuleParam, (Provider) applicationContextProvider));
  }

  private static final class Builder implements AnalysisComponent.Builder {
    private Application application;

    @Override
    public AnalysisComponent.Builder application(Application application) {
      // Rejects null at once with a NullPointerException, rather than waiting for build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AnalysisComponent build() {
      // Throws IllegalStateException if application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() makes a new AnalysisModule, so separate components share no cached instances.
      return new DaggerAnalysisComponent(new AnalysisModule(), application);
    }
  }
}
