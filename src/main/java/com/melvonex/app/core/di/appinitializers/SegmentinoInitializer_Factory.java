/*
 * Produces a new SegmentinoInitializer for Dagger on each get.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class SegmentinoInitializer_Factory implements Factory<SegmentinoInitializer> {
  @Override
  public SegmentinoInitializer get() {
    return newInstance();
  }

  public static SegmentinoInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SegmentinoInitializer newInstance() {
    return new SegmentinoInitializer();
  }

  /**
   * Since the factory stores nothing, create returns this one instance, initialized the first time
   * the holder class is used.
   */
  private static final class InstanceHolder {
    private static final SegmentinoInitializer_Factory INSTANCE = new SegmentinoInitializer_Factory();
  }
}
