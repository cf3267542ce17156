/*
 * Returns a new YandexInitializer from each get, using no arguments.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class YandexInitializer_Factory implements Factory<YandexInitializer> {
  @Override
  public YandexInitializer get() {
    return newInstance();
  }

  public static YandexInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YandexInitializer newInstance() {
    return new YandexInitializer();
  }

  /**
   * create shares this single stateless factory, which is built lazily when the holder class is
   * first loaded.
   */
  private static final class InstanceHolder {
    private static final YandexInitializer_Factory INSTANCE = new YandexInitializer_Factory();
  }
}
