/*
 * Returns the HttpLoggingInterceptor built by the module's provideHttpLoggingLevel. Despite the
 * method name, the result is the interceptor itself, not a level. get() and the static method take
 * the same path, and neither keeps the result.
 */
package com.melvonex.android.analysis.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AnalysisModule_ProvideHttpLoggingLevelFactory
    implements Factory<HttpLoggingInterceptor> {
  private final AnalysisModule module;

  public AnalysisModule_ProvideHttpLoggingLevelFactory(AnalysisModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingLevel(module);
  }

  public static AnalysisModule_ProvideHttpLoggingLevelFactory create(AnalysisModule module) {
    return new AnalysisModule_ProvideHttpLoggingLevelFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingLevel(AnalysisModule instance) {
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideHttpLoggingLevel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
