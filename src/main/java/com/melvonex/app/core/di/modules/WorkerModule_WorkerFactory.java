/*
 * Exposes WorkerModule.worker() as a Dagger Factory<Worker>; get() routes through the static
 * worker helper, so every call asks the module again and nothing is cached.
 */
package com.melvonex.app.core.di.modules;

import androidx.work.Worker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkerModule_WorkerFactory implements Factory<Worker> {
  private final WorkerModule module;

  public WorkerModule_WorkerFactory(WorkerModule module) {
    this.module = module;
  }

  public static WorkerModule_WorkerFactory create(WorkerModule module) {
    return new WorkerModule_WorkerFactory(module);
  }

  public static Worker worker(WorkerModule instance) {
    // Null from the module fails fast with NullPointerException.
    return Preconditions.checkNotNull(instance.worker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Worker get() {
    return worker(module);
  }
}
