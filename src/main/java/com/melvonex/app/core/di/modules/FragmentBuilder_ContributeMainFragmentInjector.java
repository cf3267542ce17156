/*
 * Registers MainFragment for injection by declaring its subcomponent and binding that
 * subcomponent's factory into the map of injector factories keyed by class.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.ui.fragments.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeMainFragmentInjector {
  private FragmentBuilder_ContributeMainFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindMainFragmentInjector(MainFragmentSubcomponent.Factory factory);

  /**
   * Extending AndroidInjector gives the subcomponent its inject(MainFragment) method, which fills
   * the fragment's injected members.
   */
  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
