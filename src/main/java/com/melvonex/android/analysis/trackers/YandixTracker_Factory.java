package com.melvonex.android.analysis.trackers;

import dagger.internal.Factory;

/**
 * Creates YandixTracker with no dependencies. One shared factory is reused.
 */
public final class YandixTracker_Factory implements Factory<YandixTracker> {
  @Override
  public YandixTracker get() {
    // Each get() builds a new YandixTracker. Nothing is cached.
    return newInstance();
  }

  public static YandixTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YandixTracker newInstance() {
    return new YandixTracker();
  }

  /**
   * INSTANCE is built lazily, on first create().
   */
  private static final class InstanceHolder {
    private static final YandixTracker_Factory INSTANCE = new YandixTracker_Factory();
  }
}
