/*
 * Creates AppInitializers from the set of AppInitializer objects that the provider returns. The
 * set holds whatever entries other bindings contribute to it.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class AppInitializers_Factory implements Factory<AppInitializers> {
  private final Provider<Set<AppInitializer>> initializersProvider;

  public AppInitializers_Factory(Provider<Set<AppInitializer>> initializersProvider) {
    this.initializersProvider = initializersProvider;
  }

  @Override
  public AppInitializers get() {
    // Each get asks the provider for the set again and wraps it in a new AppInitializers.
    return newInstance(initializersProvider.get());
  }

  public static AppInitializers_Factory create(
      Provider<Set<AppInitializer>> initializersProvider) {
    return new AppInitializers_Factory(initializersProvider);
  }

  /**
   * Lets callers that already hold the set build the object without going through a provider.
   */
  public static AppInitializers newInstance(Set<AppInitializer> initializers) {
    return new AppInitializers(initializers);
  }
}
