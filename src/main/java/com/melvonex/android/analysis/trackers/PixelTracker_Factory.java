/*
 * Hands out a new PixelTracker on every get, through one shared factory object that create
 * returns.
 */
package com.melvonex.android.analysis.trackers;

import dagger.internal.Factory;

public final class PixelTracker_Factory implements Factory<PixelTracker> {
  @Override
  public PixelTracker get() {
    return newInstance();
  }

  public static PixelTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PixelTracker newInstance() {
    return new PixelTracker();
  }

  /**
   * The JVM builds INSTANCE on first use of this holder class, so every create call returns the
   * same factory.
   */
  private static final class InstanceHolder {
    private static final PixelTracker_Factory INSTANCE = new PixelTracker_Factory();
  }
}
