/*
 * Supplies a new BranchInitializer on every get, using its no-argument constructor.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class BranchInitializer_Factory implements Factory<BranchInitializer> {
  @Override
  public BranchInitializer get() {
    return newInstance();
  }

  public static BranchInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BranchInitializer newInstance() {
    return new BranchInitializer();
  }

  /**
   * Because the factory holds no state, create returns one shared instance, built when
   * InstanceHolder is first loaded.
   */
  private static final class InstanceHolder {
    private static final BranchInitializer_Factory INSTANCE = new BranchInitializer_Factory();
  }
}
