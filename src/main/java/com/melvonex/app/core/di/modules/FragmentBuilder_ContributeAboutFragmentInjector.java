/*
 * Wires AboutFragment into Dagger's Android injection. A subcomponent is declared for it, and that
 * subcomponent's factory is put into the injector map under the fragment's class.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.ui.fragments.AboutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeAboutFragmentInjector {
  private FragmentBuilder_ContributeAboutFragmentInjector() {}

  /**
   * The class key must be unique across the map, so a second binding for AboutFragment fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAboutFragmentInjector(AboutFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
