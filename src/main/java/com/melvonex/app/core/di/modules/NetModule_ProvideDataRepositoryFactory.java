/*
 * Produces the Repository binding by asking its provider for a RestDataSource and passing it to
 * NetModule.provideDataRepository. The declared type is the Repository interface, so callers
 * depend on the abstraction while the module chooses what to return.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.models.repository.Repository;
import com.melvonex.app.models.rest.RestDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideDataRepositoryFactory implements Factory<Repository> {
  private final NetModule module;

  private final Provider<RestDataSource> sourceProvider;

  public NetModule_ProvideDataRepositoryFactory(NetModule module,
      Provider<RestDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Repository get() {
    // The data source is requested anew on each get; whether it is shared depends on how that
    // provider is scoped.
    return provideDataRepository(module, sourceProvider.get());
  }

  public static NetModule_ProvideDataRepositoryFactory create(NetModule module,
      Provider<RestDataSource> sourceProvider) {
    return new NetModule_ProvideDataRepositoryFactory(module, sourceProvider);
  }

  public static Repository provideDataRepository(NetModule instance, RestDataSource source) {
    return Preconditions.checkNotNull(instance.provideDataRepository(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
