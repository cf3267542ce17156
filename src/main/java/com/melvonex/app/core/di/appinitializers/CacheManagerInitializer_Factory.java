/*
 * Hands Dagger a fresh CacheManagerInitializer on each get.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class CacheManagerInitializer_Factory implements Factory<CacheManagerInitializer> {
  @Override
  public CacheManagerInitializer get() {
    return newInstance();
  }

  public static CacheManagerInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheManagerInitializer newInstance() {
    return new CacheManagerInitializer();
  }

  /**
   * Holding the stateless factory in a nested class means the single instance returned by create
   * is built on first use.
   */
  private static final class InstanceHolder {
    private static final CacheManagerInitializer_Factory INSTANCE = new CacheManagerInitializer_Factory();
  }
}
