/*
 * The Dagger factory for LogRepositoryImpl. create wraps a LogService provider, and get() pulls a
 * service from it and passes that through newInstance. A caller that already holds a service can
 * call newInstance directly. Nothing is cached here, so any scoping comes from the provider.
 */
package com.talbevio.network.features.logging;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LogRepositoryImpl on every get(), from the LogService its provider yields then.
 */
public final class LogRepositoryImpl_Factory implements Factory<LogRepositoryImpl> {
  private final Provider<LogService> loginServiceProvider;

  public LogRepositoryImpl_Factory(Provider<LogService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public LogRepositoryImpl get() {
    return newInstance(loginServiceProvider.get());
  }

  public static LogRepositoryImpl_Factory create(Provider<LogService> loginServiceProvider) {
    return new LogRepositoryImpl_Factory(loginServiceProvider);
  }

  public static LogRepositoryImpl newInstance(LogService loginService) {
    return new LogRepositoryImpl(loginService);
  }
}
