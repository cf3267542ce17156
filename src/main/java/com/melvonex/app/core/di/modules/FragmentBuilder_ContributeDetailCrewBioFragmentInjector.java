/*
 * Makes CrewBioFragment injectable through Dagger's Android support. It declares the fragment's
 * subcomponent and binds that subcomponent's factory into the injector map, keyed by
 * CrewBioFragment's class.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.features.detail.CrewBioFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeDetailCrewBioFragmentInjector {
  private FragmentBuilder_ContributeDetailCrewBioFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CrewBioFragment.class)
  abstract AndroidInjector.Factory<?> bindCrewBioFragmentInjector(CrewBioFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface CrewBioFragmentSubcomponent extends AndroidInjector<CrewBioFragment> {
    /**
     * The create(fragment) method, inherited from AndroidInjector.Factory, takes the fragment
     * instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CrewBioFragment> {}
  }
}
