/*
 * Creates a new CastInitializer for each get, using its no-argument constructor.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class CastInitializer_Factory implements Factory<CastInitializer> {
  @Override
  public CastInitializer get() {
    return newInstance();
  }

  public static CastInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CastInitializer newInstance() {
    return new CastInitializer();
  }

  /**
   * create shares this one stateless factory, which is built lazily when the holder class loads.
   */
  private static final class InstanceHolder {
    private static final CastInitializer_Factory INSTANCE = new CastInitializer_Factory();
  }
}
