/*
 * Supplies GetSendCommentUsecase objects, each constructed from the Repository that the held
 * provider returns at the moment get() is called.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSendCommentUsecase_Factory implements Factory<GetSendCommentUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetSendCommentUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSendCommentUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSendCommentUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetSendCommentUsecase_Factory(repositoryProvider);
  }

  /**
   * Static path that takes a ready Repository and constructs the use case without touching any
   * provider.
   */
  public static GetSendCommentUsecase newInstance(Repository repository) {
    return new GetSendCommentUsecase(repository);
  }
}
