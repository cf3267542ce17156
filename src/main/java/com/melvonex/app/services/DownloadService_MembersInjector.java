/*
 * Supplies a DownloadService with its presenter and its notification manager from two Dagger
 * providers. The providers are stored when the injector is built. injectMembers then takes one
 * value from each and sets the matching fields through the static helpers, which can also be
 * called on their own.
 */
package com.melvonex.app.services;

import android.app.NotificationManager;

import com.melvonex.app.mvp.presenters.DownloadPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<DownloadPresenter> downloadPresenterProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public DownloadService_MembersInjector(Provider<DownloadPresenter> downloadPresenterProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.downloadPresenterProvider = downloadPresenterProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<DownloadService> create(
      Provider<DownloadPresenter> downloadPresenterProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new DownloadService_MembersInjector(downloadPresenterProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    // The presenter is set before the notification manager; both providers are asked again on
    // every call, so a repeat injection replaces both fields.
    injectMDownloadPresenter(instance, downloadPresenterProvider.get());
    injectMNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * The annotation names the exact field this helper fills, which lets the field be matched to its
   * injection point.
   */
  @InjectedFieldSignature("com.melvonex.app.services.DownloadService.mDownloadPresenter")
  public static void injectMDownloadPresenter(
      DownloadService instance, DownloadPresenter mDownloadPresenter) {
    instance.mDownloadPresenter = mDownloadPresenter;
  }

  /**
   * Stores whatever manager it is given; no null check is made on the value.
   */
  @InjectedFieldSignature("com.melvonex.app.services.DownloadService.mNotificationManager")
  public static void injectMNotificationManager(
      DownloadService instance, NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }
}
