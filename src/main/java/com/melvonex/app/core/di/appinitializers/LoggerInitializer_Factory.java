/*
 * Creates a new LoggerInitializer for each get, using no arguments.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class LoggerInitializer_Factory implements Factory<LoggerInitializer> {
  @Override
  public LoggerInitializer get() {
    return newInstance();
  }

  public static LoggerInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggerInitializer newInstance() {
    return new LoggerInitializer();
  }

  /**
   * create returns this single stateless factory, which is built lazily when the holder class is
   * first loaded.
   */
  private static final class InstanceHolder {
    private static final LoggerInitializer_Factory INSTANCE = new LoggerInitializer_Factory();
  }
}
