/*
 * Declares a @PerActivity subcomponent, with FragmentBuilder installed, that injects
 * CrewBioActivity. Its factory is bound into the class-keyed injector map under
 * CrewBioActivity.class, and dagger.android uses that entry to build the subcomponent and inject
 * the activity.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.core.di.scopes.PerActivity;
import com.melvonex.app.ui.activities.CrewBioActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that ties the feature-specific modules to the
 * {@link CrewBioActivity}.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeCrewBioActivityInjector {

    /**
     * Abstract with a private constructor, so it is never instantiated; Dagger only reads its
     * annotations and abstract binding.
     */
    private ActivityBuilder_ContributeCrewBioActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = FragmentBuilder.class)
    public interface CrewBioActivitySubcomponent extends AndroidInjector<CrewBioActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CrewBioActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(CrewBioActivity.class)
    abstract AndroidInjector.Factory<?> bindCrewBioActivityFactory(CrewBioActivitySubcomponent.Factory builder);

}
