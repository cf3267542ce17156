/*
 * Sets the two injectable fields of an existing VideoDetailsPresenter. injectMembers resolves both
 * providers and delegates to the static inject methods, which VideoDetailsPresenter_Factory also
 * calls directly after construction. FirebaseMessaging is passed as a Lazy so it is resolved on
 * first use, while AppEventsHandler is fetched immediately.
 */
package com.melvonex.app.details.presenter;

import com.melvonex.android.analysis.AppEventsHandler;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VideoDetailsPresenter_MembersInjector implements MembersInjector<VideoDetailsPresenter> {
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  public VideoDetailsPresenter_MembersInjector(
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.appEventsHandlerProvider = appEventsHandlerProvider;
  }

  @Override
  public void injectMembers(VideoDetailsPresenter instance) {
    // A new Lazy is made on every injectMembers call. Two presenters injected this way therefore
    // resolve FirebaseMessaging separately, unless the provider itself returns a shared object.
    injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
    injectAppEventsHandler(instance, appEventsHandlerProvider.get());
  }

  public static MembersInjector<VideoDetailsPresenter> create(
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider) {
    return new VideoDetailsPresenter_MembersInjector(firebaseMessagingProvider, appEventsHandlerProvider);
  }

  /**
   * Writes the field directly, so the field must stay non-private and in this package. The
   * annotation records which field is targeted.
   */
  @InjectedFieldSignature("com.melvonex.app.details.presenter.VideoDetailsPresenter.firebaseMessaging")
  public static void injectFirebaseMessaging(VideoDetailsPresenter instance,
      Lazy<FirebaseMessaging> firebaseMessaging) {
    instance.firebaseMessaging = firebaseMessaging;
  }

  @InjectedFieldSignature("com.melvonex.app.details.presenter.VideoDetailsPresenter.appEventsHandler")
  public static void injectAppEventsHandler(VideoDetailsPresenter instance,
      AppEventsHandler appEventsHandler) {
    instance.appEventsHandler = appEventsHandler;
  }
}
