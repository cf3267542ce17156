/*
 * Supplies ExoPlayer AudioAttributes from ExoModule.provideAudioAttributes, which takes no inputs.
 */
package com.melvonex.app.core.di.modules;

import com.google.android.exoplayer2.audio.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExoModule_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  private final ExoModule module;

  public ExoModule_ProvideAudioAttributesFactory(ExoModule module) {
    this.module = module;
  }

  @Override
  public AudioAttributes get() {
    return provideAudioAttributes(module);
  }

  public static ExoModule_ProvideAudioAttributesFactory create(ExoModule module) {
    return new ExoModule_ProvideAudioAttributesFactory(module);
  }

  public static AudioAttributes provideAudioAttributes(ExoModule instance) {
    // The module method is called again on every invocation, and a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAudioAttributes(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
