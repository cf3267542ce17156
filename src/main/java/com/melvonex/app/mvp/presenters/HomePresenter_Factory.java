/*
 * Builds HomePresenter objects for dependency injection by combining constructor injection with
 * field injection. Values from the first six providers go through newInstance into the
 * HomePresenter constructor. The static setters of HomePresenter_MembersInjector then fill six
 * more fields on the new object. Each get() call makes a fresh presenter and asks every provider
 * for a value once. The exception is the FirebaseMessaging provider, which is wrapped so that it
 * is asked only when the presenter first reads its lazy handle. Apart from its twelve providers,
 * the factory keeps no state.
 */
package com.melvonex.app.mvp.presenters;

import android.content.Context;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.core.di.appinitializers.BranchInitializer;
import com.melvonex.app.core.di.appinitializers.WebEngageInitializer;
import com.melvonex.app.db.AppDatabase;
import com.melvonex.app.domain.GetLastThreeHistoryItemsUsecase;
import com.melvonex.app.domain.GetProfileAccountResponse;
import com.melvonex.app.domain.GetSearchResultUsecase;
import com.melvonex.app.domain.UpdateSearchHistoryRecordUseCase;
import com.melvonex.app.features.update.GetAppUpdateUsecase;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<GetSearchResultUsecase> searchResultUsecaseProvider;

  private final Provider<GetLastThreeHistoryItemsUsecase> lastThreeHistoryItemsUsecaseProvider;

  private final Provider<GetAppUpdateUsecase> appUpdateUsecaseProvider;

  private final Provider<UpdateSearchHistoryRecordUseCase> updateSearchHistoryRecordUsecaseProvider;

  private final Provider<GetProfileAccountResponse> profileAccountResponseProvider;

  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  // The last six providers feed fields, not the constructor. They match, one to one, the providers
  // held by HomePresenter_MembersInjector.
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<WebEngageInitializer> webEngageInitializerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BranchInitializer> branchInitializerProvider;

  // Providers are only stored here and none is asked for a value until get() runs, so building the
  // factory does no dependency work.
  public HomePresenter_Factory(Provider<GetSearchResultUsecase> searchResultUsecaseProvider,
      Provider<GetLastThreeHistoryItemsUsecase> lastThreeHistoryItemsUsecaseProvider,
      Provider<GetAppUpdateUsecase> appUpdateUsecaseProvider,
      Provider<UpdateSearchHistoryRecordUseCase> updateSearchHistoryRecordUsecaseProvider,
      Provider<GetProfileAccountResponse> profileAccountResponseProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider, Provider<Context> appContextProvider,
      Provider<WebEngageInitializer> webEngageInitializerProvider,
      Provider<Analytics> analyticsProvider, Provider<BranchInitializer> branchInitializerProvider) {
    this.searchResultUsecaseProvider = searchResultUsecaseProvider;
    this.lastThreeHistoryItemsUsecaseProvider = lastThreeHistoryItemsUsecaseProvider;
    this.appUpdateUsecaseProvider = appUpdateUsecaseProvider;
    this.updateSearchHistoryRecordUsecaseProvider = updateSearchHistoryRecordUsecaseProvider;
    this.profileAccountResponseProvider = profileAccountResponseProvider;
    this.appEventsHandlerProvider = appEventsHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.appContextProvider = appContextProvider;
    this.webEngageInitializerProvider = webEngageInitializerProvider;
    this.analyticsProvider = analyticsProvider;
    this.branchInitializerProvider = branchInitializerProvider;
  }

  @Override
  public HomePresenter get() {
    // Java evaluates arguments left to right, so the six providers are asked in this order. The
    // object has to exist before any field can be set, which means the six injected fields are
    // still unset while the HomePresenter constructor runs.
    HomePresenter instance = newInstance(searchResultUsecaseProvider.get(), lastThreeHistoryItemsUsecaseProvider.get(), appUpdateUsecaseProvider.get(), updateSearchHistoryRecordUsecaseProvider.get(), profileAccountResponseProvider.get(), appEventsHandlerProvider.get());
    // These setter calls set the same six fields, in the same order, as
    // HomePresenter_MembersInjector.injectMembers. A presenter from get() therefore ends up like
    // one built with newInstance and then passed to injectMembers.
    HomePresenter_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
    // DoubleCheck.lazy wraps the provider, so nothing is created at this point. The first get() on
    // the handle calls the provider, and later calls return that same value. A new wrapper is made
    // for each presenter, so the caching is per presenter.
    HomePresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
    HomePresenter_MembersInjector.injectAppContext(instance, appContextProvider.get());
    HomePresenter_MembersInjector.injectWebEngageInitializer(instance, webEngageInitializerProvider.get());
    HomePresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    HomePresenter_MembersInjector.injectBranchInitializer(instance, branchInitializerProvider.get());
    return instance;
  }

  // Static entry point equivalent to the constructor; each call returns a new factory holding the
  // given providers.
  public static HomePresenter_Factory create(
      Provider<GetSearchResultUsecase> searchResultUsecaseProvider,
      Provider<GetLastThreeHistoryItemsUsecase> lastThreeHistoryItemsUsecaseProvider,
      Provider<GetAppUpdateUsecase> appUpdateUsecaseProvider,
      Provider<UpdateSearchHistoryRecordUseCase> updateSearchHistoryRecordUsecaseProvider,
      Provider<GetProfileAccountResponse> profileAccountResponseProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider, Provider<Context> appContextProvider,
      Provider<WebEngageInitializer> webEngageInitializerProvider,
      Provider<Analytics> analyticsProvider, Provider<BranchInitializer> branchInitializerProvider) {
    return new HomePresenter_Factory(searchResultUsecaseProvider, lastThreeHistoryItemsUsecaseProvider, appUpdateUsecaseProvider, updateSearchHistoryRecordUsecaseProvider, profileAccountResponseProvider, appEventsHandlerProvider, appDatabaseProvider, firebaseMessagingProvider, appContextProvider, webEngageInitializerProvider, analyticsProvider, branchInitializerProvider);
  }

  // Builds a presenter from ready values only, and the six field-injected members stay unset. A
  // caller using this directly has to set them, for example through HomePresenter_MembersInjector.
  public static HomePresenter newInstance(GetSearchResultUsecase searchResultUsecase,
      GetLastThreeHistoryItemsUsecase lastThreeHistoryItemsUsecase,
      GetAppUpdateUsecase appUpdateUsecase,
      UpdateSearchHistoryRecordUseCase updateSearchHistoryRecordUsecase,
      GetProfileAccountResponse profileAccountResponse, AppEventsHandler appEventsHandler) {
    return new HomePresenter(searchResultUsecase, lastThreeHistoryItemsUsecase, appUpdateUsecase, updateSearchHistoryRecordUsecase, profileAccountResponse, appEventsHandler);
  }
}
