/*
 * Dagger factory for YandexTracker's @Inject constructor; create() hands out one stateless factory
 * and newInstance() calls the constructor directly.
 */
package com.melvonex.android.analysis.trackers;

import dagger.internal.Factory;

/**
 * Creates YandexTracker with no dependencies. One shared factory is reused.
 */
public final class YandexTracker_Factory implements Factory<YandexTracker> {
  @Override
  public YandexTracker get() {
    // Each get() builds a new YandexTracker. Nothing is cached.
    return newInstance();
  }

  public static YandexTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YandexTracker newInstance() {
    return new YandexTracker();
  }

  /**
   * INSTANCE is built lazily, on first create().
   */
  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder class once under its own lock, so concurrent create() calls
     * all get this instance.
     */
    private static final YandexTracker_Factory INSTANCE = new YandexTracker_Factory();
  }
}
