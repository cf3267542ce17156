/*
 * Supplies NotificationManager by calling AppModule.provideNotificationManager with a Context.
 * get() takes the Context from contextProvider on each call, then goes through the static method,
 * whose null check rejects a null manager.
 */
package com.melvonex.app.core.di.modules;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNotificationManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so each call re-resolves the Context and asks the module again.
   */
  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static AppModule_ProvideNotificationManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  /**
   * The static form lets callers that already hold a Context skip the provider. A null from the
   * module throws a NullPointerException.
   */
  public static NotificationManager provideNotificationManager(AppModule module, Context context) {
    return Preconditions.checkNotNull(module.provideNotificationManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
