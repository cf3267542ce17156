/*
 * Supplies GetLiveChannelsUsecase objects for the player feature: get takes a Repository from the
 * stored Provider on each call, and newInstance passes it to the use case constructor.
 */
package com.melvonex.app.features.player;

import com.melvonex.app.models.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLiveChannelsUsecase_Factory implements Factory<GetLiveChannelsUsecase> {
    private final Provider<Repository> repositoryProvider;

    public GetLiveChannelsUsecase_Factory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetLiveChannelsUsecase_Factory create(Provider<Repository> repositoryProvider) {
        return new GetLiveChannelsUsecase_Factory(repositoryProvider);
    }

    public static GetLiveChannelsUsecase newInstance(Repository repository) {
        return new GetLiveChannelsUsecase(repository);
    }

    @Override
    public GetLiveChannelsUsecase get() {
        // Each call builds a new use case. Whether the Repository is shared depends on its
        // binding.
        return newInstance(repositoryProvider.get());
    }
}
