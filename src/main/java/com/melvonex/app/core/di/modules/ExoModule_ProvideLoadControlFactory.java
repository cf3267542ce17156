package com.melvonex.app.core.di.modules;

import com.google.android.exoplayer2.LoadControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for creating {@link LoadControl} instances.
 */
public final class ExoModule_ProvideLoadControlFactory implements Factory<LoadControl> {
    private final ExoModule module;

    public ExoModule_ProvideLoadControlFactory(ExoModule module) {
        this.module = module;
    }

    /**
     * Creates a factory for the given module
     * @param module - the containing module
     * @return - a factory for the module
     */
    public static ExoModule_ProvideLoadControlFactory create(ExoModule module) {
        return new ExoModule_ProvideLoadControlFactory(module);
    }

    /**
     * Calls the module's provider method and checks that the result is not null
     * @param instance - the module providing the LoadControl
     * @return - the null-checked LoadControl instance
     */
    public static LoadControl provideLoadControl(ExoModule instance) {
        // Fails fast with a NullPointerException if the module returns null, since this binding is
        // not nullable and consumers would otherwise receive null.
        return Preconditions.checkNotNull(instance.provideLoadControl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoadControl get() {
        // Calls the module on every get(); this factory keeps no instance between calls.
        return provideLoadControl(this.module);
    }
}
