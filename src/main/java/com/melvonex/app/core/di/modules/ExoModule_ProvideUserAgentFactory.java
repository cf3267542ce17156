package com.melvonex.app.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for creating user agent {@link String}s.
 */
public final class ExoModule_ProvideUserAgentFactory implements Factory<String> {
    private final ExoModule module;

    public ExoModule_ProvideUserAgentFactory(ExoModule module) {
        this.module = module;
    }

    /**
     * Creates a factory for the given module
     * @param module - the containing module
     * @return - a factory for the module
     */
    public static ExoModule_ProvideUserAgentFactory create(ExoModule module) {
        return new ExoModule_ProvideUserAgentFactory(module);
    }

    /**
     * Calls the module's provider method and checks that the result is not null
     * @param instance - the module providing the user agent
     * @return - the null-checked user agent
     */
    public static String provideUserAgent(ExoModule instance) {
        // A null user agent is rejected here with NullPointerException instead of reaching
        // consumers as null.
        return Preconditions.checkNotNull(instance.provideUserAgent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        // The module is asked again on each call, and no value is kept in this factory.
        return provideUserAgent(this.module);
    }
}
