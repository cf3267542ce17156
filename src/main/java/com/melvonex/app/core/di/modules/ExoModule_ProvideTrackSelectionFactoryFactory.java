package com.melvonex.app.core.di.modules;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for creating {@link ExoTrackSelection.Factory} instances.
 */
public final class ExoModule_ProvideTrackSelectionFactoryFactory implements Factory<ExoTrackSelection.Factory> {
    private final ExoModule module;

    /**
     * Holds only the module, because this binding has no dependencies of its own.
     */
    public ExoModule_ProvideTrackSelectionFactoryFactory(ExoModule module) {
        this.module = module;
    }

    /**
     * Creates a factory for the given module
     * @param module - the containing module
     * @return - a factory for the module
     */
    public static ExoModule_ProvideTrackSelectionFactoryFactory create(ExoModule module) {
        return new ExoModule_ProvideTrackSelectionFactoryFactory(module);
    }

    /**
     * Calls the module's provider method and checks that the result is not null
     * @param instance - the module providing the ExoTrackSelection.Factory
     * @return - the null-checked ExoTrackSelection.Factory instance
     */
    public static ExoTrackSelection.Factory provideTrackSelectionFactory(ExoModule instance) {
        // Throws NullPointerException if the module yields null, so injection fails at this point
        // rather than later in playback code.
        return Preconditions.checkNotNull(instance.provideTrackSelectionFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExoTrackSelection.Factory get() {
        // Delegates on every call without caching.
        return provideTrackSelectionFactory(this.module);
    }
}
