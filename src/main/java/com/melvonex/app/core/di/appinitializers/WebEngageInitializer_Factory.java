/*
 * Builds a new WebEngageInitializer for Dagger on every get.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class WebEngageInitializer_Factory implements Factory<WebEngageInitializer> {
  @Override
  public WebEngageInitializer get() {
    return newInstance();
  }

  public static WebEngageInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebEngageInitializer newInstance() {
    return new WebEngageInitializer();
  }

  /**
   * Because the factory has no fields, create hands out this one instance, which is made lazily on
   * first use.
   */
  private static final class InstanceHolder {
    private static final WebEngageInitializer_Factory INSTANCE = new WebEngageInitializer_Factory();
  }
}
