/*
 * Exposes the FragmentManager from a FragmentModule to Dagger; each get calls
 * provideFragmentManager on the held module and returns its result, null included.
 */
package com.melvonex.androidcore.injectors.modules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class FragmentModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentManagerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public FragmentManager get() {
    return provideFragmentManager(module);
  }

  public static FragmentModule_ProvideFragmentManagerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentManagerFactory(module);
  }

  /**
   * No checkNotNull wraps this call, so a null FragmentManager reaches the injection site;
   * injected fields and parameters need to tolerate null.
   */
  @Nullable
  public static FragmentManager provideFragmentManager(FragmentModule instance) {
    return instance.provideFragmentManager();
  }
}
