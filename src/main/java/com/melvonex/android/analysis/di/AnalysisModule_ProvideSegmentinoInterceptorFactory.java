/*
 * Supplies the SegmentinoInterceptor from the module and needs no other dependencies. The
 * component caches it and feeds it to the OkHttpClient factory, so the one client gets one shared
 * interceptor.
 */
package com.melvonex.android.analysis.di;

import com.melvonex.android.analysis.network.SegmentinoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalysisModule_ProvideSegmentinoInterceptorFactory
    implements Factory<SegmentinoInterceptor> {
  private final AnalysisModule module;

  public AnalysisModule_ProvideSegmentinoInterceptorFactory(AnalysisModule module) {
    this.module = module;
  }

  @Override
  public SegmentinoInterceptor get() {
    return provideSegmentinoInterceptor(module);
  }

  public static AnalysisModule_ProvideSegmentinoInterceptorFactory create(AnalysisModule module) {
    return new AnalysisModule_ProvideSegmentinoInterceptorFactory(module);
  }

  public static SegmentinoInterceptor provideSegmentinoInterceptor(AnalysisModule instance) {
    // A null from the module is rejected with a NullPointerException instead of being handed to
    // the client factory.
    return Preconditions.checkNotNull(
        instance.provideSegmentinoInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
