/*
 * Supplies a NotificationManager: get pulls a Context from the injected provider, then passes it
 * to provideNotificationManager on the held module. Nothing in this factory caches the result, so
 * repeated get calls repeat both the provider lookup and the module call.
 */
package com.melvonex.androidcore.injectors.modules;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final BaseAppModule module;

  private final Provider<Context> contextProvider;

  public BaseAppModule_ProvideNotificationManagerFactory(BaseAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static BaseAppModule_ProvideNotificationManagerFactory create(BaseAppModule module,
      Provider<Context> contextProvider) {
    return new BaseAppModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  /**
   * Takes the Context directly so it can be called without a provider; a null manager throws
   * NullPointerException with the fixed message.
   */
  public static NotificationManager provideNotificationManager(BaseAppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideNotificationManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
