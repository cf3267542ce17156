/*
 * Fills the presenter field of a FilterListFragment. The constructor and create only keep the
 * Provider, and injectMembers queries it once per call. The result is written through the static
 * injectPresenter, which can also set a presenter built by other means.
 */
package com.melvonex.app.features.filter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FilterListFragment_MembersInjector implements MembersInjector<FilterListFragment> {
    private final Provider<FilterListPresenter> presenterProvider;

    public FilterListFragment_MembersInjector(Provider<FilterListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FilterListFragment> create(
            Provider<FilterListPresenter> presenterProvider) {
        return new FilterListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FilterListFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.melvonex.app.features.filter.FilterListFragment.presenter")
    public static void injectPresenter(FilterListFragment instance, FilterListPresenter presenter) {
        // This is a direct field write, so presenter must not be private.
        instance.presenter = presenter;
    }
}
