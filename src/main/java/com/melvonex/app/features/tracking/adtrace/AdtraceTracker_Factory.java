/*
 * Serves AdtraceTracker objects, creating a new one with its no-argument constructor on each get()
 * call.
 */
package com.melvonex.app.features.tracking.adtrace;

import dagger.internal.Factory;

public final class AdtraceTracker_Factory implements Factory<AdtraceTracker> {
  @Override
  public AdtraceTracker get() {
    return newInstance();
  }

  public static AdtraceTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdtraceTracker newInstance() {
    return new AdtraceTracker();
  }

  /**
   * Nested so that the single factory is built lazily, when create() first touches INSTANCE; later
   * create() calls return that same object.
   */
  private static final class InstanceHolder {
    private static final AdtraceTracker_Factory INSTANCE = new AdtraceTracker_Factory();
  }
}
