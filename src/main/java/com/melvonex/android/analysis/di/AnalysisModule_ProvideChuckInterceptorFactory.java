/*
 * Supplies a ChuckInterceptor. On each get() it asks the stored provider for a Context and hands
 * it to the module's provideChuckInterceptor. It keeps no instance of its own; the component wraps
 * this factory so that one interceptor is reused.
 */
package com.melvonex.android.analysis.di;

import android.content.Context;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalysisModule_ProvideChuckInterceptorFactory implements Factory<ChuckInterceptor> {
  private final AnalysisModule module;

  private final Provider<Context> contextProvider;

  public AnalysisModule_ProvideChuckInterceptorFactory(
      AnalysisModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckInterceptor get() {
    return provideChuckInterceptor(module, contextProvider.get());
  }

  public static AnalysisModule_ProvideChuckInterceptorFactory create(
      AnalysisModule module, Provider<Context> contextProvider) {
    return new AnalysisModule_ProvideChuckInterceptorFactory(module, contextProvider);
  }

  public static ChuckInterceptor provideChuckInterceptor(AnalysisModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException with this message, so a null never
    // reaches the client that takes the interceptor.
    return Preconditions.checkNotNull(
        instance.provideChuckInterceptor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
