/*
 * Builds an ExoUtilFactory around an ExoUtil taken from the stored Provider. Each get resolves an
 * ExoUtil from that provider right away and wraps it through newInstance, so the ExoUtil is built
 * eagerly at that point.
 */
package com.melvonex.app.features.player;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoUtilFactory_Factory implements Factory<ExoUtilFactory> {
    private final Provider<ExoUtil> exoUtilProvider;

    public ExoUtilFactory_Factory(Provider<ExoUtil> exoUtilProvider) {
        this.exoUtilProvider = exoUtilProvider;
    }

    public static ExoUtilFactory_Factory create(Provider<ExoUtil> exoUtilProvider) {
        return new ExoUtilFactory_Factory(exoUtilProvider);
    }

    public static ExoUtilFactory newInstance(ExoUtil exoUtil) {
        return new ExoUtilFactory(exoUtil);
    }

    @Override
    public ExoUtilFactory get() {
        return newInstance(exoUtilProvider.get());
    }
}
