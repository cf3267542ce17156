package com.melvonex.app.core.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link SimpleCache} instances.
 */
public final class ExoModule_ProvideSimpleCacheFactory implements Factory<SimpleCache> {
    private final ExoModule module;

    private final Provider<Context> contextProvider;

    private final Provider<LeastRecentlyUsedCacheEvictor> evictorProvider;

    /**
     * The context and evictor are held as providers, so they are resolved on each get() rather
     * than at construction.
     */
    public ExoModule_ProvideSimpleCacheFactory(ExoModule module, Provider<Context> contextProvider, Provider<LeastRecentlyUsedCacheEvictor> evictorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.evictorProvider = evictorProvider;
    }

    /**
     * Creates a factory for the given module
     * @param module - the containing module
     * @return - a factory for the module
     */
    public static ExoModule_ProvideSimpleCacheFactory create(ExoModule module, Provider<Context> contextProvider, Provider<LeastRecentlyUsedCacheEvictor> evictorProvider) {
        return new ExoModule_ProvideSimpleCacheFactory(module, contextProvider, evictorProvider);
    }

    /**
     * Calls the module's provider method and checks that the result is not null
     * @param instance - the module providing the SimpleCache
     * @return - the null-checked SimpleCache instance
     */
    public static SimpleCache provideSimpleCache(ExoModule instance, Context context, LeastRecentlyUsedCacheEvictor cacheEvictor) {
        // Throws NullPointerException with this message if the module returns null for this
        // non-nullable binding.
        return Preconditions.checkNotNull(instance.provideSimpleCache(context, cacheEvictor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SimpleCache get() {
        // Both dependencies are fetched from their providers on every call and nothing is kept
        // here, so reuse of one cache instance depends on how the binding is scoped.
        return provideSimpleCache(this.module, contextProvider.get(), evictorProvider.get());
    }
}
