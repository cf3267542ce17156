/*
 * Creates a WorkerManagerInitializer by passing the WorkerFactory from the provider to its
 * constructor.
 */
package com.melvonex.app.core.di.appinitializers;

import com.melvonex.app.core.di.WorkerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerManagerInitializer_Factory implements Factory<WorkerManagerInitializer> {
  private final Provider<WorkerFactory> workerFactoryProvider;

  public WorkerManagerInitializer_Factory(Provider<WorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public WorkerManagerInitializer get() {
    // The provider is asked on every get, so whether WorkerFactory is shared depends on its own
    // binding.
    return newInstance(workerFactoryProvider.get());
  }

  public static WorkerManagerInitializer_Factory create(
      Provider<WorkerFactory> workerFactoryProvider) {
    return new WorkerManagerInitializer_Factory(workerFactoryProvider);
  }

  /**
   * Builds the initializer directly from a WorkerFactory the caller already holds, skipping the
   * provider.
   */
  public static WorkerManagerInitializer newInstance(WorkerFactory workerFactory) {
    return new WorkerManagerInitializer(workerFactory);
  }
}
