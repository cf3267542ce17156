/*
 * Returns a new StethoInitializer from each get, built without arguments.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class StethoInitializer_Factory implements Factory<StethoInitializer> {
  @Override
  public StethoInitializer get() {
    return newInstance();
  }

  public static StethoInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StethoInitializer newInstance() {
    return new StethoInitializer();
  }

  /**
   * create shares this stateless factory, which is built lazily on the first load of the holder
   * class.
   */
  private static final class InstanceHolder {
    private static final StethoInitializer_Factory INSTANCE = new StethoInitializer_Factory();
  }
}
