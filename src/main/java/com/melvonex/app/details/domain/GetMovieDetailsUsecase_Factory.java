/*
 * Supplies GetMovieDetailsUsecase instances to Dagger's object graph: get() asks the stored
 * provider for a Repository and hands it to newInstance, which runs the constructor.
 */
package com.melvonex.app.details.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMovieDetailsUsecase_Factory implements Factory<GetMovieDetailsUsecase> {
  private final Provider<Repository> repositoryProvider;

  public GetMovieDetailsUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMovieDetailsUsecase get() {
    // The provider is consulted here on every call, never in the constructor, so each get() builds
    // a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetMovieDetailsUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetMovieDetailsUsecase_Factory(repositoryProvider);
  }

  public static GetMovieDetailsUsecase newInstance(Repository repository) {
    return new GetMovieDetailsUsecase(repository);
  }
}
