/*
 * Creates a new SurturInitializer on every get, using its no-argument constructor.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class SurturInitializer_Factory implements Factory<SurturInitializer> {
  @Override
  public SurturInitializer get() {
    return newInstance();
  }

  public static SurturInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurturInitializer newInstance() {
    return new SurturInitializer();
  }

  /**
   * The holder class gives create one shared factory, built on first access, because the factory
   * has no state.
   */
  private static final class InstanceHolder {
    private static final SurturInitializer_Factory INSTANCE = new SurturInitializer_Factory();
  }
}
