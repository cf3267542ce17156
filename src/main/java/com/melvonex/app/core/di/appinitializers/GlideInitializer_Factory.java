/*
 * Returns a freshly constructed GlideInitializer from each get.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class GlideInitializer_Factory implements Factory<GlideInitializer> {
  @Override
  public GlideInitializer get() {
    return newInstance();
  }

  public static GlideInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlideInitializer newInstance() {
    return new GlideInitializer();
  }

  /**
   * The stateless factory is held here so that create hands out one instance, made on first use.
   */
  private static final class InstanceHolder {
    private static final GlideInitializer_Factory INSTANCE = new GlideInitializer_Factory();
  }
}
