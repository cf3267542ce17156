/*
 * Creates GetProfileAccountResponse objects: get() pulls a Repository from the stored provider and
 * newInstance passes it to the constructor, yielding a new object per call.
 */
package com.melvonex.app.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileAccountResponse_Factory implements Factory<GetProfileAccountResponse> {
  private final Provider<Repository> repositoryProvider;

  public GetProfileAccountResponse_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfileAccountResponse get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to calling the public constructor, since it only records the provider for later
   * get() calls.
   */
  public static GetProfileAccountResponse_Factory create(Provider<Repository> repositoryProvider) {
    return new GetProfileAccountResponse_Factory(repositoryProvider);
  }

  public static GetProfileAccountResponse newInstance(Repository repository) {
    return new GetProfileAccountResponse(repository);
  }
}
