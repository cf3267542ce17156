/*
 * Asks the module for a Gson and needs nothing else. The static provideGson can be called without
 * a factory instance, and the component does that when it injects callbacks.
 */
package com.melvonex.android.analysis.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalysisModule_ProvideGsonFactory implements Factory<Gson> {
  private final AnalysisModule module;

  public AnalysisModule_ProvideGsonFactory(AnalysisModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static AnalysisModule_ProvideGsonFactory create(AnalysisModule module) {
    return new AnalysisModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(AnalysisModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
