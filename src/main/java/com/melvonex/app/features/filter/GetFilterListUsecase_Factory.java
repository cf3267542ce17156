/*
 * Supplies GetFilterListUsecase objects: get takes a Repository from the stored Provider, and
 * newInstance passes it to the use case constructor.
 */
package com.melvonex.app.features.filter;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFilterListUsecase_Factory implements Factory<GetFilterListUsecase> {
    private final Provider<Repository> repositoryProvider;

    public GetFilterListUsecase_Factory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetFilterListUsecase_Factory create(Provider<Repository> repositoryProvider) {
        return new GetFilterListUsecase_Factory(repositoryProvider);
    }

    public static GetFilterListUsecase newInstance(Repository repository) {
        return new GetFilterListUsecase(repository);
    }

    @Override
    public GetFilterListUsecase get() {
        // Each call makes a new use case. The Repository may be shared if its provider returns a
        // cached instance.
        return newInstance(repositoryProvider.get());
    }
}
