/*
 * Returns a new CalligraphyInitializer on each call to get.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class CalligraphyInitializer_Factory implements Factory<CalligraphyInitializer> {
  @Override
  public CalligraphyInitializer get() {
    return newInstance();
  }

  public static CalligraphyInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalligraphyInitializer newInstance() {
    return new CalligraphyInitializer();
  }

  /**
   * The factory has no fields, so create reuses one instance that is created when this holder
   * class is first loaded.
   */
  private static final class InstanceHolder {
    private static final CalligraphyInitializer_Factory INSTANCE = new CalligraphyInitializer_Factory();
  }
}
