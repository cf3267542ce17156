/*
 * Declares a @PerActivity subcomponent, with FragmentBuilder installed, that injects
 * LoginActivity. The subcomponent's factory is bound into the injector map under
 * LoginActivity.class, where dagger.android looks it up.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.core.di.scopes.PerActivity;
import com.melvonex.app.features.auth.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that ties the feature-specific modules to the
 * {@link LoginActivity}.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeLoginActivityInjector {

    private ActivityBuilder_ContributeLoginActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = FragmentBuilder.class)
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindLoginActivityFactory(LoginActivitySubcomponent.Factory builder);

}
