/*
 * Supplies an AuthenticationInterceptor by passing an AuthInteractor from its provider to
 * NetModule.provideAuthInterceptor. The interactor is fetched inside get, not at construction, so
 * building this factory does not build the interactor.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.models.rest.interceptors.AuthenticationInterceptor;
import com.talbevio.network.features.auth.AuthInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideAuthInterceptorFactory implements Factory<AuthenticationInterceptor> {
  private final NetModule module;

  private final Provider<AuthInteractor> interactorProvider;

  public NetModule_ProvideAuthInterceptorFactory(NetModule module,
      Provider<AuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // The interactor provider is resolved on every call; this class keeps no cached interceptor.
    return provideAuthInterceptor(module, interactorProvider.get());
  }

  public static NetModule_ProvideAuthInterceptorFactory create(NetModule module,
      Provider<AuthInteractor> interactorProvider) {
    return new NetModule_ProvideAuthInterceptorFactory(module, interactorProvider);
  }

  public static AuthenticationInterceptor provideAuthInterceptor(NetModule instance,
      AuthInteractor interactor) {
    // A null interceptor from the module becomes a NullPointerException here rather than reaching
    // the HTTP client.
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
