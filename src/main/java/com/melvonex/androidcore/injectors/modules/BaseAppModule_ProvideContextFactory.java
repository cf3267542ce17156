/*
 * Exposes the Context returned by the module's provideContext to Dagger, with no dependencies of
 * its own; each get repeats the module call.
 */
package com.melvonex.androidcore.injectors.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseAppModule_ProvideContextFactory implements Factory<Context> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideContextFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static BaseAppModule_ProvideContextFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideContextFactory(module);
  }

  /**
   * Rejects a null Context with NullPointerException, so every Context injected from this binding
   * is non-null.
   */
  public static Context provideContext(BaseAppModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
