/*
 * Supplies the OkHttp Cache built from an Android Context. get() fetches the Context from
 * contextProvider at call time and passes it to NetworkModule.Companion.
 */
package com.talbevio.network.core.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_Companion_ProvideOkHttpCache$network_releaseFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideOkHttpCache$network_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCache$network_release(contextProvider.get());
  }

  public static NetworkModule_Companion_ProvideOkHttpCache$network_releaseFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideOkHttpCache$network_releaseFactory(contextProvider);
  }

  /**
   * Can be called with a Context directly; throws when no Cache comes back from the module.
   */
  public static Cache provideOkHttpCache$network_release(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOkHttpCache$network_release(context));
  }
}
