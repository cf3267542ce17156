/*
 * Serves the LogRepository interface by taking a LogRepositoryImpl from its own provider and
 * passing it to NetModule.provideLogRepository, whose result is what consumers of the interface
 * receive. The implementation is resolved anew on every get.
 */
package com.melvonex.app.core.di.modules;

import com.talbevio.network.features.logging.LogRepository;
import com.talbevio.network.features.logging.LogRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideLogRepositoryFactory implements Factory<LogRepository> {
  private final NetModule module;

  private final Provider<LogRepositoryImpl> implProvider;

  public NetModule_ProvideLogRepositoryFactory(NetModule module,
      Provider<LogRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LogRepository get() {
    // The implementation provider is called before the module method, so its own dependencies are
    // built first.
    return provideLogRepository(module, implProvider.get());
  }

  public static NetModule_ProvideLogRepositoryFactory create(NetModule module,
      Provider<LogRepositoryImpl> implProvider) {
    return new NetModule_ProvideLogRepositoryFactory(module, implProvider);
  }

  public static LogRepository provideLogRepository(NetModule instance, LogRepositoryImpl impl) {
    // A null repository from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.provideLogRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
