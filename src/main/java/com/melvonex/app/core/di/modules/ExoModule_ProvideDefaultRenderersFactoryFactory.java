/*
 * Supplies a DefaultRenderersFactory by passing a Context from its provider to
 * ExoModule.provideDefaultRenderersFactory. That type is the renderers input of the ExoPlayer
 * factory in this package.
 */
package com.melvonex.app.core.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoModule_ProvideDefaultRenderersFactoryFactory implements Factory<DefaultRenderersFactory> {
  private final ExoModule module;

  private final Provider<Context> contextProvider;

  public ExoModule_ProvideDefaultRenderersFactoryFactory(ExoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultRenderersFactory get() {
    // The Context is resolved when get() runs, and a new module call is made each time.
    return provideDefaultRenderersFactory(module, contextProvider.get());
  }

  public static ExoModule_ProvideDefaultRenderersFactoryFactory create(ExoModule module,
      Provider<Context> contextProvider) {
    return new ExoModule_ProvideDefaultRenderersFactoryFactory(module, contextProvider);
  }

  public static DefaultRenderersFactory provideDefaultRenderersFactory(ExoModule instance,
      Context context) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideDefaultRenderersFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
