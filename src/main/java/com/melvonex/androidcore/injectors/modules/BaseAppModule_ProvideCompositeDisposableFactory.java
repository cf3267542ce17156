/*
 * Supplies a CompositeDisposable from a BaseAppModule to Dagger; every get calls
 * provideCompositeDisposable on the held module, so whether callers share one container depends on
 * that method.
 */
package com.melvonex.androidcore.injectors.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class BaseAppModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideCompositeDisposableFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static BaseAppModule_ProvideCompositeDisposableFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * The static form lets callers pass any module; a null from it throws NullPointerException
   * instead of being returned.
   */
  public static CompositeDisposable provideCompositeDisposable(BaseAppModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
