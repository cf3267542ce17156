/*
 * Injects a CommentListPresenter into the presenter field of a CommentsListFragment. The provider
 * is kept from construction. Every injectMembers call takes a value from it and assigns it through
 * the static helper.
 */
package com.melvonex.app.ui.fragments;

import com.melvonex.app.mvp.presenters.CommentListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CommentsListFragment_MembersInjector implements MembersInjector<CommentsListFragment> {
  private final Provider<CommentListPresenter> commentListPresenterProvider;

  public CommentsListFragment_MembersInjector(
      Provider<CommentListPresenter> commentListPresenterProvider) {
    this.commentListPresenterProvider = commentListPresenterProvider;
  }

  public static MembersInjector<CommentsListFragment> create(
      Provider<CommentListPresenter> commentListPresenterProvider) {
    return new CommentsListFragment_MembersInjector(commentListPresenterProvider);
  }

  @Override
  public void injectMembers(CommentsListFragment instance) {
    // Sets only the presenter; a second call overwrites it with the provider's next result.
    injectPresenter(instance, commentListPresenterProvider.get());
  }

  /**
   * The annotation ties this helper to the presenter field it writes.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.fragments.CommentsListFragment.presenter")
  public static void injectPresenter(
      CommentsListFragment instance, CommentListPresenter presenter) {
    instance.presenter = presenter;
  }
}
