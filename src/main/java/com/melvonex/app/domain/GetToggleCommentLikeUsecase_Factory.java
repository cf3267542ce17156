/*
 * Produces GetToggleCommentLikeUsecase objects for dependency injection. create captures a
 * Repository provider, and get resolves it on each call before delegating to newInstance. The
 * static newInstance is the one place that runs the use case constructor, so both paths build the
 * object the same way.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetToggleCommentLikeUsecase_Factory implements Factory<GetToggleCommentLikeUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetToggleCommentLikeUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetToggleCommentLikeUsecase get() {
    // Each call builds a new use case; the repository may or may not be shared, depending on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetToggleCommentLikeUsecase_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetToggleCommentLikeUsecase_Factory(repositoryProvider);
  }

  public static GetToggleCommentLikeUsecase newInstance(Repository repository) {
    return new GetToggleCommentLikeUsecase(repository);
  }
}
