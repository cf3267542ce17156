/*
 * Supplies SharedPreferences by handing a Context, taken from the provider on each get, to the
 * module's provideSharedPreferences. The factory holds only the module and the provider given at
 * construction, so which preferences the result refers to rests entirely with the module.
 */
package com.melvonex.androidcore.injectors.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final BaseAppModule module;

  private final Provider<Context> contextProvider;

  public BaseAppModule_ProvideSharedPreferencesFactory(BaseAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static BaseAppModule_ProvideSharedPreferencesFactory create(BaseAppModule module,
      Provider<Context> contextProvider) {
    return new BaseAppModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * A null from the module throws NullPointerException carrying the fixed message instead of being
   * returned.
   */
  public static SharedPreferences provideSharedPreferences(BaseAppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
