/*
 * Registers ProfileFragment for injection. A subcomponent is declared for it, and its factory is
 * bound into the class-keyed injector map that Dagger's Android support consults.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.features.profile.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeProfileFragmentInjector {
  /**
   * Blocks instantiation, because the module holds only an abstract binding and Dagger never
   * constructs it.
   */
  private FragmentBuilder_ContributeProfileFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindProfileFragmentInjector(ProfileFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
