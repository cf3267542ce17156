/*
 * Declares a @PerActivity subcomponent that injects HomeActivity and installs FragmentBuilder. Its
 * factory is bound into the class-keyed injector map under HomeActivity.class, which
 * dagger.android reads when injecting.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.core.di.scopes.PerActivity;
import com.melvonex.app.ui.activities.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that ties the feature-specific modules to the
 * {@link HomeActivity}.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeHomeActivityInjector {

    private ActivityBuilder_ContributeHomeActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = FragmentBuilder.class)
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindHomeActivityFactory(HomeActivitySubcomponent.Factory builder);

}
