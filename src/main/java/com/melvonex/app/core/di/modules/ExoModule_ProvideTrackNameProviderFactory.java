package com.melvonex.app.core.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.ui.TrackNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link TrackNameProvider} instances.
 */
public final class ExoModule_ProvideTrackNameProviderFactory implements Factory<TrackNameProvider> {
    private final ExoModule module;

    /**
     * The context comes from a provider and is passed on as applicationContext. Which Context is
     * bound is decided by the graph.
     */
    private final Provider<Context> contextProvider;

    public ExoModule_ProvideTrackNameProviderFactory(ExoModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Creates a factory for the given module
     * @param module - the containing module
     * @return - a factory for the module
     */
    public static ExoModule_ProvideTrackNameProviderFactory create(
            ExoModule module,
            Provider<Context> contextProvider) {
      return new ExoModule_ProvideTrackNameProviderFactory(module, contextProvider);
    }

    /**
     * Calls the module's provider method and checks that the result is not null
     * @param instance - the module providing the TrackNameProvider
     * @return - the null-checked TrackNameProvider instance
     */
    public static TrackNameProvider provideTrackNameProvider(ExoModule instance, Context applicationContext) {
        // Rejects a null result with NullPointerException, since this binding is not declared
        // nullable.
        return Preconditions.checkNotNull(instance.provideTrackNameProvider(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TrackNameProvider get() {
      // Nothing is cached here. Each call asks the provider for the context and the module for a
      // result.
      return provideTrackNameProvider(this.module, contextProvider.get());
    }
}
