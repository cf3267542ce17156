/*
 * Enables injection of MovieGalleryFragment. The module declares a subcomponent for it and maps
 * MovieGalleryFragment's class to that subcomponent's factory in Dagger's injector map.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.ui.fragments.MovieGalleryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeMovieGalleryFragmentInjector {
  private FragmentBuilder_ContributeMovieGalleryFragmentInjector() {}

  /**
   * The wildcard value type lets factories for many fragment classes share one map, and the class
   * key picks the right factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MovieGalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindMovieGalleryFragmentInjector(MovieGalleryFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface MovieGalleryFragmentSubcomponent extends AndroidInjector<MovieGalleryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MovieGalleryFragment> {}
  }
}
