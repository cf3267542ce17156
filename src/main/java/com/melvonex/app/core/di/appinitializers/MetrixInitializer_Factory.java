/*
 * Supplies a new MetrixInitializer each time Dagger calls get.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class MetrixInitializer_Factory implements Factory<MetrixInitializer> {
  @Override
  public MetrixInitializer get() {
    return newInstance();
  }

  public static MetrixInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetrixInitializer newInstance() {
    return new MetrixInitializer();
  }

  /**
   * Because the factory has no fields, create always returns this one instance, built on the first
   * access.
   */
  private static final class InstanceHolder {
    private static final MetrixInitializer_Factory INSTANCE = new MetrixInitializer_Factory();
  }
}
