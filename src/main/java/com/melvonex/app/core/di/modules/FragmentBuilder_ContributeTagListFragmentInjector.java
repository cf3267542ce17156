/*
 * Registers TagListFragment for injection. Its subcomponent is declared, and the subcomponent's
 * factory is bound into the class-keyed map of injector factories.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.ui.fragments.TagListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute is what makes Dagger generate the subcomponent and its factory,
 * which the binding below then uses.
 */
@dagger.Module(subcomponents = FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeTagListFragmentInjector {
  private FragmentBuilder_ContributeTagListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TagListFragment.class)
  abstract AndroidInjector.Factory<?> bindTagListFragmentInjector(TagListFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface TagListFragmentSubcomponent extends AndroidInjector<TagListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TagListFragment> {}
  }
}
