/*
 * Supplies a Prefser instance built by the held module from a Context; get resolves the Context
 * through its provider first and then asks the module, on every call, with no caching here.
 */
package com.melvonex.androidcore.injectors.modules;

import android.content.Context;

import com.github.pwittchen.prefser.library.Prefser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAppModule_ProvidePrefserFactory implements Factory<Prefser> {
  private final BaseAppModule module;

  private final Provider<Context> contextProvider;

  public BaseAppModule_ProvidePrefserFactory(BaseAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefser get() {
    return providePrefser(module, contextProvider.get());
  }

  public static BaseAppModule_ProvidePrefserFactory create(BaseAppModule module,
      Provider<Context> contextProvider) {
    return new BaseAppModule_ProvidePrefserFactory(module, contextProvider);
  }

  /**
   * The Context argument is forwarded untouched; if the module returns null, checkNotNull throws
   * NullPointerException rather than injecting it.
   */
  public static Prefser providePrefser(BaseAppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePrefser(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
