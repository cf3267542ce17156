/*
 * Each get() returns a newly constructed MetrixTracker, while create() always hands back the same
 * factory object.
 */
package com.melvonex.app.features.tracking.metrix;

import dagger.internal.Factory;

public final class MetrixTracker_Factory implements Factory<MetrixTracker> {
  @Override
  public MetrixTracker get() {
    return newInstance();
  }

  public static MetrixTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetrixTracker newInstance() {
    return new MetrixTracker();
  }

  /**
   * The holder is loaded only when create() first reads INSTANCE, so the shared factory exists
   * only after that call.
   */
  private static final class InstanceHolder {
    private static final MetrixTracker_Factory INSTANCE = new MetrixTracker_Factory();
  }
}
