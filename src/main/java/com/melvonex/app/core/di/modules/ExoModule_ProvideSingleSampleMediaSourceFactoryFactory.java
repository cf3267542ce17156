package com.melvonex.app.core.di.modules;

import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link SingleSampleMediaSource.Factory} instances.
 */
public final class ExoModule_ProvideSingleSampleMediaSourceFactoryFactory implements Factory<SingleSampleMediaSource.Factory> {
    private final ExoModule module;

    /**
     * Supplies the DataSource.Factory passed to the module. It is read only when get() runs.
     */
    private final Provider<DataSource.Factory> dataSourceFactoryProvider;

    public ExoModule_ProvideSingleSampleMediaSourceFactoryFactory(ExoModule module, Provider<DataSource.Factory> dataSourceFactoryProvider) {
        this.module = module;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    }

    /**
     * Creates a factory for the given module
     * @param module - the containing module
     * @return - a factory for the module
     */
    public static ExoModule_ProvideSingleSampleMediaSourceFactoryFactory create(ExoModule module, Provider<DataSource.Factory> dataSourceFactoryProvider) {
        return new ExoModule_ProvideSingleSampleMediaSourceFactoryFactory(module, dataSourceFactoryProvider);
    }

    /**
     * Calls the module's provider method and checks that the result is not null
     * @param instance - the module providing the SingleSampleMediaSource.Factory
     * @return - the null-checked SingleSampleMediaSource.Factory instance
     */
    public static SingleSampleMediaSource.Factory provideSingleSampleMediaSourceFactory(ExoModule instance, DataSource.Factory cacheDataSourceFactory) {
        // The parameter is named cacheDataSourceFactory, but whatever DataSource.Factory is bound
        // for the provider is passed through unchanged. A null result is rejected with
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideSingleSampleMediaSourceFactory(cacheDataSourceFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SingleSampleMediaSource.Factory get() {
      // Resolves the data source factory on each call, so a new media source factory may be built
      // every time get() is invoked.
      return provideSingleSampleMediaSourceFactory(this.module, dataSourceFactoryProvider.get());
    }
}
