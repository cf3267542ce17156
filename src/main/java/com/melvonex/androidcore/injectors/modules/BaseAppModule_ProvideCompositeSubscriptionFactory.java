/*
 * Supplies an RxJava 1 CompositeSubscription from a BaseAppModule to Dagger, calling
 * provideCompositeSubscription on the held module on each get.
 */
package com.melvonex.androidcore.injectors.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subscriptions.CompositeSubscription;

public final class BaseAppModule_ProvideCompositeSubscriptionFactory implements Factory<CompositeSubscription> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideCompositeSubscriptionFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public CompositeSubscription get() {
    return provideCompositeSubscription(module);
  }

  public static BaseAppModule_ProvideCompositeSubscriptionFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideCompositeSubscriptionFactory(module);
  }

  /**
   * Wraps the module call in Preconditions.checkNotNull, so a null result raises
   * NullPointerException with the shared message and no subscription container reaches the caller.
   */
  public static CompositeSubscription provideCompositeSubscription(BaseAppModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeSubscription(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
