/*
 * Returns a new NotificationChannelsInitializer from every get, using its no-argument constructor.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class NotificationChannelsInitializer_Factory implements Factory<NotificationChannelsInitializer> {
  @Override
  public NotificationChannelsInitializer get() {
    return newInstance();
  }

  public static NotificationChannelsInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationChannelsInitializer newInstance() {
    return new NotificationChannelsInitializer();
  }

  /**
   * Keeps one stateless factory for create to share. It is created only when this holder class is
   * first loaded.
   */
  private static final class InstanceHolder {
    private static final NotificationChannelsInitializer_Factory INSTANCE = new NotificationChannelsInitializer_Factory();
  }
}
