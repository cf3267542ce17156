/*
 * Exposes the Context held by a ServiceModule to Dagger, calling the module's context method on
 * each get.
 */
package com.melvonex.androidcore.injectors.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ContextFactory implements Factory<Context> {
  private final ServiceModule module;

  public ServiceModule_ContextFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static ServiceModule_ContextFactory create(ServiceModule module) {
    return new ServiceModule_ContextFactory(module);
  }

  /**
   * A null Context fails here with NullPointerException, before any dependent is built.
   */
  public static Context context(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
