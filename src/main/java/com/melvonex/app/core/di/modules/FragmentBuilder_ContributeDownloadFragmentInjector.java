/*
 * Declares a subcomponent for DownloadsFragment and binds its factory into the class-keyed map of
 * injector factories, so DownloadsFragment can be injected by a lookup on its class.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.ui.fragments.DownloadsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that component's bindings.
 */
@dagger.Module(subcomponents = FragmentBuilder_ContributeDownloadFragmentInjector.DownloadsFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeDownloadFragmentInjector {
  private FragmentBuilder_ContributeDownloadFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DownloadsFragment.class)
  abstract AndroidInjector.Factory<?> bindDownloadsFragmentInjector(DownloadsFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface DownloadsFragmentSubcomponent extends AndroidInjector<DownloadsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DownloadsFragment> {}
  }
}
