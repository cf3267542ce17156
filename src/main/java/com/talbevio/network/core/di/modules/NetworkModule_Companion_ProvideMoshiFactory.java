/*
 * Supplies the Moshi instance from NetworkModule.Companion and asks for it again on every get().
 * create() hands back one shared, stateless factory held in InstanceHolder.
 */
package com.talbevio.network.core.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Companion_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static NetworkModule_Companion_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module returns null.
   */
  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideMoshi());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvideMoshiFactory INSTANCE = new NetworkModule_Companion_ProvideMoshiFactory();
  }
}
