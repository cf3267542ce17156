/*
 * Builds GetUserSignOut objects for dependency injection. create captures the Repository provider,
 * and each get asks it for a repository before calling newInstance. newInstance can also be called
 * directly with a known Repository.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserSignOut_Factory implements Factory<GetUserSignOut> {
  private final Provider<Repository> repositoryProvider;

  public GetUserSignOut_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserSignOut get() {
    // Every call returns a newly constructed object; this factory keeps no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserSignOut_Factory create(Provider<Repository> repositoryProvider) {
    return new GetUserSignOut_Factory(repositoryProvider);
  }

  public static GetUserSignOut newInstance(Repository repository) {
    return new GetUserSignOut(repository);
  }
}
