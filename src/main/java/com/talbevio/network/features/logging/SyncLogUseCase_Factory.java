/*
 * The Dagger factory for SyncLogUseCase. create stores the LogRepository provider, and each get()
 * asks it for a repository and hands it to newInstance. Callers that already hold a repository can
 * use newInstance without a provider. Repeated get() calls give separate use cases.
 */
package com.talbevio.network.features.logging;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SyncLogUseCase on every get(), from the LogRepository its provider yields then.
 */
public final class SyncLogUseCase_Factory implements Factory<SyncLogUseCase> {
  private final Provider<LogRepository> logRepositoryProvider;

  public SyncLogUseCase_Factory(Provider<LogRepository> logRepositoryProvider) {
    this.logRepositoryProvider = logRepositoryProvider;
  }

  @Override
  public SyncLogUseCase get() {
    return newInstance(logRepositoryProvider.get());
  }

  public static SyncLogUseCase_Factory create(Provider<LogRepository> logRepositoryProvider) {
    return new SyncLogUseCase_Factory(logRepositoryProvider);
  }

  public static SyncLogUseCase newInstance(LogRepository logRepository) {
    return new SyncLogUseCase(logRepository);
  }
}
