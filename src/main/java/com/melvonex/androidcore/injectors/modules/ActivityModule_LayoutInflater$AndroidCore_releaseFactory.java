/*
 * Exposes the module's LayoutInflater to Dagger; get delegates to the static helper, which calls
 * the module's layoutInflater$AndroidCore_release method each time and refuses a null result.
 */
package com.melvonex.androidcore.injectors.modules;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_LayoutInflater$AndroidCore_releaseFactory implements Factory<LayoutInflater> {
  private final ActivityModule module;

  public ActivityModule_LayoutInflater$AndroidCore_releaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    return layoutInflater$AndroidCore_release(module);
  }

  public static ActivityModule_LayoutInflater$AndroidCore_releaseFactory create(
      ActivityModule module) {
    return new ActivityModule_LayoutInflater$AndroidCore_releaseFactory(module);
  }

  /**
   * Calls the module method of the same name; a null return throws NullPointerException with the
   * fixed message rather than being injected.
   */
  public static LayoutInflater layoutInflater$AndroidCore_release(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.layoutInflater$AndroidCore_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
