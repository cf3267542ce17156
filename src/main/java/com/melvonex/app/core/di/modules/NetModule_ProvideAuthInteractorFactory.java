/*
 * Adapts NetModule's provideAuthInteractor to Dagger's Factory interface so the component can
 * obtain an AuthInteractor on demand; get and the static helper both delegate to the module.
 */
package com.melvonex.app.core.di.modules;

import com.talbevio.network.features.auth.AuthInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideAuthInteractorFactory implements Factory<AuthInteractor> {
  private final NetModule module;

  public NetModule_ProvideAuthInteractorFactory(NetModule module) {
    this.module = module;
  }

  /**
   * No caching happens here: each call runs the module method again.
   */
  @Override
  public AuthInteractor get() {
    return provideAuthInteractor(module);
  }

  public static NetModule_ProvideAuthInteractorFactory create(NetModule module) {
    return new NetModule_ProvideAuthInteractorFactory(module);
  }

  public static AuthInteractor provideAuthInteractor(NetModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null,
    // because the binding is not marked Nullable.
    return Preconditions.checkNotNull(instance.provideAuthInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
