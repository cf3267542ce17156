/*
 * Supplies a new TimberInitializer each time get is called.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class TimberInitializer_Factory implements Factory<TimberInitializer> {
  @Override
  public TimberInitializer get() {
    return newInstance();
  }

  public static TimberInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimberInitializer newInstance() {
    return new TimberInitializer();
  }

  /**
   * create returns this single stateless factory, created when the holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final TimberInitializer_Factory INSTANCE = new TimberInitializer_Factory();
  }
}
