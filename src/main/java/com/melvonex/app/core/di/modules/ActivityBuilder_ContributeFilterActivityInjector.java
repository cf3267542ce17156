/*
 * Declares a @PerActivity subcomponent, with FragmentBuilder installed, that injects
 * FilterActivity. The @Binds method puts its factory into the injector map under
 * FilterActivity.class for dagger.android to find.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.core.di.scopes.PerActivity;
import com.melvonex.app.features.filter.FilterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that ties the feature-specific modules to the
 * {@link FilterActivity}.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeFilterActivityInjector.FilterActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeFilterActivityInjector {

  private ActivityBuilder_ContributeFilterActivityInjector() {
  }

  @PerActivity
  @Subcomponent(modules = FragmentBuilder.class)
  public interface FilterActivitySubcomponent extends
          AndroidInjector<FilterActivity> {
    /**
     * The factory's create method takes the FilterActivity instance as its only input and returns
     * the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterActivity> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(FilterActivity.class)
  abstract AndroidInjector.Factory<?> bindFilterActivityFactory(FilterActivitySubcomponent.Factory builder);

}
