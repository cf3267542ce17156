/*
 * Provides injection for CategoryListFragment through Dagger's Android support. The module names
 * the subcomponent and maps CategoryListFragment's class to that subcomponent's factory.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.ui.fragments.CategoryListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeCategoryListFragmentInjector {
  /**
   * The private constructor keeps the module from being instantiated. Dagger only reads its
   * abstract binding and annotations, so it never needs an instance.
   */
  private FragmentBuilder_ContributeCategoryListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CategoryListFragment.class)
  abstract AndroidInjector.Factory<?> bindCategoryListFragmentInjector(CategoryListFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface CategoryListFragmentSubcomponent extends AndroidInjector<CategoryListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CategoryListFragment> {}
  }
}
