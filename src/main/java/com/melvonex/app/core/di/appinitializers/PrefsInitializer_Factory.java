/*
 * Builds a new PrefsInitializer every time get is called.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class PrefsInitializer_Factory implements Factory<PrefsInitializer> {
  @Override
  public PrefsInitializer get() {
    return newInstance();
  }

  public static PrefsInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrefsInitializer newInstance() {
    return new PrefsInitializer();
  }

  /**
   * create reuses this single factory, which has no state and is created lazily when the holder
   * class loads.
   */
  private static final class InstanceHolder {
    private static final PrefsInitializer_Factory INSTANCE = new PrefsInitializer_Factory();
  }
}
