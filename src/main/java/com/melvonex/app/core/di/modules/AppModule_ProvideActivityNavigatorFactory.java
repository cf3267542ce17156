/*
 * Supplies ActivityNavigator by delegating to AppModule.provideActivityNavigator.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.utils.ActivityNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideActivityNavigatorFactory implements Factory<ActivityNavigator> {
  private final AppModule module;

  public AppModule_ProvideActivityNavigatorFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so every get() invokes the module method again; a null result throws a
   * NullPointerException with the shown message.
   */
  @Override
  public ActivityNavigator get() {
    return provideActivityNavigator(module);
  }

  public static AppModule_ProvideActivityNavigatorFactory create(AppModule module) {
    return new AppModule_ProvideActivityNavigatorFactory(module);
  }

  public static ActivityNavigator provideActivityNavigator(AppModule module) {
    return Preconditions.checkNotNull(module.provideActivityNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
