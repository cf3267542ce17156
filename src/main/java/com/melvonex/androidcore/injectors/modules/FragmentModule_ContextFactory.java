/*
 * Passes the Context from a FragmentModule to Dagger without any null check, so get may return
 * null and consumers must allow for it.
 */
package com.melvonex.androidcore.injectors.modules;

import android.content.Context;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class FragmentModule_ContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public Context get() {
    return context(module);
  }

  public static FragmentModule_ContextFactory create(FragmentModule module) {
    return new FragmentModule_ContextFactory(module);
  }

  @Nullable
  public static Context context(FragmentModule instance) {
    return instance.context();
  }
}
