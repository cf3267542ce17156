/*
 * Supplies a SensorManager by fetching a Context from its provider and passing it to
 * provideSensorManager on the held module; this repeats for every get, and nothing but the module
 * and provider is kept between calls.
 */
package com.melvonex.androidcore.injectors.modules;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAppModule_ProvideSensorManagerFactory implements Factory<SensorManager> {
  private final BaseAppModule module;

  private final Provider<Context> contextProvider;

  public BaseAppModule_ProvideSensorManagerFactory(BaseAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    return provideSensorManager(module, contextProvider.get());
  }

  public static BaseAppModule_ProvideSensorManagerFactory create(BaseAppModule module,
      Provider<Context> contextProvider) {
    return new BaseAppModule_ProvideSensorManagerFactory(module, contextProvider);
  }

  /**
   * A null SensorManager from the module becomes a NullPointerException with the fixed message, so
   * dependents never receive null here.
   */
  public static SensorManager provideSensorManager(BaseAppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSensorManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
