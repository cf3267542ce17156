/*
 * Wires SeasonsListFragment into Dagger's Android injection. It declares the fragment's
 * subcomponent and adds the subcomponent's factory to the injector map keyed by
 * SeasonsListFragment's class.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.ui.fragments.SeasonsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeSeasonsListFragmentInjector {
  private FragmentBuilder_ContributeSeasonsListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SeasonsListFragment.class)
  abstract AndroidInjector.Factory<?> bindSeasonsListFragmentInjector(SeasonsListFragmentSubcomponent.Factory factory);

  /**
   * The subcomponent lists no modules of its own, so everything it injects comes from the parent
   * component's bindings.
   */
  @Subcomponent
  public interface SeasonsListFragmentSubcomponent extends AndroidInjector<SeasonsListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SeasonsListFragment> {}
  }
}
