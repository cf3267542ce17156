/*
 * Exposes the Context from an ActivityModule to Dagger; each get calls the module's context method
 * and fails fast if it returns null.
 */
package com.melvonex.androidcore.injectors.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static ActivityModule_ContextFactory create(ActivityModule module) {
    return new ActivityModule_ContextFactory(module);
  }

  /**
   * Throws NullPointerException when the module yields null, since this binding is not marked
   * nullable.
   */
  public static Context context(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
