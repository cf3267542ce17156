package com.melvonex.app.core.di.modules;

import com.melvonex.app.features.vitrine.VitrineFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module exists to expose the {@link VitrineFragment} component for the
 * {@link dagger.android.AndroidInjector}. The exposed component for
 * {@link VitrineFragment} is {@link VitrineFragmentSubcomponent}.
 */
@dagger.Module(subcomponents = FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeVitrineFragmentInjector {

  /**
   * Never instantiated. Dagger reads only the annotations and the abstract binding below.
   */
  private FragmentBuilder_ContributeVitrineFragmentInjector() {

  }

  @Subcomponent
  public interface VitrineFragmentSubcomponent extends AndroidInjector<VitrineFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VitrineFragment> {

    }
  }

  /**
   * Adds the factory to the injector map under VitrineFragment.class. Lookup uses the fragment's
   * exact runtime class, and a second entry with this key in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(VitrineFragment.class)
  abstract AndroidInjector.Factory<?> bindVitrineFragmentInjectorFactory(
      VitrineFragmentSubcomponent.Factory builder);
}
