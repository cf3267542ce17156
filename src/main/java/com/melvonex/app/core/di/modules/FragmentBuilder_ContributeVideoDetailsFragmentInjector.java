/*
 * Lets Dagger inject VideoDetailsFragment. It declares a subcomponent for the fragment and binds
 * that subcomponent's factory into the injector map under VideoDetailsFragment's class.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.ui.fragments.VideoDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeVideoDetailsFragmentInjector {
  private FragmentBuilder_ContributeVideoDetailsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(VideoDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindVideoDetailsFragmentInjector(VideoDetailsFragmentSubcomponent.Factory factory);

  /**
   * Each injection request builds a new instance of this subcomponent for the given
   * VideoDetailsFragment and then injects the fragment's members.
   */
  @Subcomponent
  public interface VideoDetailsFragmentSubcomponent extends AndroidInjector<VideoDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VideoDetailsFragment> {}
  }
}
