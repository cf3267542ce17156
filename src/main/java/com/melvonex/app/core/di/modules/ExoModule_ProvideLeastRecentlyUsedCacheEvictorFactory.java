/*
 * Supplies a LeastRecentlyUsedCacheEvictor from ExoModule.provideLeastRecentlyUsedCacheEvictor,
 * which takes no inputs.
 */
package com.melvonex.app.core.di.modules;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExoModule_ProvideLeastRecentlyUsedCacheEvictorFactory implements Factory<LeastRecentlyUsedCacheEvictor> {
  private final ExoModule module;

  public ExoModule_ProvideLeastRecentlyUsedCacheEvictorFactory(ExoModule module) {
    this.module = module;
  }

  @Override
  public LeastRecentlyUsedCacheEvictor get() {
    // Nothing is stored here, so each get() calls the module again rather than returning an
    // earlier evictor.
    return provideLeastRecentlyUsedCacheEvictor(module);
  }

  public static ExoModule_ProvideLeastRecentlyUsedCacheEvictorFactory create(ExoModule module) {
    return new ExoModule_ProvideLeastRecentlyUsedCacheEvictorFactory(module);
  }

  public static LeastRecentlyUsedCacheEvictor provideLeastRecentlyUsedCacheEvictor(
      ExoModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message, so a
    // caller never receives a null evictor.
    return Preconditions.checkNotNull(instance.provideLeastRecentlyUsedCacheEvictor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
