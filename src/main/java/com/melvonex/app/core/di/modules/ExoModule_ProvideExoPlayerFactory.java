/*
 * Assembles the SimpleExoPlayer from five provided inputs: a Context, a DefaultRenderersFactory, a
 * DefaultTrackSelector, a LoadControl and AudioAttributes. It passes them to
 * ExoModule.provideExoPlayer. The renderers factory, track selector and audio attributes have the
 * same types that other factories in this package produce. The LoadControl has no factory in this
 * document.
 */
package com.melvonex.app.core.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoModule_ProvideExoPlayerFactory implements Factory<SimpleExoPlayer> {
  /**
   * The module instance whose provideExoPlayer method builds each player.
   */
  private final ExoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DefaultRenderersFactory> renderersFactoryProvider;

  private final Provider<DefaultTrackSelector> trackSelectorProvider;

  private final Provider<LoadControl> loadControlProvider;

  /**
   * This provider supplies the last module argument, the audio attributes given to the player.
   */
  private final Provider<AudioAttributes> audioAttributesProvider;

  public ExoModule_ProvideExoPlayerFactory(ExoModule module, Provider<Context> contextProvider,
      Provider<DefaultRenderersFactory> renderersFactoryProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<LoadControl> loadControlProvider, Provider<AudioAttributes> audioAttributesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.renderersFactoryProvider = renderersFactoryProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.loadControlProvider = loadControlProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    // The five providers are called left to right in parameter order, from Context to audio
    // attributes, before the module runs. This class stores no player, so each call to get() makes
    // a new module call.
    return provideExoPlayer(module, contextProvider.get(), renderersFactoryProvider.get(), trackSelectorProvider.get(), loadControlProvider.get(), audioAttributesProvider.get());
  }

  public static ExoModule_ProvideExoPlayerFactory create(ExoModule module,
      Provider<Context> contextProvider,
      Provider<DefaultRenderersFactory> renderersFactoryProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<LoadControl> loadControlProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    return new ExoModule_ProvideExoPlayerFactory(module, contextProvider, renderersFactoryProvider, trackSelectorProvider, loadControlProvider, audioAttributesProvider);
  }

  public static SimpleExoPlayer provideExoPlayer(ExoModule instance, Context context,
      DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
      LoadControl loadControl, AudioAttributes audioAttributes) {
    // The arguments line up one to one with provideExoPlayer's parameters. A null player throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideExoPlayer(context, renderersFactory, trackSelector, loadControl, audioAttributes), "Cannot return null from a non-@Nullable @Provides method");
  }
}
