/*
 * Lets Dagger inject AlbumItemFragment. This module declares its subcomponent and binds the
 * subcomponent's factory into the map of injector factories keyed by fragment class.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.ui.fragments.AlbumItemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeAlbumItemFragmentInjector {
  private FragmentBuilder_ContributeAlbumItemFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AlbumItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAlbumItemFragmentInjector(AlbumItemFragmentSubcomponent.Factory factory);

  /**
   * A new subcomponent is built for each fragment that is injected, and extending AndroidInjector
   * gives it members-injection of AlbumItemFragment.
   */
  @Subcomponent
  public interface AlbumItemFragmentSubcomponent extends AndroidInjector<AlbumItemFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AlbumItemFragment> {}
  }
}
