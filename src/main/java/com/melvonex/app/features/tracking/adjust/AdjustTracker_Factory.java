/*
 * Builds a new AdjustTracker on every get() through its no-argument constructor, served from one
 * shared factory.
 */
package com.melvonex.app.features.tracking.adjust;

import dagger.internal.Factory;

public final class AdjustTracker_Factory implements Factory<AdjustTracker> {
  @Override
  public AdjustTracker get() {
    return newInstance();
  }

  public static AdjustTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustTracker newInstance() {
    return new AdjustTracker();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so create() makes the shared
   * factory once and only when first needed.
   */
  private static final class InstanceHolder {
    private static final AdjustTracker_Factory INSTANCE = new AdjustTracker_Factory();
  }
}
