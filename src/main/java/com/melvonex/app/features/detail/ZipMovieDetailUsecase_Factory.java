/*
 * Supplies ZipMovieDetailUsecase objects for Dagger. On every call, get() fetches a Repository
 * from the stored provider and passes it to the use case's constructor through newInstance. The
 * static create and newInstance let callers build the factory, or one use case, without going
 * through Dagger.
 */
package com.melvonex.app.features.detail;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZipMovieDetailUsecase_Factory implements Factory<ZipMovieDetailUsecase> {
  private final Provider<Repository> repositoryProvider;

  public ZipMovieDetailUsecase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ZipMovieDetailUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ZipMovieDetailUsecase_Factory create(Provider<Repository> repositoryProvider) {
    return new ZipMovieDetailUsecase_Factory(repositoryProvider);
  }

  /**
   * The parameter is named repositoryRx, but it is the same Repository type the provider supplies.
   */
  public static ZipMovieDetailUsecase newInstance(Repository repositoryRx) {
    return new ZipMovieDetailUsecase(repositoryRx);
  }
}
