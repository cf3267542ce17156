/*
 * Fills five fields of a DownloadsFragment from Dagger providers: an event handler, a download
 * presenter, the file download database, a navigator and an Analytics object. The providers are
 * stored at construction. injectMembers asks each provider once, in a fixed order, and passes the
 * results to static helpers that each assign one field. The helpers can also be called on their
 * own to set a single field.
 */
package com.melvonex.app.ui.fragments;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.features.download.downloadmanager.db.FileDownloadDatabase;
import com.melvonex.app.mvp.presenters.DownloadFilePresenter;
import com.melvonex.app.utils.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DownloadsFragment_MembersInjector implements MembersInjector<DownloadsFragment> {
  /**
   * Five final provider fields, one per injected field, set once in the constructor and never
   * replaced.
   */
  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  private final Provider<DownloadFilePresenter> downloadFilePresenterProvider;

  /**
   * Supplies the download database handed to the fragment; whether it is one shared instance
   * depends on its binding.
   */
  private final Provider<FileDownloadDatabase> fileDownloadDatabaseProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public DownloadsFragment_MembersInjector(Provider<AppEventsHandler> appEventsHandlerProvider,
      Provider<DownloadFilePresenter> downloadFilePresenterProvider,
      Provider<FileDownloadDatabase> fileDownloadDatabaseProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.appEventsHandlerProvider = appEventsHandlerProvider;
    this.downloadFilePresenterProvider = downloadFilePresenterProvider;
    this.fileDownloadDatabaseProvider = fileDownloadDatabaseProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory equal to the constructor; its arguments follow the same order as the fields.
   */
  public static MembersInjector<DownloadsFragment> create(
      Provider<AppEventsHandler> appEventsHandlerProvider,
      Provider<DownloadFilePresenter> downloadFilePresenterProvider,
      Provider<FileDownloadDatabase> fileDownloadDatabaseProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new DownloadsFragment_MembersInjector(appEventsHandlerProvider, downloadFilePresenterProvider, fileDownloadDatabaseProvider, activityNavigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DownloadsFragment instance) {
    // Order is event handler, presenter, database, navigator, analytics; every injection asks each
    // provider again, so all five fields are refreshed.
    injectAppEventsHandler(instance, appEventsHandlerProvider.get());
    injectMPresenter(instance, downloadFilePresenterProvider.get());
    injectFileDownloadDatabase(instance, fileDownloadDatabaseProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the event handler directly; the fragment receives exactly the object the provider
   * gave.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.fragments.DownloadsFragment.appEventsHandler")
  public static void injectAppEventsHandler(
      DownloadsFragment instance, AppEventsHandler appEventsHandler) {
    instance.appEventsHandler = appEventsHandler;
  }

  /**
   * The DownloadFilePresenter goes into the field named mPresenter, which is the name the
   * annotation records.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.fragments.DownloadsFragment.mPresenter")
  public static void injectMPresenter(
      DownloadsFragment instance, DownloadFilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Stores the database reference, so the fragment uses whatever instance this provider hands
   * back.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.fragments.DownloadsFragment.fileDownloadDatabase")
  public static void injectFileDownloadDatabase(
      DownloadsFragment instance, FileDownloadDatabase fileDownloadDatabase) {
    instance.fileDownloadDatabase = fileDownloadDatabase;
  }

  /**
   * Sets the navigator with no null check; a later injection replaces it.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.fragments.DownloadsFragment.activityNavigator")
  public static void injectActivityNavigator(
      DownloadsFragment instance, ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  /**
   * Analytics is assigned last, so it is the final field set when injectMembers returns.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.fragments.DownloadsFragment.analytics")
  public static void injectAnalytics(
      DownloadsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
