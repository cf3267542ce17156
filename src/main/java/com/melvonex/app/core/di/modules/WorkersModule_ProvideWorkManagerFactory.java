/*
 * Supplies WorkManager to Dagger by delegating to WorkersModule.provideWorkManager(); create() and
 * the constructor bind a module instance, and get() calls the static helper so injection and
 * direct callers share one null check.
 */
package com.melvonex.app.core.di.modules;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkersModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final WorkersModule module;

  public WorkersModule_ProvideWorkManagerFactory(WorkersModule module) {
    this.module = module;
  }

  public static WorkersModule_ProvideWorkManagerFactory create(WorkersModule module) {
    return new WorkersModule_ProvideWorkManagerFactory(module);
  }

  public static WorkManager provideWorkManager(WorkersModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideWorkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module);
  }
}
