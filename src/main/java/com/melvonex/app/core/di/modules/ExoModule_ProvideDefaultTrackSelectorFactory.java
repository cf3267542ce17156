/*
 * Supplies a DefaultTrackSelector by passing a track selection factory from its provider to
 * ExoModule.provideDefaultTrackSelector. The resulting selector has the same type as the track
 * selector input of the ExoPlayer factory in this package.
 */
package com.melvonex.app.core.di.modules;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a DefaultTrackSelector from whatever is bound to ExoTrackSelection.Factory. The field name
 * says adaptive, but any implementation of that type is passed through.
 */
public final class ExoModule_ProvideDefaultTrackSelectorFactory implements Factory<DefaultTrackSelector> {
  private final ExoModule module;

  /**
   * Whatever this provider returns is handed to the module unchanged as the factory argument.
   */
  private final Provider<ExoTrackSelection.Factory> adaptiveTrackSelectionFactoryProvider;

  public ExoModule_ProvideDefaultTrackSelectorFactory(ExoModule module,
      Provider<ExoTrackSelection.Factory> adaptiveTrackSelectionFactoryProvider) {
    this.module = module;
    this.adaptiveTrackSelectionFactoryProvider = adaptiveTrackSelectionFactoryProvider;
  }

  @Override
  public DefaultTrackSelector get() {
    // The selection factory is resolved on every call, so each selector is built from that call's
    // provider result.
    return provideDefaultTrackSelector(module, adaptiveTrackSelectionFactoryProvider.get());
  }

  public static ExoModule_ProvideDefaultTrackSelectorFactory create(ExoModule module,
      Provider<ExoTrackSelection.Factory> adaptiveTrackSelectionFactoryProvider) {
    return new ExoModule_ProvideDefaultTrackSelectorFactory(module, adaptiveTrackSelectionFactoryProvider);
  }

  public static DefaultTrackSelector provideDefaultTrackSelector(ExoModule instance,
      ExoTrackSelection.Factory factory) {
    // A null selector from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDefaultTrackSelector(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
