/*
 * Adapts WorkerModule.appContext() to Dagger's Factory<Context>; each get() call re-invokes the
 * module through the static appContext, with no caching here.
 */
package com.melvonex.app.core.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkerModule_AppContextFactory implements Factory<Context> {
  private final WorkerModule module;

  public WorkerModule_AppContextFactory(WorkerModule module) {
    this.module = module;
  }

  public static Context appContext(WorkerModule instance) {
    // A null from the module throws NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.appContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkerModule_AppContextFactory create(WorkerModule module) {
    return new WorkerModule_AppContextFactory(module);
  }

  @Override
  public Context get() {
    return appContext(module);
  }
}
