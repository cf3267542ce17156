/*
 * Supplies AdjustTagManagerCallback objects from the no-argument constructor, with no fields to
 * inject.
 */
package com.melvonex.android.analysis.callbacks;

import dagger.internal.Factory;

public final class AdjustTagManagerCallback_Factory implements Factory<AdjustTagManagerCallback> {
  public static AdjustTagManagerCallback_Factory create() {
    return AdjustTagManagerCallback_Factory.InstanceHolder.INSTANCE;
  }

  public static AdjustTagManagerCallback newInstance() {
    return new AdjustTagManagerCallback();
  }

  @Override
  public AdjustTagManagerCallback get() {
    // Only the factory is shared; each get() returns a new callback.
    return newInstance();
  }

  /**
   * The holder is initialised, creating the single factory, only when create() first touches it,
   * and Java class initialisation runs that once.
   */
  private static final class InstanceHolder {
    private static final AdjustTagManagerCallback_Factory INSTANCE = new AdjustTagManagerCallback_Factory();
  }
}
