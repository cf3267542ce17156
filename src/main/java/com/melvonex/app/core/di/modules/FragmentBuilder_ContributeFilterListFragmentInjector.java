/*
 * Hooks FilterListFragment into Dagger's Android injection. Its subcomponent is declared here, and
 * the subcomponent's factory is entered into the injector map under FilterListFragment's class.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.features.filter.FilterListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_ContributeFilterListFragmentInjector.FilterListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeFilterListFragmentInjector {
  private FragmentBuilder_ContributeFilterListFragmentInjector() {}

  /**
   * A fragment class that is absent from this map cannot be injected, and this binding is what
   * supplies FilterListFragment's entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FilterListFragment.class)
  abstract AndroidInjector.Factory<?> bindFilterListFragmentInjector(FilterListFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface FilterListFragmentSubcomponent extends AndroidInjector<FilterListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FilterListFragment> {}
  }
}
