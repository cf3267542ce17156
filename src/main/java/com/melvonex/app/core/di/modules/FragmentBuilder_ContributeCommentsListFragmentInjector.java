/*
 * Registers CommentsListFragment for injection. A subcomponent for that fragment type is declared,
 * and its factory joins the class-keyed map that a dispatching injector reads.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.ui.fragments.CommentsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeCommentsListFragmentInjector {
  private FragmentBuilder_ContributeCommentsListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CommentsListFragment.class)
  abstract AndroidInjector.Factory<?> bindCommentsListFragmentInjector(CommentsListFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface CommentsListFragmentSubcomponent extends AndroidInjector<CommentsListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CommentsListFragment> {}
  }
}
