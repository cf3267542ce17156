/*
 * Builds a new FirebaseInitializer on every get, using its no-argument constructor.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class FirebaseInitializer_Factory implements Factory<FirebaseInitializer> {
  @Override
  public FirebaseInitializer get() {
    return newInstance();
  }

  public static FirebaseInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseInitializer newInstance() {
    return new FirebaseInitializer();
  }

  /**
   * create returns this one shared factory, which is initialized lazily on the first access to the
   * holder class.
   */
  private static final class InstanceHolder {
    private static final FirebaseInitializer_Factory INSTANCE = new FirebaseInitializer_Factory();
  }
}
