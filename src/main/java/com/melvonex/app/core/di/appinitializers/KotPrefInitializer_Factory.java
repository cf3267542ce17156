/*
 * Builds a KotPrefInitializer for Dagger, passing the Gson instance it gets from the provider to
 * the constructor.
 */
package com.melvonex.app.core.di.appinitializers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KotPrefInitializer_Factory implements Factory<KotPrefInitializer> {
  private final Provider<Gson> gsonProvider;

  public KotPrefInitializer_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public KotPrefInitializer get() {
    // The provider is called on every get, so each initializer receives whatever Gson the binding
    // supplies at that point.
    return newInstance(gsonProvider.get());
  }

  public static KotPrefInitializer_Factory create(Provider<Gson> gsonProvider) {
    return new KotPrefInitializer_Factory(gsonProvider);
  }

  /**
   * Takes the Gson directly, for callers that already have one.
   */
  public static KotPrefInitializer newInstance(Gson gson) {
    return new KotPrefInitializer(gson);
  }
}
