/*
 * Supplies FilterListPresenter objects to the dependency graph: get pulls a GetFilterListUsecase
 * from the stored Provider and passes it to newInstance, which calls the presenter constructor.
 */
package com.melvonex.app.features.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterListPresenter_Factory implements Factory<FilterListPresenter> {
    private final Provider<GetFilterListUsecase> getFilterListUsecaseProvider;

    public FilterListPresenter_Factory(Provider<GetFilterListUsecase> getFilterListUsecaseProvider) {
        this.getFilterListUsecaseProvider = getFilterListUsecaseProvider;
    }

    public static FilterListPresenter_Factory create(Provider<GetFilterListUsecase> getFilterListUsecaseProvider) {
        return new FilterListPresenter_Factory(getFilterListUsecaseProvider);
    }

    public static FilterListPresenter newInstance(GetFilterListUsecase getFilterListUsecase) {
        return new FilterListPresenter(getFilterListUsecase);
    }

    @Override
    public FilterListPresenter get() {
        // The provider is queried on every call, so each get builds a new presenter. Whether the
        // use case is shared depends on how its provider is bound.
        return newInstance(getFilterListUsecaseProvider.get());
    }
}
