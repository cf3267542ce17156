/*
 * Supplies the FirebaseAnalytics instance. get() fetches a Context from the stored provider and
 * passes it, with the module, to the static provideFirebaseAnalytics, which asks the module to
 * build it. The component caches what this factory returns, so every FirebaseEventCall shares one
 * instance.
 */
package com.melvonex.android.analysis.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalysisModule_ProvideFirebaseAnalyticsFactory
    implements Factory<FirebaseAnalytics> {
  private final AnalysisModule module;

  private final Provider<Context> contextProvider;

  public AnalysisModule_ProvideFirebaseAnalyticsFactory(
      AnalysisModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  public static AnalysisModule_ProvideFirebaseAnalyticsFactory create(
      AnalysisModule module, Provider<Context> contextProvider) {
    return new AnalysisModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(
      AnalysisModule instance, Context context) {
    // A null from the module is turned into a NullPointerException here, so callers never receive
    // a null FirebaseAnalytics.
    return Preconditions.checkNotNull(
        instance.provideFirebaseAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
