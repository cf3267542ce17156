/*
 * Makes ProfileSettingsFragment injectable. This module declares the fragment's subcomponent and
 * binds that subcomponent's factory into the injector map under ProfileSettingsFragment's class.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.features.profile.edit.ProfileSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeProfileSettingsFragmentInjector {
  private FragmentBuilder_ContributeProfileSettingsFragmentInjector() {}

  /**
   * When the fragment is injected, its class is looked up in this map, and the bound factory
   * builds a fresh subcomponent to inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindProfileSettingsFragmentInjector(ProfileSettingsFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ProfileSettingsFragmentSubcomponent extends AndroidInjector<ProfileSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileSettingsFragment> {}
  }
}
