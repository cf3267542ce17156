/*
 * Builds a CommentListPresenter for Dagger from a GetMovieCommentsUsecase, a
 * GetToggleCommentLikeUsecase and a GetSendCommentUsecase. The three providers are stored when the
 * factory is made and resolved only when get() runs. newInstance builds the presenter from use
 * cases a caller already holds, with no providers involved.
 */
package com.melvonex.app.mvp.presenters;

import com.melvonex.app.domain.GetSendCommentUsecase;
import com.melvonex.app.domain.GetToggleCommentLikeUsecase;
import com.melvonex.app.features.detail.GetMovieCommentsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListPresenter_Factory implements Factory<CommentListPresenter> {
  private final Provider<GetMovieCommentsUsecase> getMovieCommentsUsecaseProvider;

  private final Provider<GetToggleCommentLikeUsecase> getToggleCommentLikeUsecaseProvider;

  private final Provider<GetSendCommentUsecase> getSendCommentUsecaseProvider;

  public CommentListPresenter_Factory(
      Provider<GetMovieCommentsUsecase> getMovieCommentsUsecaseProvider,
      Provider<GetToggleCommentLikeUsecase> getToggleCommentLikeUsecaseProvider,
      Provider<GetSendCommentUsecase> getSendCommentUsecaseProvider) {
    this.getMovieCommentsUsecaseProvider = getMovieCommentsUsecaseProvider;
    this.getToggleCommentLikeUsecaseProvider = getToggleCommentLikeUsecaseProvider;
    this.getSendCommentUsecaseProvider = getSendCommentUsecaseProvider;
  }

  @Override
  public CommentListPresenter get() {
    // Resolves the providers left to right in constructor argument order on every call, so each
    // get() may receive new use case objects unless a provider itself reuses them.
    return newInstance(getMovieCommentsUsecaseProvider.get(), getToggleCommentLikeUsecaseProvider.get(), getSendCommentUsecaseProvider.get());
  }

  public static CommentListPresenter_Factory create(
      Provider<GetMovieCommentsUsecase> getMovieCommentsUsecaseProvider,
      Provider<GetToggleCommentLikeUsecase> getToggleCommentLikeUsecaseProvider,
      Provider<GetSendCommentUsecase> getSendCommentUsecaseProvider) {
    // Keeps the providers unresolved; nothing is built until get() is called on the returned
    // factory.
    return new CommentListPresenter_Factory(getMovieCommentsUsecaseProvider, getToggleCommentLikeUsecaseProvider, getSendCommentUsecaseProvider);
  }

  public static CommentListPresenter newInstance(GetMovieCommentsUsecase getMovieCommentsUsecase,
      GetToggleCommentLikeUsecase getToggleCommentLikeUsecase,
      GetSendCommentUsecase getSendCommentUsecase) {
    return new CommentListPresenter(getMovieCommentsUsecase, getToggleCommentLikeUsecase, getSendCommentUsecase);
  }
}
