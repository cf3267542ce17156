/*
 * Dagger factory for GetMovieByUidFromDb. Each get() asks the Repository provider for an instance
 * and passes it to newInstance, so every call builds a new use-case object. create() only wraps a
 * provider into a factory.
 */
package com.melvonex.app.features.download.domain;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMovieByUidFromDb_Factory
        implements Factory<GetMovieByUidFromDb> {
    private final Provider<Repository> repositoryProvider;

    public GetMovieByUidFromDb_Factory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetMovieByUidFromDb get() {
        return newInstance(repositoryProvider.get());
    }

    public static GetMovieByUidFromDb_Factory create(
            Provider<Repository> repositoryProvider) {
        return new GetMovieByUidFromDb_Factory(repositoryProvider);
    }

    public static GetMovieByUidFromDb newInstance(Repository repository) {
        return new GetMovieByUidFromDb(repository);
    }
}
