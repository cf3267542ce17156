/*
 * Assembles a VideoDetailsPresenter from fourteen providers. get() resolves twelve of them into
 * constructor arguments through newInstance, then passes the built instance to
 * VideoDetailsPresenter_MembersInjector, which sets a lazily resolved FirebaseMessaging and a
 * second AppEventsHandler on its fields. Construction must come before field injection, because
 * the injector needs the finished instance. create and the public constructor only store the
 * providers, and no dependency is resolved until get() runs.
 */
package com.melvonex.app.details.presenter;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.domain.GetCastWatchActionUsecase;
import com.melvonex.app.domain.GetMovieRateUsecase;
import com.melvonex.app.domain.GetOfflineMovieUsecase;
import com.melvonex.app.domain.GetSendCommentUsecase;
import com.melvonex.app.domain.GetSendWatchStatusUsecase;
import com.melvonex.app.domain.GetToggleCommentLikeUsecase;
import com.melvonex.app.domain.GetToggleWishlistUsecase;
import com.melvonex.app.features.detail.GetMovieCommentsUsecase;
import com.melvonex.app.features.detail.GetMovieUsecase;
import com.melvonex.app.features.detail.ZipMovieDetailUsecase;
import com.melvonex.app.features.update.GetAppUpdateUsecase;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailsPresenter_Factory implements Factory<VideoDetailsPresenter> {
  private final Provider<GetMovieRateUsecase> rateUsecaseProvider;

  private final Provider<GetToggleWishlistUsecase> wishlistUsecaseProvider;

  private final Provider<GetSendWatchStatusUsecase> watchStatusUsecaseProvider;

  private final Provider<GetCastWatchActionUsecase> castWatchActionUsecaseProvider;

  private final Provider<GetSendCommentUsecase> sendCommentUsecaseProvider;

  private final Provider<GetToggleCommentLikeUsecase> commentLikeUsecaseProvider;

  private final Provider<GetOfflineMovieUsecase> offlineMovieUsecaseProvider;

  private final Provider<GetMovieUsecase> movieUsecaseProvider;

  private final Provider<GetMovieCommentsUsecase> movieCommentsUsecaseProvider;

  private final Provider<ZipMovieDetailUsecase> zipMovieDetailUsecaseProvider;

  private final Provider<GetAppUpdateUsecase> appUpdateUsecaseProvider;

  /**
   * Feeds the AppEventsHandler argument that the presenter's constructor receives.
   */
  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  /**
   * This factory never calls get() on this provider itself. get() wraps it in a Lazy, so
   * FirebaseMessaging is obtained only when the presenter first calls get() on that Lazy.
   */
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  /**
   * A separate provider of the same type, used only for field injection. get() queries it apart
   * from appEventsHandlerProvider, so whether the constructor argument and the field refer to one
   * object depends on how the binding is scoped.
   */
  private final Provider<AppEventsHandler> appEventsHandlerProvider2;

  /**
   * The parameter order is positional and matches create. Swapping the two AppEventsHandler
   * providers would still compile but would send each one to the other injection point.
   */
  public VideoDetailsPresenter_Factory(
      Provider<GetMovieRateUsecase> rateUsecaseProvider,
      Provider<GetToggleWishlistUsecase> wishlistUsecaseProvider,
      Provider<GetSendWatchStatusUsecase> watchStatusUsecaseProvider,
      Provider<GetCastWatchActionUsecase> castWatchActionUsecaseProvider,
      Provider<GetSendCommentUsecase> sendCommentUsecaseProvider,
      Provider<GetToggleCommentLikeUsecase> commentLikeUsecaseProvider,
      Provider<GetOfflineMovieUsecase> offlineMovieUsecaseProvider,
      Provider<GetMovieUsecase> movieUsecaseProvider,
      Provider<GetMovieCommentsUsecase> movieCommentsUsecaseProvider,
      Provider<ZipMovieDetailUsecase> zipMovieDetailUsecaseProvider,
      Provider<GetAppUpdateUsecase> appUpdateUsecaseProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider2) {
    this.rateUsecaseProvider = rateUsecaseProvider;
    this.wishlistUsecaseProvider = wishlistUsecaseProvider;
    this.watchStatusUsecaseProvider = watchStatusUsecaseProvider;
    this.castWatchActionUsecaseProvider = castWatchActionUsecaseProvider;
    this.sendCommentUsecaseProvider = sendCommentUsecaseProvider;
    this.commentLikeUsecaseProvider = commentLikeUsecaseProvider;
    this.offlineMovieUsecaseProvider = offlineMovieUsecaseProvider;
    this.movieUsecaseProvider = movieUsecaseProvider;
    this.movieCommentsUsecaseProvider = movieCommentsUsecaseProvider;
    this.zipMovieDetailUsecaseProvider = zipMovieDetailUsecaseProvider;
    this.appUpdateUsecaseProvider = appUpdateUsecaseProvider;
    this.appEventsHandlerProvider = appEventsHandlerProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.appEventsHandlerProvider2 = appEventsHandlerProvider2;
  }

  @Override
  public VideoDetailsPresenter get() {
    // The providers are resolved here in argument order, from the rate use case first to the app
    // events handler last. If one of them throws, get() aborts before any field is injected.
    VideoDetailsPresenter instance = newInstance(rateUsecaseProvider.get(), wishlistUsecaseProvider.get(), watchStatusUsecaseProvider.get(), castWatchActionUsecaseProvider.get(), sendCommentUsecaseProvider.get(), commentLikeUsecaseProvider.get(), offlineMovieUsecaseProvider.get(), movieUsecaseProvider.get(), movieCommentsUsecaseProvider.get(), zipMovieDetailUsecaseProvider.get(), appUpdateUsecaseProvider.get(), appEventsHandlerProvider.get());
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get() resolves FirebaseMessaging
    // once under a lock and caches it. Later calls return the cached value.
    VideoDetailsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
    // This runs after the constructor has finished, so the assignment replaces any value the
    // constructor left in the field.
    VideoDetailsPresenter_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider2.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. Its argument order must stay aligned with
   * the constructor's.
   */
  public static VideoDetailsPresenter_Factory create(
      Provider<GetMovieRateUsecase> rateUsecaseProvider,
      Provider<GetToggleWishlistUsecase> wishlistUsecaseProvider,
      Provider<GetSendWatchStatusUsecase> watchStatusUsecaseProvider,
      Provider<GetCastWatchActionUsecase> castWatchActionUsecaseProvider,
      Provider<GetSendCommentUsecase> sendCommentUsecaseProvider,
      Provider<GetToggleCommentLikeUsecase> commentLikeUsecaseProvider,
      Provider<GetOfflineMovieUsecase> offlineMovieUsecaseProvider,
      Provider<GetMovieUsecase> movieUsecaseProvider,
      Provider<GetMovieCommentsUsecase> movieCommentsUsecaseProvider,
      Provider<ZipMovieDetailUsecase> zipMovieDetailUsecaseProvider,
      Provider<GetAppUpdateUsecase> appUpdateUsecaseProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider2) {
    return new VideoDetailsPresenter_Factory(rateUsecaseProvider, wishlistUsecaseProvider, watchStatusUsecaseProvider, castWatchActionUsecaseProvider, sendCommentUsecaseProvider, commentLikeUsecaseProvider, offlineMovieUsecaseProvider, movieUsecaseProvider, movieCommentsUsecaseProvider, zipMovieDetailUsecaseProvider, appUpdateUsecaseProvider, appEventsHandlerProvider, firebaseMessagingProvider, appEventsHandlerProvider2);
  }

  /**
   * Builds the presenter without field injection. A caller using this method directly gets an
   * instance whose firebaseMessaging and appEventsHandler fields this method does not set.
   */
  public static VideoDetailsPresenter newInstance(GetMovieRateUsecase rateUsecase,
      GetToggleWishlistUsecase wishlistUsecase, GetSendWatchStatusUsecase watchStatusUsecase,
      GetCastWatchActionUsecase castWatchActionUsecase, GetSendCommentUsecase sendCommentUsecase,
      GetToggleCommentLikeUsecase commentLikeUsecase, GetOfflineMovieUsecase offlineMovieUsecase,
      GetMovieUsecase movieUsecase, GetMovieCommentsUsecase movieCommentsUsecase,
      ZipMovieDetailUsecase zipMovieDetailUsecase, GetAppUpdateUsecase appUpdateUsecase,
      AppEventsHandler appEventsHandler) {
    return new VideoDetailsPresenter(rateUsecase, wishlistUsecase, watchStatusUsecase, castWatchActionUsecase, sendCommentUsecase, commentLikeUsecase, offlineMovieUsecase, movieUsecase, movieCommentsUsecase, zipMovieDetailUsecase, appUpdateUsecase, appEventsHandler);
  }
}
